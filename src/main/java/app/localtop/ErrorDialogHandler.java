/*
 * Handles an error status from the general terms flow: TermsStatusHandler creates it in its Error
 * branch and hands it to the fragment's runIfAttached, and invoke expects a Context. It hides the
 * loading view and shows an alert with the error message, whose action leads to the main activity
 * through TermsDismissCallback.
 */
package app.localtop;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.view.View;

import app.ui.terms.AppHelper;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.domain.TermsItem;

public final class ErrorDialogHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LocalTopTabFragment fragment;
    public final Status<TermsItem, Throwable> status;

    @SuppressWarnings("unchecked")
    public ErrorDialogHandler(LocalTopTabFragment localTopTabFragment, Status<TermsItem, ? extends Throwable> errorStatus) {
        super(1);
        this.fragment = localTopTabFragment;
        this.status = (Status<TermsItem, Throwable>) errorStatus;
    }

    @Override
    public final Unit invoke(Object input) {
        invoke((Context) input);
        return Unit.INSTANCE;
    }

    public final void invoke(Context context) {
        this.fragment.binding.loadingView.setVisibility(View.GONE);
        // The casts assume an Error status whose error is a Throwable, as in TermsStatusHandler's
        // Error branch.
        String message = ((Throwable) ((Status.Error) this.status).getError()).getMessage();
        // Without a message no alert appears and no navigation follows.
        if (message != null) {
            AppHelper.showAlertDialog(context, (String) null, message, new TermsDismissCallback(this.fragment));
        }
    }
}
