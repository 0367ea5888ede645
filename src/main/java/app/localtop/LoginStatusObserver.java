package app.localtop;

import android.content.Context;

import com.Belnetro.Regionpay.databinding.FragmentLocalTopTabBinding;

import com.belnetro.regionpay.app.domain.LoginItem;
import com.belnetro.regionpay.app.domain.Status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Maps each login status to a view change; only the non-loading outcomes go through runIfAttached.
 */
public final class LoginStatusObserver extends Lambda<Unit> implements Function1<Status<? extends LoginItem, ? extends Throwable>, Unit> {
    public final LocalTopTabFragment fragment;

    public LoginStatusObserver(LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
    }

    @Override // ib.Function1
    public final Unit invoke(Status<? extends LoginItem, ? extends Throwable> status) {
        Function1<Context, Unit> action;
        Status<? extends LoginItem, ? extends Throwable> status2 = status;
        boolean loading = status2 instanceof Status.Loading;
        LocalTopTabFragment localTopTabFragment = this.fragment;
        // Loading shows the spinner directly, without waiting for an attached context.
        if (loading) {
            FragmentLocalTopTabBinding fragmentLocalTopTabBinding = localTopTabFragment.binding;
            if (fragmentLocalTopTabBinding != null) {
                fragmentLocalTopTabBinding.loadingView.setVisibility(0);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Success and go-to-login both end on the login screen.
        if (status2 instanceof Status.Success) {
            action = new ShowLoginScreen(localTopTabFragment);
        } else if (status2 instanceof Status.GotoRegister) {
            action = new StartRegisterScreen(localTopTabFragment);
        } else if (status2 instanceof Status.GotoLogin) {
            action = new StartLoginScreenAfterSuccess(localTopTabFragment);
        } else if (status2 instanceof Status.Error) {
            // The cast holds because this branch already matched Error.
            action = new ShowLoginError(localTopTabFragment, (Status<LoginItem, ? extends Throwable>) status2);
        } else {
            // Any other status only hides the loading view.
            FragmentLocalTopTabBinding fragmentLocalTopTabBinding2 = localTopTabFragment.binding;
            if (fragmentLocalTopTabBinding2 != null) {
                fragmentLocalTopTabBinding2.loadingView.setVisibility(8);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Runs through runIfAttached, which hands the chosen action a Context.
        localTopTabFragment.runIfAttached(action);
        return Unit.INSTANCE;
    }
}
