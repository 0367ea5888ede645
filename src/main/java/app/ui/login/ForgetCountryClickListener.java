/*
 * One listener class serves two login-screen views, chosen by the id given at construction. An id
 * of 0 opens the password-forget screen, and any other value opens the country picker through the
 * activity's CountryViewModel.
 */
package app.ui.login;

import android.content.Intent;
import android.view.View;

import com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

public final class ForgetCountryClickListener implements View.OnClickListener {
    public final int id;
    public final LoginActivity activity;

    public ForgetCountryClickListener(LoginActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        LoginActivity activity = this.activity;
        switch (id) {
            case 0:
                activity.startActivity(new Intent(activity, PasswordForgetActivity.class));
                return;
            // Every id other than 0, such as 1, lands here.
            default:
                CountryViewModel.openCountryPicker(activity.getCountryViewModel());
                return;
        }
    }
}
