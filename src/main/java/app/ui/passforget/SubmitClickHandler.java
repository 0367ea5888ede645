/*
 * Click callback that reads the current login type from the PasswordForgetViewModel and asks the
 * view model to reset the password. In phone mode it joins the selected country's dial code with
 * the entered number. In email mode it reads the address from the MailEditFragment.
 */
package app.ui.passforget;

import android.widget.EditText;

import com.belnetro.regionpay.app.domain.CountryData;
import com.belnetro.regionpay.app.ui.common.fragment.MailEditFragment;
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetViewModel;

import kotlin.text.StringsKt;

public final class SubmitClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PasswordForgetActivity activity;

    @Override
    public Unit invoke(View t) {
        // A login type other than these two cases falls through and does nothing.
        switch (this.activity.getPasswordForgetViewModel().currentLoginType) {
            case LOGIN_TYPE_PHONE_VERIFY: {
                String dialCode = null;
                CountryData selectedCountry = this.activity.getCountryViewModel().selectedCountry;
                if (selectedCountry != null) {
                    dialCode = selectedCountry.getCode();
                }

                // Nothing is submitted when no country is selected or its dial code is empty.
                if (dialCode == null || dialCode.length() == 0) {
                    break;
                }

                PasswordForgetViewModel pfViewModel = this.activity.getPasswordForgetViewModel();
                String enteredNumber = ((EditText) this.activity
                        .binding
                        .phoneNumberField)
                        .getText()
                        .toString();
                String preparedNumber = prepareNumber(enteredNumber, dialCode);
                // An all-blank entry trims to an empty string and is not submitted; a single
                // character is submitted without a prefix.
                if (preparedNumber.length() != 0) {
                    pfViewModel.passwordReset(preparedNumber);
                }
                break;
            }
            case LOGIN_TYPE_EMAIL_LINK: {
                MailEditFragment mailFragment = this.activity.getMailEditFragment();
                // If the mail fragment is missing, the click is ignored; otherwise the email text
                // is sent as typed, with no trimming or empty check.
                if (mailFragment != null) {
                    PasswordForgetViewModel pfViewModel = this.activity.getPasswordForgetViewModel();
                    String email = ((EditText) mailFragment
                            .binding
                            .emailEditText)
                            .getText()
                            .toString();

                    pfViewModel.passwordReset(email);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    // Replaces the first character of the trimmed number with "+" and the country code.
    String prepareNumber(String number, String countryCode) {
        String intPhone = StringsKt.trim((CharSequence) number).toString();
        // Example: " 0612345678 " with code "31" trims to "0612345678" and becomes "+31612345678",
        // since the first character is dropped. Input shorter than two characters is returned
        // trimmed only.
        if (intPhone.length() >= 2) {
            intPhone = "+" + countryCode + intPhone.substring(1);
        }
        return intPhone;
    }

    public SubmitClickHandler(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
