/*
 * Click listener whose behaviour is fixed by an action code given at construction. Code 0 opens
 * the privacy policy page in the in-app web activity under a localized title. Every other code
 * calls CountryViewModel.openCountryPicker with the activity's country view model.
 */
package app.ui.account;

import android.view.View;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ui.account.CreateAccountActivity;
import com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel;
import com.belnetro.regionpay.app.ui.web.WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    // 0 opens the privacy policy, any other value reloads the countries
    public final int action;
    public final CreateAccountActivity activity;

    public PrivacyLinkClickListener(CreateAccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The only comparison is with 0, so 1, -1 and every other value take the default branch.
        switch (action) {
            case 0: {
                String title = activity.getString(R.string.privacy_title);
                // A null resource string throws here, before any activity is started.
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.privacy_title)");
                activity.startActivity(WebActivity.IntentFactory.createIntent(activity, title, "https://service.example/privacy_policy.php?webview=true", true));
                return;
            }
            default: {
                CountryViewModel.openCountryPicker(activity.getCountryViewModel());
                return;
            }
        }
    }
}
