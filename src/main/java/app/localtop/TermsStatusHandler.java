package app.localtop;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;

import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.domain.TermsItem;
import com.belnetro.regionpay.app.ui.localtop.LocalTopEvent;
import com.belnetro.regionpay.app.ui.localtop.RegionTaskViewModel;

import kotlin.collections.ArrayDeque;

public final class TermsStatusHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LocalTopTabFragment fragment;

    public TermsStatusHandler(LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        invoke((Status) obj);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public final void invoke(Status status) {
        Status status2 = status;
        if (status2 instanceof Status.Loading) {
            this.fragment.binding.progressBar.setVisibility(0);
            // Return early so the spinner stays visible until a later status arrives.
            return;
        }
        if (status2 instanceof Status.Success) {
            this.fragment.binding.progressBar.setVisibility(8);
            RegionTaskViewModel regionTaskViewModel = this.fragment.getRegionTaskViewModel();
            Status.Success success = (Status.Success) status2;
            TermsItem termsItem = (TermsItem) success.getData();
            // A null payload queues nothing, but dispatchNextTask still runs so the queued tasks
            // keep moving.
            if (termsItem != null) {
                LocalTopEvent.AgreeToTerms event = new LocalTopEvent.AgreeToTerms(termsItem);
                ArrayDeque<LocalTopEvent> taskQueue = regionTaskViewModel.getTasks();
                // Queue the event only once, ahead of the pending tasks
                if (!taskQueue.contains(event)) {
                    taskQueue.addFirst(event);
                }
            }
            regionTaskViewModel.dispatchNextTask();
        } else if (status2 instanceof Status.GotoRegister) {
            LocalTopTabFragment localTopTabFragment = this.fragment;
            // Register and login screens open through runIfAttached, which passes a Context to
            // each handler.
            localTopTabFragment.runIfAttached(new StartRegisterScreenFromMyPageAgain(localTopTabFragment));
        } else if (status2 instanceof Status.GotoLogin) {
            LocalTopTabFragment localTopTabFragment2 = this.fragment;
            localTopTabFragment2.runIfAttached(new StartLoginScreenFromMyPageAgain(localTopTabFragment2));
        } else if (status2 instanceof Status.Error) {
            LocalTopTabFragment localTopTabFragment3 = this.fragment;
            // This branch does not hide the spinner itself; ErrorDialogHandler does that.
            localTopTabFragment3.runIfAttached(new ErrorDialogHandler(localTopTabFragment3, status2));
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                String payName = this.fragment.payName;
                // An empty payName falls back to the pay_name string resource for the title.
                if (payName.length() == 0) {
                    payName = this.fragment.getString(com.Belnetro.Regionpay.R.string.pay_name);
                }
                activity.setTitle(payName);
            }
        } else {
            // Any other status only hides the spinner.
            this.fragment.binding.progressBar.setVisibility(8);
        }
    }
}
