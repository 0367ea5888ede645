/*
 * Click listener that opens one of two pages in the in-app web activity, chosen by the action code
 * fixed at construction. Code 0 opens the terms of use and every other code opens the SMS help
 * page, each under a localized title.
 */
package app.ui.account;

import android.view.View;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ui.account.CreateAccountActivity;
import com.belnetro.regionpay.app.ui.web.WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebLinkClickListener implements View.OnClickListener {
    // 0 opens the terms of use, any other value opens the SMS help page
    public final int action;
    public final CreateAccountActivity activity;

    public WebLinkClickListener(CreateAccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The only comparison is with 0, so values such as 1 or -1 all open the help page.
        switch (action) {
            case 0: {
                String title = activity.getString(R.string.usage_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.usage_title)");
                activity.startActivity(WebActivity.IntentFactory.createIntent(activity, title, "https://service.example/appli/terms.php", true));
                return;
            }
            default: {
                // The title for this branch is read and passed on without the explicit null check
                // that the terms branch applies.
                String title = activity.getString(R.string.sms_not_received_title);
                activity.startActivity(WebActivity.IntentFactory.createIntent(activity, title, "https://service.example/appli/help_sms.php", true));
                return;
            }
        }
    }
}
