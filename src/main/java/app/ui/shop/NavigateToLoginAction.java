/*
 * Kotlin function object that, given an attached fragment's context, hides the near shop tab's
 * loading view and opens the login screen.
 */
package app.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

import com.Belnetro.Regionpay.databinding.FragmentNearShopTabBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NavigateToLoginAction extends Lambda implements Function1 {
    public final NearShopTabFragment fragment;

    public NavigateToLoginAction(NearShopTabFragment nearShopTabFragment) {
        super(1);
        this.fragment = nearShopTabFragment;
    }

    @Override
    public final Object invoke(Object input) {
        Context context = (Context) input;
        // Throws NullPointerException when the context is null; the parameter name string is only
        // used in that error text.
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        FragmentNearShopTabBinding shopBinding = this.fragment.binding;
        // The fragment's view binding must already be set; otherwise an
        // UninitializedPropertyAccessException is thrown.
        if (shopBinding != null) {
            shopBinding.loadingView.setVisibility(View.GONE);
            context.startActivity(new Intent(context, LoginActivity.class));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the call above always throws; it satisfies Java's rule that the
        // method must return or throw.
        throw null;
    }
}
