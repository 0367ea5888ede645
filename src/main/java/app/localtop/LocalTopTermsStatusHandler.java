/*
 * Observer for the region-terms status stream of the local top tab, mapping each Status to UI work
 * on the fragment. Loading shows the spinner; Success hides it, takes and clears the pending
 * region id from LocalTopTabViewModel, puts an AgreeToRegionTerms event at the head of
 * RegionTaskViewModel's task deque and asks that model to dispatch the next task. GotoRegister,
 * GotoLogin and Error each become a handler run through runIfAttached, and Error also restores the
 * activity title.
 */
package app.localtop;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;
import android.view.View;

import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.domain.Terms;
import com.belnetro.regionpay.app.ui.localtop.LocalTopEvent;
import com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel;
import com.belnetro.regionpay.app.ui.localtop.RegionTaskViewModel;

import kotlin.collections.ArrayDeque;

public final class LocalTopTermsStatusHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LocalTopTabFragment fragment;

    public LocalTopTermsStatusHandler(LocalTopTabFragment tabFragment) {
        super(1);
        this.fragment = tabFragment;
    }

    @Override
    public final Unit invoke(Object input) {
        // Raw cast to Status, so a non-Status argument throws ClassCastException.
        invoke((Status) input);
        return Unit.INSTANCE;
    }

    /**
     * Same flow as the terms handler, but Success also carries the earlier region id into the
     * region-terms event.
     */
    @SuppressWarnings("unchecked")
    public final void invoke(Status state) {
        if (state instanceof Status.Loading) {
            this.fragment.binding.loadingView.setVisibility(View.VISIBLE);
            return;
        }
        if (state instanceof Status.Success) {
            this.fragment.binding.loadingView.setVisibility(View.GONE);
            LocalTopTabViewModel localTopViewModel = this.fragment.getLocalTopViewModel();
            // Read termsRegionId and reset it to 0 so one success consumes it. Later events start
            // again from 0.
            int termsRegionId = localTopViewModel.termsRegionId;
            localTopViewModel.termsRegionId = 0;
            RegionTaskViewModel regionTaskViewModel = this.fragment.getRegionTaskViewModel();
            Status.Success success = (Status.Success) state;
            Terms terms = (Terms) success.getData();
            // A null payload queues nothing, but dispatchNextTask below still runs so pending
            // tasks keep moving.
            if (terms != null) {
                // For example, a pending region id of 5 gives AgreeToRegionTerms(5, terms); a
                // success with no pending id gives an event carrying 0.
                LocalTopEvent.AgreeToRegionTerms event = new LocalTopEvent.AgreeToRegionTerms(termsRegionId, terms);
                ArrayDeque<LocalTopEvent> taskQueue = regionTaskViewModel.getTasks();
                // Queue the event only once, ahead of the pending tasks
                if (!taskQueue.contains(event)) {
                    taskQueue.addFirst(event);
                }
            }
            regionTaskViewModel.dispatchNextTask();
        } else if (state instanceof Status.GotoRegister) {
            LocalTopTabFragment tabFragment = this.fragment;
            tabFragment.runIfAttached(new RegisterNavigator(tabFragment));
        } else if (state instanceof Status.GotoLogin) {
            LocalTopTabFragment tabFragment = this.fragment;
            tabFragment.runIfAttached(new LoginNavigator(tabFragment));
        } else if (state instanceof Status.Error) {
            LocalTopTabFragment tabFragment = this.fragment;
            tabFragment.runIfAttached(new AgreeTermsErrorHandler(tabFragment, state));
            // The title is restored only when getActivity returns non-null.
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                String payName = this.fragment.payName;
                // An empty payName falls back to the pay_name string resource; payName must not be
                // null, since length is called on it.
                if (payName.length() == 0) {
                    payName = this.fragment.getString(com.Belnetro.Regionpay.R.string.pay_name);
                }
                activity.setTitle(payName);
            }
        } else {
            // Any other state only hides the spinner.
            this.fragment.binding.loadingView.setVisibility(View.GONE);
        }
    }
}
