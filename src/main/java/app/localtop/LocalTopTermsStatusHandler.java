package app.localtop;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;

import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.domain.Terms;
import com.belnetro.regionpay.app.ui.localtop.LocalTopEvent;
import com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel;
import com.belnetro.regionpay.app.ui.localtop.RegionTaskViewModel;

import kotlin.collections.ArrayDeque;

public final class LocalTopTermsStatusHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LocalTopTabFragment fragment;

    public LocalTopTermsStatusHandler(LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        invoke((Status) obj);
        return Unit.INSTANCE;
    }

    /**
     * Same flow as the terms handler, but Success also carries the tab chosen earlier into the
     * region-terms event.
     */
    @SuppressWarnings("unchecked")
    public final void invoke(Status status) {
        Status status2 = status;
        if (status2 instanceof Status.Loading) {
            this.fragment.binding.progressBar.setVisibility(0);
            return;
        }
        if (status2 instanceof Status.Success) {
            this.fragment.binding.progressBar.setVisibility(8);
            LocalTopTabViewModel localTopViewModel = this.fragment.getLocalTopViewModel();
            // Read selectedTab and reset it to 0 so one success consumes it. Later events start
            // again from tab 0.
            int selectedTab = localTopViewModel.selectedTab;
            localTopViewModel.selectedTab = 0;
            RegionTaskViewModel regionTaskViewModel = this.fragment.getRegionTaskViewModel();
            Status.Success success = (Status.Success) status2;
            Terms terms = (Terms) success.getData();
            // With null terms the tab is still reset, and nothing is queued.
            if (terms != null) {
                LocalTopEvent.AgreeToRegionTerms event = new LocalTopEvent.AgreeToRegionTerms(selectedTab, terms);
                ArrayDeque<LocalTopEvent> taskQueue = regionTaskViewModel.getTasks();
                // Queue the event only once, ahead of the pending tasks
                if (!taskQueue.contains(event)) {
                    taskQueue.addFirst(event);
                }
            }
            regionTaskViewModel.dispatchNextTask();
        } else if (status2 instanceof Status.GotoRegister) {
            LocalTopTabFragment localTopTabFragment = this.fragment;
            localTopTabFragment.runIfAttached(new RegisterNavigator(localTopTabFragment));
        } else if (status2 instanceof Status.GotoLogin) {
            LocalTopTabFragment localTopTabFragment2 = this.fragment;
            localTopTabFragment2.runIfAttached(new LoginNavigator(localTopTabFragment2));
        } else if (status2 instanceof Status.Error) {
            LocalTopTabFragment localTopTabFragment3 = this.fragment;
            // The spinner is hidden by AgreeTermsErrorHandler, not here.
            localTopTabFragment3.runIfAttached(new AgreeTermsErrorHandler(localTopTabFragment3, status2));
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                String payName = this.fragment.payName;
                if (payName.length() == 0) {
                    // An empty payName falls back to the pay_name resource.
                    payName = this.fragment.getString(com.Belnetro.Regionpay.R.string.pay_name);
                }
                activity.setTitle(payName);
            }
        } else {
            this.fragment.binding.progressBar.setVisibility(8);
        }
    }
}
