/*
 * Kotlin function object used when no region has been added: it hides the loading view and asks
 * the fragment to go to its main screen.
 */
package app.ui.shop;

import android.content.Context;
import android.view.View;

import com.Belnetro.Regionpay.databinding.FragmentNearShopTabBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OnNoAddedRegionAction extends Lambda implements Function1 {
    public final NearShopTabFragment fragment;

    public OnNoAddedRegionAction(NearShopTabFragment nearShopTabFragment) {
        super(1);
        this.fragment = nearShopTabFragment;
    }

    @Override
    public final Object invoke(Object input) {
        // The context is checked only for null and is not otherwise used, since navigation goes
        // through the fragment.
        Intrinsics.checkNotNullParameter((Context) input, "$this$checkIfFragmentAttached");
        NearShopTabFragment nearShopTabFragment = this.fragment;
        FragmentNearShopTabBinding shopBinding = nearShopTabFragment.binding;
        // Requires the binding to be set; otherwise UninitializedPropertyAccessException is thrown
        // and navigateToMain is not called.
        if (shopBinding != null) {
            shopBinding.loadingView.setVisibility(View.GONE);
            nearShopTabFragment.navigateToMain();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Unreachable after the always-throwing call; it satisfies Java's return rules.
        throw null;
    }
}
