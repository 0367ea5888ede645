/*
 * Handles the outcome of a camera permission request. A grant clears permissionPending; a denial
 * shows one of two dialogs, neither of which can be cancelled, so the user must press a button.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import app.ui.lock.PassCodeGateActivity;

import com.Belnetro.Regionpay.R;

public final class CameraPermissionHelper {
    public static boolean permissionPending;
    public static ActivityResultLauncher<String> requestPermissionLauncher;

    public static final class PermissionRationaleDialog {
        public static void onPermissionResult(PassCodeGateActivity activity, PassCodeGateActivity context, boolean granted) {
            if (granted) {
                permissionPending = false;
                return;
            }

            // This is false once the system will no longer show the prompt, so the user is pointed
            // to app settings or leaves the screen. When it is true, the OK button asks again
            // through CameraPermissionClickListener.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.permission_reconfirm_dialog_title));
                builder.setMessage(context.getString(R.string.permission_reconfirm_dialog_message_qrcode));
                builder.setPositiveButton(context.getString(R.string.permission_reconfirm_dialog_positive), new SettingsClickListener(0, context));
                // Kind 1 clears permissionPending and finishes the activity.
                builder.setNegativeButton(context.getString(R.string.permission_reconfirm_dialog_negative), new DialogActionListener(1, activity));
                builder.setCancelable(false);
                builder.create().show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.permission_denied_dialog_title));
                builder.setMessage(context.getString(R.string.permission_denied_dialog_message_qrcode));
                // This path leaves permissionPending unchanged until the next result arrives.
                builder.setPositiveButton(context.getString(R.string.ok), new CameraPermissionClickListener(0));
                builder.setCancelable(false);
                builder.create().show();
            }
        }
    }
}
