/*
 * Positive-button handler of the update dialog. It starts Google Play's immediate, full-screen
 * update flow over the given activity, using the AppUpdateInfo that UpdateInfoHandler received
 * from the same manager.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

public final class StartUpdateListener implements DialogInterface.OnClickListener {
    public final AppUpdateManager appUpdateManager;
    public final AppUpdateInfo appUpdateInfo;
    public final Activity activity;

    public StartUpdateListener(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo, Activity activity) {
        this.appUpdateManager = appUpdateManager;
        this.appUpdateInfo = appUpdateInfo;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Log.d("appUpdate", "start app update");
        // The type matches the one UpdateInfoHandler checked with isUpdateTypeAllowed before
        // building the dialog.
        appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
    }
}
