/*
 * Bound reference with arity 1 to MainActivity's showBrowser. Each Uri it receives is opened with
 * an ACTION_VIEW intent. When no app can handle it, the failure is logged and shown as an alert
 * dialog rather than thrown.
 */
package app.main.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.terms.AppHelper;

public final class ShowBrowserRef extends FunctionReferenceImpl implements Function1 {
    public ShowBrowserRef(MainActivity mainActivity) {
        super(1, mainActivity, MainActivity.class, "showBrowser", "showBrowser(Landroid/net/Uri;)V", 0);
    }

    @Override
    public final Unit invoke(Object uri) {
        Uri pageUri = (Uri) uri;
        // A null Uri throws here, with the message naming p0, before any intent is built.
        Intrinsics.checkNotNullParameter(pageUri, "p0");
        MainActivity mainActivity = (MainActivity) this.receiver;
        Intent intent = new Intent("android.intent.action.VIEW", pageUri);
        try {
            mainActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("RegionPAY", e.toString());
            String title = mainActivity.getString(R.string.error_browser_not_found_title);
            String message = mainActivity.getString(R.string.error_browser_not_found_message);
            Intrinsics.checkNotNullExpressionValue(message, "this.getString(R.string.…rowser_not_found_message)");
            // The dialog text comes from string resources, so it follows the device's language
            // settings.
            AppHelper.showAlertDialog(mainActivity, title, message, null);
        }
        return Unit.INSTANCE;
    }
}
