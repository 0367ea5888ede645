/*
 * Click listener for ModifyUserInfoActivity whose behaviour is fixed by the action code given at
 * construction. Code 0 opens a year-month picker dialog seeded with the activity's current
 * Birthday and sets the activity as that dialog's listener. Any other code starts a WebActivity
 * with a localized title and a fixed address.
 */
package modifyuser;

import android.os.Bundle;
import android.view.View;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity;
import com.belnetro.regionpay.app.ui.web.WebActivity;
import kotlin.jvm.internal.Intrinsics;
import app.birthday.Birthday;
import app.birthday.YearMonthSelectDialog;

public final class BirthdayOrWebClickListener implements View.OnClickListener {
    public final int action;
    public final ModifyUserInfoActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // userInfo stays null until UserInfoStatusObserver handles a successful load, so a
                // click before then does nothing.
                Birthday localBirthday = this.activity.userInfo;
                if (localBirthday != null) {
                    YearMonthSelectDialog yearMonthSelectDialog = new YearMonthSelectDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("birthday", localBirthday);
                    yearMonthSelectDialog.setArguments(bundle);
                    // The listener is assigned before show(), so the dialog has the activity to
                    // report to from the start.
                    yearMonthSelectDialog.listener = this.activity;
                    yearMonthSelectDialog.show(this.activity.getSupportFragmentManager(), "");
                }
                return;
            }
            default: {
                ModifyUserInfoActivity modifyUserInfoActivity = this.activity;
                String string = modifyUserInfoActivity.getString(R.string.sign_out_web);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sign_out_web)");
                modifyUserInfoActivity.startActivity(WebActivity.IntentFactory.createIntent(modifyUserInfoActivity, string, "https://service.example/withdrawal_login.php", true));
                return;
            }
        }
    }

    public BirthdayOrWebClickListener(ModifyUserInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
