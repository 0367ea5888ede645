/*
 * Action run through the fragment's runIfAttached for a login Error. It hides the loading view and
 * shows the error's message with AppHelper.showMessage on the given context.
 */
package app.localtop;

import android.content.Context;
import android.view.View;

import com.Belnetro.Regionpay.databinding.FragmentLocalTopTabBinding;
import app.ui.terms.AppHelper;

import com.belnetro.regionpay.app.domain.LoginItem;
import com.belnetro.regionpay.app.domain.Status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowLoginError extends Lambda<Unit> implements Function1<Context, Unit> {
    public final LocalTopTabFragment fragment;
    /**
     * Holds the Error status passed from LoginStatusObserver. invoke casts it to Status.Error, so
     * any other status would fail there.
     */
    public final Status<LoginItem, Throwable> status;

    public ShowLoginError(LocalTopTabFragment localTopTabFragment, Status<LoginItem, ? extends Throwable> status) {
        super(1);
        this.fragment = localTopTabFragment;
        this.status = (Status<LoginItem, Throwable>) status;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Context attachedContext) {
        Intrinsics.checkNotNullParameter(attachedContext, "$this$checkIfFragmentAttached");
        LocalTopTabFragment localTopTabFragment = this.fragment;
        FragmentLocalTopTabBinding fragmentLocalTopTabBinding = localTopTabFragment.binding;
        if (fragmentLocalTopTabBinding != null) {
            fragmentLocalTopTabBinding.loadingView.setVisibility(View.GONE);
            String message = ((Throwable) ((Status.Error) this.status).getError()).getMessage();
            // A Throwable without a message still hides the loading view but shows nothing.
            if (message != null) {
                AppHelper.showMessage(attachedContext, message);
            }
            return Unit.INSTANCE;
        }
        // A null binding means the view was never set up, so the Kotlin lateinit error is thrown
        // instead.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
