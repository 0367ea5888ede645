package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.belnetro.regionpay.app.ui.charge.qr.ReadChargeQrCodeActivity;
import com.belnetro.regionpay.app.ui.lock.PassCodeLockActivity;

import applock.AppLockState;

/**
 * kind picks the action, and target must match the cast for that kind or the click throws
 * ClassCastException. 0 runs an UpdateProcess, 1 leaves the camera-permission flow, 2 notifies the
 * charge screen. Any other kind sets AppLockState.state and finishes the lock screen.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogActionListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AppUpdateChecker.UpdateProcess process = (AppUpdateChecker.UpdateProcess) obj;
                process.execute();
                return;
            case 1:
                Activity activity = (Activity) obj;
                // The pending flag is cleared before the activity closes.
                CameraPermissionHelper.permissionPending = false;
                activity.finish();
                dialogInterface.cancel();
                return;
            case 2:
                ReadChargeQrCodeActivity chargeActivity = (ReadChargeQrCodeActivity) obj;
                chargeActivity.onDialogButtonClicked();
                return;
            default:
                Activity lockActivity = (PassCodeLockActivity) obj;
                AppLockState.state = 4;
                lockActivity.finish();
                return;
        }
    }
}
