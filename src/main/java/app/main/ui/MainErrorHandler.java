/*
 * Reports an error to the MainActivity user. An UnknownHostException while AppHelper finds no
 * network shows the localized disconnection message through AppHelper.showMessage. Every other
 * error, including an UnknownHostException while the network is up, shows its own message in an
 * alert dialog.
 */
package app.main.ui;

import android.content.Context;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ui.main.MainActivity;

import java.net.UnknownHostException;

import app.ui.terms.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainErrorHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public MainErrorHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Throwable error = (Throwable) obj;
        boolean isUnknownHost = error instanceof UnknownHostException;
        MainActivity activity = this.activity;
        if (isUnknownHost) {
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // A failed host lookup gets the connectivity message only when no network is
            // available. With a network up, control falls through to the generic message path.
            if (!AppHelper.isNetworkAvailable(applicationContext)) {
                String string = activity.getString(R.string.network_disconnection_error_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.netwo…connection_error_message)");
                AppHelper.showMessage(activity, string);
                return Unit.INSTANCE;
            }
        }
        String message = error.getMessage();
        // An error whose message is null produces no feedback at all.
        if (message != null) {
            activity.showAlertDialog(message, null);
        }
        return Unit.INSTANCE;
    }
}
