/*
 * Kotlin function object that hides the near shop tab's loading view and starts user registration
 * from the given context.
 */
package app.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

import com.Belnetro.Regionpay.databinding.FragmentNearShopTabBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NavigateToRegisterAction extends Lambda implements Function1 {
    public final NearShopTabFragment fragment;

    public NavigateToRegisterAction(NearShopTabFragment nearShopTabFragment) {
        super(1);
        this.fragment = nearShopTabFragment;
    }

    @Override
    public final Object invoke(Object input) {
        Context context = (Context) input;
        // A null context fails here with NullPointerException before the binding is touched.
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        FragmentNearShopTabBinding shopBinding = this.fragment.binding;
        // An unset binding leads to UninitializedPropertyAccessException, so the activity is
        // started only after the spinner is hidden.
        if (shopBinding != null) {
            shopBinding.loadingView.setVisibility(View.GONE);
            context.startActivity(new Intent(context, RegisterUserInfoActivity.class));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Unreachable, since the previous call always throws; it only ends the method for Java's
        // control flow rules.
        throw null;
    }
}
