package app.ui2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.ui.lock.PassCodeGateActivity;

/**
 * Handles the update info. It shows the update dialog, or calls onCancel when no update can be
 * offered.
 */
public final class UpdateInfoHandler extends jb.l_2 implements ib.l_2 {

    public final AppUpdateChecker owner;
    public final Context context;
    public final String title;
    public final String message;
    public final String okLabel;
    public final String cancelLabel;
    public final ib.a_2<wa.k_2> onCancel;
    public final c8.b_2 appUpdateManager;
    public final Activity activity;
    public final AppUpdateChecker.UpdateProcess process;

    public UpdateInfoHandler(AppUpdateChecker owner, PassCodeGateActivity context, String title, String message, String okLabel, String cancelLabel, ib.a_2 onCancel, c8.b_2 appUpdateManager, PassCodeGateActivity activity, AppUpdateChecker.UpdateProcess process) {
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
    public final Object p(Object obj) {
        c8.a_2 appUpdateInfo = (c8.a_2) obj;
        if (appUpdateInfo.a == 2) {
            // app update for this device is possible.
            final PendingIntent updatePendingIntent = appUpdateInfo.a(c8.c.c());
            // A null intent is handled the same way as no available update: onCancel runs and an
            // error is logged.
            if (updatePendingIntent != null) {
                AlertDialog dialog = owner.dialog;
                // An earlier dialog is dismissed first, so repeated checks never stack two update
                // dialogs.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                AlertController.AlertParams params = builder.a;
                params.d = title;
                params.f = message;
                builder.c(okLabel, new StartUpdateListener(appUpdateManager, appUpdateInfo, activity));
                // Cancel runs the chosen process: continue for optional updates, finish the
                // activity otherwise.
                builder.b(cancelLabel, new DialogActionListener(0, process));
                params.m = false;
                AlertDialog alertDialog = builder.a();
                // The dialog is kept on the shared checker, so the next check can dismiss it.
                owner.dialog = alertDialog;
                alertDialog.show();
            } else {
                onCancel.e();
                Log.e("appUpdate", "error: available update version is nothing");
            }
        } else {
            onCancel.e();
            Log.e("appUpdate", "error: available update version is nothing");
        }
        // The result is always the unit value, whichever branch ran.
        return wa.k_2.a;
    }
}
