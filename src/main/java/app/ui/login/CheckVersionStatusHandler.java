/*
 * Reacts to each state of the version check on the login screen. Loading shows the progress bar,
 * and every other state hides it. On success, a requirement of 1 or 2 opens the update dialog,
 * with RetryLoginAction and UpdateDismissAction as its callbacks; any other value, null included,
 * lets the view model proceed at once. The login dialog message then appears if the activity asks
 * for it. Any state that is neither loading nor success also proceeds.
 */
package app.ui.login;

import android.view.View;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.domain.AppUpdateInfo;
import com.belnetro.regionpay.app.domain.CheckVersionResponse;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.login.LoginActivity;

import app.ui.terms.AppHelper;

import app.ui.AppUpdateChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Handles the result of the app version check
public final class CheckVersionStatusHandler extends Lambda<Unit> implements Function1<Status<CheckVersionResponse, Throwable>, Unit> {
    public final LoginActivity activity;

    public CheckVersionStatusHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Status<CheckVersionResponse, Throwable> o) {
        Status status = (Status) o;
        LoginActivity activity = this.activity;
        if (status instanceof Status.Loading) {
            activity.binding.progressBar.setVisibility(View.VISIBLE);
        } else if (status instanceof Status.Success) {
            activity.binding.progressBar.setVisibility(View.GONE);
            CheckVersionResponse response = (CheckVersionResponse) ((Status.Success) status).getData();
            // Requirement 1 or 2 means an update has to be offered
            Integer requirement = response.getRequirement();
            // For example, a requirement of 1 or 2 ends with showUpdate true, while 3 or null
            // fails both checks and leads straight to proceedAfterVersionCheck.
            boolean showUpdate = requirement != null && requirement.intValue() == 1;
            if (!showUpdate) {
                Integer secondRequirement = response.getRequirement();
                showUpdate = secondRequirement != null && secondRequirement.intValue() == 2;
            }
            if (showUpdate) {
                AppUpdateChecker.instance.getValue()
                        .showUpdateDialog(activity, activity, new AppUpdateInfo(response.getRequirement(), response.getUpdateItem()),
                        new RetryLoginAction(activity), new UpdateDismissAction(activity));
            } else {
                activity.getLoginViewModel().proceedAfterVersionCheck(true);
            }
            // Runs whether or not the update dialog was opened, so both can be on screen together.
            if (activity.getShouldShowLoginDialog()) {
                String string = activity.getString(R.string.login_dialog_message);
                AppHelper.showMessage(activity, string);
            }
        } else {
            // Any status other than loading or success still lets login go on, with the same
            // argument as a skipped update.
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.getLoginViewModel().proceedAfterVersionCheck(true);
        }
        return Unit.INSTANCE;
    }
}
