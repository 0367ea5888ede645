package app.ui2;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Positive button of the update dialog. It hands the update info and the activity to the update
 * manager to start the update. which is ignored.
 */
public final class StartUpdateListener implements DialogInterface.OnClickListener {
    public final c8.b_2 appUpdateManager;
    public final c8.a_2 appUpdateInfo;
    public final Activity activity;

    public StartUpdateListener(c8.b_2 appUpdateManager, c8.a_2 appUpdateInfo, Activity activity) {
        this.appUpdateManager = appUpdateManager;
        this.appUpdateInfo = appUpdateInfo;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Log.d("appUpdate", "start app update");
        appUpdateManager.b(appUpdateInfo, activity);
    }
}
