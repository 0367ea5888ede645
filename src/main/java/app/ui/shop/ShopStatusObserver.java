/*
 * Observes Status values for the near shop tab and updates its screen to match. Loading shows the
 * spinner and Success hides it and loads the shop map page in the WebView. Register, login and
 * no-region statuses each pick a function object that runs only while the fragment is attached,
 * and Error shows the throwable's message. The binding must be set for each branch except an Error
 * received while detached; an unset binding throws UninitializedPropertyAccessException.
 */
package app.ui.shop;

import android.content.Context;
import android.view.View;

import com.belnetro.regionpay.app.domain.NearShopItem;
import com.belnetro.regionpay.app.domain.Status;

import com.Belnetro.Regionpay.databinding.FragmentNearShopTabBinding;

import kotlin.jvm.functions.Function1;

import app.ui.terms.AppHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShopStatusObserver extends Lambda implements Function1 {
    public final NearShopTabFragment fragment;

    public ShopStatusObserver(NearShopTabFragment nearShopTabFragment) {
        super(1);
        this.fragment = nearShopTabFragment;
    }

    @Override
    public final Object invoke(Object input) {
        Status status = (Status) input;
        Function1<Context, Unit> action;
        // Statuses are tested in a fixed order; any Status not matched below only hides the
        // spinner.
        boolean isLoading = status instanceof Status.Loading;
        NearShopTabFragment nearShopTabFragment = this.fragment;
        if (isLoading) {
            // Unlike the navigation branches, Loading and Success make no attach check and touch
            // the binding directly.
            FragmentNearShopTabBinding shopBinding = nearShopTabFragment.binding;
            if (shopBinding != null) {
                shopBinding.loadingView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.Success) {
            FragmentNearShopTabBinding shopBinding = nearShopTabFragment.binding;
            if (shopBinding != null) {
                shopBinding.loadingView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // getUrl() is appended unchanged to the map host setting (map_base_url, or the system property regionpay.map.base_url).
            FragmentNearShopTabBinding mapBinding = nearShopTabFragment.binding;
            if (mapBinding != null) {
                // A set system property wins; the string resource is used only when the property
                // is unset. The data of a Success is read as a NearShopItem.
                mapBinding.webView.loadUrl(System.getProperty("regionpay.map.base_url", nearShopTabFragment.getString(com.Belnetro.Regionpay.R.string.map_base_url)) + ((NearShopItem) ((Status.Success) status).getData()).getUrl());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // The three navigation statuses only choose an action here; it runs after the attach
            // check further down.
            if (status instanceof Status.GotoRegister) {
                action = new NavigateToRegisterAction(nearShopTabFragment);
            } else if (status instanceof Status.GotoLogin) {
                action = new NavigateToLoginAction(nearShopTabFragment);
            } else if (status instanceof Status.NoAddedRegion) {
                action = new OnNoAddedRegionAction(nearShopTabFragment);
            } else if (status instanceof Status.Error) {
                // Only report the error while the fragment is attached
                if (nearShopTabFragment.isAdded() && nearShopTabFragment.getContext() != null) {
                    Context context = nearShopTabFragment.requireContext();
                    FragmentNearShopTabBinding shopBinding = nearShopTabFragment.binding;
                    if (shopBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    shopBinding.loadingView.setVisibility(View.GONE);
                    // The error is read as a Throwable; with a null message the spinner is still
                    // hidden but nothing is shown.
                    String message = ((Throwable) ((Status.Error) status).getError()).getMessage();
                    if (message != null) {
                        AppHelper.showMessage(context, message);
                    }
                }
                // Errors return here, so they never reach the navigation step below.
                return Unit.INSTANCE;
            } else {
                // Any other status hides the spinner and returns without navigating.
                FragmentNearShopTabBinding shopBinding = nearShopTabFragment.binding;
                if (shopBinding != null) {
                    shopBinding.loadingView.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return Unit.INSTANCE;
            }
            // Run the navigation only while the fragment is attached
            if (nearShopTabFragment.isAdded() && nearShopTabFragment.getContext() != null) {
                // The fragment's context is passed as the action's input, and each action checks
                // the binding again before navigating.
                action.invoke(nearShopTabFragment.requireContext());
            }
        }
        return Unit.INSTANCE;
    }
}
