/*
 * Observes the region my-page request and updates the tab fragment for each state. Loading,
 * Success, NoAddedRegion and unknown states act on the binding right away. GotoRegister and
 * GotoLogin build a Context action for runIfAttached, and Error queues an action and then resets
 * the activity title. Branches that meet a null binding throw the Kotlin uninitialized-property
 * error.
 */
package app.localtop;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.Belnetro.Regionpay.databinding.FragmentLocalTopTabBinding;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.domain.RegionMyPageItem;
import com.belnetro.regionpay.app.domain.Status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Maps each my-page state to a view change; success shows the region, and no added region leaves
 * for the main activity.
 */
public final class MyPageStatusObserver extends Lambda<Unit> implements Function1<Status<? extends RegionMyPageItem, ? extends Throwable>, Unit> {
    /**
     * The tab fragment whose binding, payName and navigation methods the branches use.
     */
    public final LocalTopTabFragment fragment;

    public MyPageStatusObserver(LocalTopTabFragment tabFragment) {
        super(1);
        this.fragment = tabFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Status<? extends RegionMyPageItem, ? extends Throwable> state) {
        Function1<Context, Unit> action;
        boolean loading = state instanceof Status.Loading;
        LocalTopTabFragment tabFragment = this.fragment;
        if (loading) {
            FragmentLocalTopTabBinding tabBinding = tabFragment.binding;
            if (tabBinding != null) {
                tabBinding.loadingView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (state instanceof Status.Success) {
            FragmentLocalTopTabBinding tabBinding = tabFragment.binding;
            if (tabBinding != null) {
                // The loading view is hidden first; then the Success payload is cast to
                // RegionMyPageItem and handed to showRegion.
                tabBinding.loadingView.setVisibility(View.GONE);
                tabFragment.showRegion((RegionMyPageItem) ((Status.Success) state).getData());
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (state instanceof Status.GotoRegister) {
            action = new StartRegisterScreenFromMyPage(tabFragment);
        } else if (state instanceof Status.GotoLogin) {
            action = new StartLoginScreenFromMyPage(tabFragment);
        } else if (state instanceof Status.NoAddedRegion) {
            FragmentLocalTopTabBinding tabBinding = tabFragment.binding;
            if (tabBinding != null) {
                tabBinding.loadingView.setVisibility(View.GONE);
                // Leaves through startMainActivity directly, without runIfAttached, after hiding
                // the loading view.
                tabFragment.startMainActivity();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (state instanceof Status.Error) {
            // Only the message goes through runIfAttached. The title reset below runs regardless,
            // as long as getActivity is non-null.
            tabFragment.runIfAttached(new ShowMyPageError(tabFragment, (Status<RegionMyPageItem, ? extends Throwable>) state));
            Activity activity = tabFragment.getActivity();
            if (activity != null) {
                String payName = tabFragment.payName;
                // payName is a late-initialised field, so reading it before it is set throws here.
                if (payName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("payName");
                    throw null;
                }
                // fall back to the default pay name for the title
                if (payName.length() == 0) {
                    payName = tabFragment.getString(R.string.pay_name);
                    Intrinsics.checkNotNullExpressionValue(payName, "getString(R.string.pay_name)");
                }
                // The title is set only when an activity is present; a fragment without one skips
                // it.
                activity.setTitle(payName);
            }
            return Unit.INSTANCE;
        } else {
            // Any other state only hides the loading view.
            FragmentLocalTopTabBinding tabBinding = tabFragment.binding;
            if (tabBinding != null) {
                tabBinding.loadingView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only GotoRegister and GotoLogin reach this point; every other branch has already
        // returned or thrown.
        tabFragment.runIfAttached(action);
        return Unit.INSTANCE;
    }
}
