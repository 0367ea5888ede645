/*
 * Observes login results. Loading shows the loading view at once. Success, GotoRegister, GotoLogin
 * and Error are each turned into a Context action that the fragment runs via runIfAttached. Any
 * other state hides the loading view directly. Each branch that touches the binding throws the
 * Kotlin uninitialized-property error when the binding is still null.
 */
package app.localtop;

import android.content.Context;
import android.view.View;

import com.Belnetro.Regionpay.databinding.FragmentLocalTopTabBinding;

import com.belnetro.regionpay.app.domain.LoginItem;
import com.belnetro.regionpay.app.domain.Status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Maps each login state to a view change; only the non-loading outcomes go through runIfAttached.
 */
public final class LoginStatusObserver extends Lambda<Unit> implements Function1<Status<? extends LoginItem, ? extends Throwable>, Unit> {
    /**
     * The tab fragment whose binding and runIfAttached every branch uses.
     */
    public final LocalTopTabFragment fragment;

    public LoginStatusObserver(LocalTopTabFragment tabFragment) {
        super(1);
        this.fragment = tabFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Status<? extends LoginItem, ? extends Throwable> state) {
        Function1<Context, Unit> action;
        // Loading is handled first and returns before any action is built, so runIfAttached is
        // never used for it.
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
            // Success maps to ShowLoginScreen, which opens the login activity; the success payload
            // is not read here.
            action = new ShowLoginScreen(tabFragment);
        } else if (state instanceof Status.GotoRegister) {
            action = new StartRegisterScreen(tabFragment);
        } else if (state instanceof Status.GotoLogin) {
            action = new StartLoginScreenAfterSuccess(tabFragment);
        } else if (state instanceof Status.Error) {
            // The state is kept so that the action can read the error message when it runs.
            action = new ShowLoginError(tabFragment, (Status<LoginItem, ? extends Throwable>) state);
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
        // Reached only for the four states mapped to an action above.
        tabFragment.runIfAttached(action);
        return Unit.INSTANCE;
    }
}
