/*
 * One listener class covers two login-screen actions, chosen by the id given at construction. An
 * id of 0 opens account creation. Any other value opens the FAQ page in WebActivity, titled with
 * the localized FAQ string.
 */
package app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ui.account.CreateAccountActivity;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.web.WebActivity;

public final class RegistFaqClickListener implements View.OnClickListener {
    public final int id;
    public final LoginActivity activity;

    public RegistFaqClickListener(LoginActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        // Held as a Context, since only startActivity and getString are needed here.
        Context activity = this.activity;
        switch (id) {
            case 0:
                activity.startActivity(new Intent(activity, CreateAccountActivity.class));
                return;
            default:
                String string = activity.getString(R.string.faq_title);
                // The title, the address and the final true are handed to createIntent as they
                // are.
                activity.startActivity(WebActivity.IntentFactory.createIntent(activity, string, "https://service.example/appli/help.php", true));
                return;
        }
    }
}
