/*
 * Click handler whose kind picks the action. Kind 0 opens this app's system settings page for the
 * user to grant the permission. Any other kind casts target to AppHelper.Action and runs it, or
 * does nothing when the target is null.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.ui.terms.AppHelper;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public SettingsClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                // The flag is cleared before leaving the app, so the request is no longer marked
                // as pending when the user comes back.
                CameraPermissionHelper.permissionPending = false;
                Intent intent = new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                dialogInterface.cancel();
                return;
            default:
                // A target of another type throws ClassCastException here.
                AppHelper.Action action = (AppHelper.Action) obj;
                if (action != null) {
                    action.perform();
                    return;
                }
                return;
        }
    }
}
