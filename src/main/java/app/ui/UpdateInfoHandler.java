/*
 * Runs when the Play update-info task succeeds: it receives Play's AppUpdateInfo through
 * CallbackAdapter and either shows the update dialog or calls onCancel. The fields carry the
 * texts, callbacks and manager that AppUpdateChecker resolved before the request, because the
 * result comes later. The dialog is written back into the owner's dialog field, so the next call
 * can dismiss it.
 */
package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.ui.lock.PassCodeGateActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateInfoHandler extends Lambda implements Function1 {

    public final AppUpdateChecker owner;
    public final Context context;
    public final String title;
    public final String message;
    public final String okLabel;
    public final String cancelLabel;
    public final Function0<Unit> onCancel;
    public final AppUpdateManager appUpdateManager;
    public final Activity activity;
    public final AppUpdateChecker.UpdateProcess process;

    public UpdateInfoHandler(AppUpdateChecker owner, PassCodeGateActivity context, String title, String message, String okLabel, String cancelLabel, Function0 onCancel, AppUpdateManager appUpdateManager, PassCodeGateActivity activity, AppUpdateChecker.UpdateProcess process) {
        // Arity 1 matches Function1, as invoke takes exactly one argument.
        super(1);
        this.owner = owner;
        this.context = context;
        this.title = title;
        this.message = message;
        this.okLabel = okLabel;
        this.cancelLabel = cancelLabel;
        this.onCancel = onCancel;
        this.appUpdateManager = appUpdateManager;
        this.activity = activity;
        this.process = process;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the success result of getAppUpdateInfo, which CallbackAdapter forwards
        // unchanged.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // Any other availability state, such as no update or an update already in progress, takes
        // the onCancel branch below.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // app update for this device is possible.
            // isUpdateTypeAllowed is false when the info holds no intent for the update flow.
            // A null intent is handled the same way as no available update: onCancel runs and an
            // error is logged.
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                AlertDialog dialog = owner.dialog;
                // Dismissing the previous dialog first stops repeated checks from stacking several
                // update dialogs on top of each other.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(okLabel, new StartUpdateListener(appUpdateManager, appUpdateInfo, activity));
                // Kind 0 runs process.execute, which either continues past the dialog or finishes
                // the activity, as chosen in showUpdateDialog.
                builder.setNegativeButton(cancelLabel, new DialogActionListener(0, process));
                // Back and outside taps are ignored, so only the two buttons close the dialog.
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                // It is stored before show so that a later result can find it and dismiss it.
                owner.dialog = alertDialog;
                alertDialog.show();
            } else {
                onCancel.invoke();
                Log.e("appUpdate", "error: available update version is nothing");
            }
        } else {
            onCancel.invoke();
            Log.e("appUpdate", "error: available update version is nothing");
        }
        // Unit is the Kotlin "no value" result that Function1 needs.
        return Unit.INSTANCE;
    }
}
