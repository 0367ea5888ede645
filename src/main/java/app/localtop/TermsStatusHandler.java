/*
 * Observer for the general terms status stream of the local top tab, turning each Status into
 * fragment UI work. Success hides the spinner, places an AgreeToTerms event for the returned
 * TermsItem at the front of RegionTaskViewModel's task deque and asks that model to dispatch the
 * next task. GotoRegister, GotoLogin and Error each become a handler passed to runIfAttached, and
 * Error also resets the activity title to payName or the pay_name resource. Unlike the
 * region-terms handler it reads no region id.
 */
package app.localtop;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;
import android.view.View;

import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.domain.TermsItem;
import com.belnetro.regionpay.app.ui.localtop.LocalTopEvent;
import com.belnetro.regionpay.app.ui.localtop.RegionTaskViewModel;

import kotlin.collections.ArrayDeque;

public final class TermsStatusHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LocalTopTabFragment fragment;

    public TermsStatusHandler(LocalTopTabFragment tabFragment) {
        super(1);
        this.fragment = tabFragment;
    }

    @Override
    public final Unit invoke(Object input) {
        invoke((Status) input);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public final void invoke(Status state) {
        if (state instanceof Status.Loading) {
            this.fragment.binding.loadingView.setVisibility(View.VISIBLE);
            // Return early so the spinner stays visible until a later state arrives.
            return;
        }
        if (state instanceof Status.Success) {
            this.fragment.binding.loadingView.setVisibility(View.GONE);
            RegionTaskViewModel regionTaskViewModel = this.fragment.getRegionTaskViewModel();
            Status.Success success = (Status.Success) state;
            // A null TermsItem skips the event, but dispatchNextTask still runs.
            TermsItem termsItem = (TermsItem) success.getData();
            if (termsItem != null) {
                // Placing the event first means a deque holding [A, B] becomes [AgreeToTerms, A,
                // B], so the event is at the head ahead of A.
                LocalTopEvent.AgreeToTerms event = new LocalTopEvent.AgreeToTerms(termsItem);
                ArrayDeque<LocalTopEvent> taskQueue = regionTaskViewModel.getTasks();
                // Queue the event only once, ahead of the pending tasks
                if (!taskQueue.contains(event)) {
                    taskQueue.addFirst(event);
                }
            }
            regionTaskViewModel.dispatchNextTask();
        } else if (state instanceof Status.GotoRegister) {
            LocalTopTabFragment tabFragment = this.fragment;
            tabFragment.runIfAttached(new StartRegisterScreenFromMyPageAgain(tabFragment));
        } else if (state instanceof Status.GotoLogin) {
            LocalTopTabFragment tabFragment = this.fragment;
            tabFragment.runIfAttached(new StartLoginScreenFromMyPageAgain(tabFragment));
        } else if (state instanceof Status.Error) {
            LocalTopTabFragment tabFragment = this.fragment;
            // The Error status is passed on as is; ErrorDialogHandler casts it back to
            // Status.Error.
            tabFragment.runIfAttached(new ErrorDialogHandler(tabFragment, state));
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                String payName = this.fragment.payName;
                // An empty payName falls back to the pay_name string resource.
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
