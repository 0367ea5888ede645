package app.localtop;

import android.app.Activity;
import android.content.Context;

import com.Belnetro.Regionpay.databinding.FragmentLocalTopTabBinding;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.domain.RegionMyPageItem;
import com.belnetro.regionpay.app.domain.Status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Maps each my-page status to a view change; success shows the region, and no added region leaves
 * for the main activity.
 */
public final class MyPageStatusObserver extends Lambda<Unit> implements Function1<Status<? extends RegionMyPageItem, ? extends Throwable>, Unit> {
    public final LocalTopTabFragment fragment;

    public MyPageStatusObserver(LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
    }

    @Override // ib.Function1
    public final Unit invoke(Status<? extends RegionMyPageItem, ? extends Throwable> status) {
        Function1<Context, Unit> action;
        Status<? extends RegionMyPageItem, ? extends Throwable> status2 = status;
        boolean loading = status2 instanceof Status.Loading;
        LocalTopTabFragment localTopTabFragment = this.fragment;
        // Loading shows the spinner at once, without waiting for an attached context.
        if (loading) {
            FragmentLocalTopTabBinding fragmentLocalTopTabBinding = localTopTabFragment.binding;
            if (fragmentLocalTopTabBinding != null) {
                fragmentLocalTopTabBinding.loadingView.setVisibility(0);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (status2 instanceof Status.Success) {
            FragmentLocalTopTabBinding fragmentLocalTopTabBinding2 = localTopTabFragment.binding;
            if (fragmentLocalTopTabBinding2 != null) {
                fragmentLocalTopTabBinding2.loadingView.setVisibility(8);
                // Success hides loading before rendering the region data.
                localTopTabFragment.showRegion((RegionMyPageItem) ((Status.Success) status2).getData());
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (status2 instanceof Status.GotoRegister) {
            action = new StartRegisterScreenFromMyPage(localTopTabFragment);
        } else if (status2 instanceof Status.GotoLogin) {
            action = new StartLoginScreenFromMyPage(localTopTabFragment);
        } else if (status2 instanceof Status.NoAddedRegion) {
            FragmentLocalTopTabBinding fragmentLocalTopTabBinding3 = localTopTabFragment.binding;
            if (fragmentLocalTopTabBinding3 != null) {
                fragmentLocalTopTabBinding3.loadingView.setVisibility(8);
                localTopTabFragment.startMainActivity();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (status2 instanceof Status.Error) {
            // The message is queued through runIfAttached, but the title below is set immediately
            // whenever an activity exists.
            localTopTabFragment.runIfAttached(new ShowMyPageError(localTopTabFragment, (Status<RegionMyPageItem, ? extends Throwable>) status2));
            Activity activity = localTopTabFragment.getActivity();
            if (activity != null) {
                String payName = localTopTabFragment.payName;
                // payName must be set before an error arrives, or this throws.
                if (payName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("payName");
                    throw null;
                }
                // fall back to the default pay name for the title
                if (payName.length() == 0) {
                    payName = localTopTabFragment.getString(R.string.pay_name);
                    Intrinsics.checkNotNullExpressionValue(payName, "getString(R.string.pay_name)");
                }
                activity.setTitle(payName);
            }
            return Unit.INSTANCE;
        } else {
            // Any other status only hides the loading view.
            FragmentLocalTopTabBinding fragmentLocalTopTabBinding4 = localTopTabFragment.binding;
            if (fragmentLocalTopTabBinding4 != null) {
                fragmentLocalTopTabBinding4.loadingView.setVisibility(8);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Register and login actions run through runIfAttached with its context.
        localTopTabFragment.runIfAttached(action);
        return Unit.INSTANCE;
    }
}
