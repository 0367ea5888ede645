/*
 * Handles the OK button of the camera-permission denied dialog. Kind 0 asks for the camera
 * permission again and closes the dialog; any other kind does nothing.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

public final class CameraPermissionClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CameraPermissionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                ActivityResultLauncher<String> launcher =
                        CameraPermissionHelper.requestPermissionLauncher;
                // The static launcher must already be assigned before this click arrives.
                launcher.launch("android.permission.CAMERA");
                dialogInterface.cancel();
                return;
            default:
                return;
        }
    }
}
