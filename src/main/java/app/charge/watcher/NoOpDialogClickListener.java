/*
 * Dialog click listener whose onClick ignores the click, so only the dialog's default button
 * handling applies.
 */
package app.charge.watcher;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
