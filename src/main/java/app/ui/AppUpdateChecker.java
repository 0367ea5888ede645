/*
 * Decides whether to ask the user about an app update and, if so, asks Google Play for the update
 * info and passes the result to UpdateInfoHandler, which builds the dialog. showUpdateDialog picks
 * an UpdateProcess for the cancel button, resolves the dialog texts and attaches success and
 * failure listeners to the Play task. dialogEnabled and dialog are state shared with those
 * listeners: ContinueOnCancel clears dialogEnabled, and UpdateInfoHandler stores and replaces
 * dialog.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.ui.lock.PassCodeGateActivity;
import callbacks.TaskCallback;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.domain.AppUpdateInfo;
import com.belnetro.regionpay.app.domain.UpdateItem;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppUpdateChecker {
    /**
     * Starts true. Only ContinueOnCancel clears it, and a requirement-2 call sets it again. While
     * it is false, requirement-1 calls skip the dialog. Example: the user cancels a requirement-1
     * dialog, so the next requirement-1 call runs onContinue at once, until a requirement-2 call
     * turns the dialog back on.
     */
    public boolean dialogEnabled;
    /**
     * Last dialog built by UpdateInfoHandler, kept so that the next one can dismiss it before
     * showing; null until the first one is built.
     */
    public AlertDialog dialog;

    public AppUpdateChecker() {
        this.dialogEnabled = true;
    }

    public static final Lazy<AppUpdateChecker> instance = LazyKt.lazy(HolderSupplier.instance);

    public abstract class UpdateProcess {
        public abstract void execute();
    }

    public final class FinishOnCancel extends UpdateProcess {
        public final Activity activity;

        public FinishOnCancel(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void execute() {
            activity.finish();
        }
    }

    public final class ContinueOnCancel extends UpdateProcess {
        public final Function0<Unit> onCancel;

        public ContinueOnCancel(Function0<Unit> onCancel) {
            this.onCancel = onCancel;
        }

        @Override
        public final void execute() {
            // As an inner class it writes the enclosing checker's flag, so later requirement-1
            // calls skip the dialog.
            dialogEnabled = false;
            onCancel.invoke();
        }
    }

    public static final class UpdateHolder {
        public static final AppUpdateChecker instance = new AppUpdateChecker();
    }

    public final void showUpdateDialog(PassCodeGateActivity activity, PassCodeGateActivity context, AppUpdateInfo appUpdateInfo, Function0 onCancel, Function0 onContinue) {
        if (!dialogEnabled && appUpdateInfo.getRequirement() == 1) {
            onContinue.invoke();
            return;
        }

        if (appUpdateInfo.getRequirement() == 2) { // force update
            dialogEnabled = true;
        }

        // The requirement also picks the cancel behaviour. 1 gives ContinueOnCancel with
        // onContinue, and any other value gives FinishOnCancel, so cancelling closes the activity.
        UpdateItem updateItem = appUpdateInfo.getUpdateItem();

        // Create update process
        final UpdateProcess process = (appUpdateInfo.getRequirement() == 1) ?
                new ContinueOnCancel(onContinue) :
                new FinishOnCancel(activity);

        // Each text falls back to its string resource when updateItem is null or when that one
        // field is null, so a partly filled item mixes its own texts with the defaults.
        String title = updateItem != null && updateItem.getTitle() != null ? updateItem.getTitle() : context.getString(R.string.update_app_dialog_title);
        String msg = updateItem != null && updateItem.getStatusMsg() != null ? updateItem.getStatusMsg() : context.getString(R.string.update_app_dialog_msg);
        String okLabel = updateItem != null && updateItem.getBtnOkLabel() != null ? updateItem.getBtnOkLabel() : context.getString(R.string.update_app_dialog_button_update);
        String cancelLabel = updateItem != null && updateItem.getBtnCancelLabel() != null ? updateItem.getBtnCancelLabel() : context.getString(R.string.cancel_app_update);

        // the update manager for this context, and its request for the update info
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
        Task<com.google.android.play.core.appupdate.AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        Log.d("appUpdate", "checking if app update is needed...");

        // The handler captures everything the dialog needs, because the Play task completes only
        // after this method has returned.
        UpdateInfoHandler updateInfoHandler = new UpdateInfoHandler(
                this, context, title, msg, okLabel, cancelLabel, onCancel,
                appUpdateManager, activity,
                process
        );
        // listen for the update info and for a failed request
        appUpdateInfoTask.addOnSuccessListener(new CallbackAdapter(updateInfoHandler, 0));
        appUpdateInfoTask.addOnFailureListener(new TaskCallback(12, onCancel));
    }
}
