package app.ui.passforget;

import android.widget.EditText;

import com.belnetro.regionpay.app.domain.CountryData;
import com.belnetro.regionpay.app.ui.common.fragment.MailEditFragment;
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetViewModel;

import xd.p_2;

public final class SubmitClickHandler extends jb.l_2 implements ib.l_2 {
    public final PasswordForgetActivity activity;

    @Override
    public Object p(Object t) {
        switch (this.activity.getPasswordForgetViewModel().currentLoginType) {
            case PHONE: {
                String dialCode = null;
                CountryData selectedCountry = this.activity.getCountryViewModel().selectedCountry;
                if (selectedCountry != null) {
                    dialCode = selectedCountry.getCode();
                }

                // With no selected country, or an empty dial code, a phone submit does nothing.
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
                // An empty prepared number is never sent.
                if (preparedNumber.length() != 0) {
                    pfViewModel.passwordReset(preparedNumber);
                }
                break;
            }
            case MAIL: {
                MailEditFragment mailFragment = this.activity.getMailEditFragment();
                if (mailFragment != null) {
                    PasswordForgetViewModel pfViewModel = this.activity.getPasswordForgetViewModel();
                    String email = ((EditText) mailFragment
                            .binding
                            .emailField)
                            .getText()
                            .toString();

                    // The email is sent as typed, with no trimming and no emptiness check.
                    pfViewModel.passwordReset(email);
                }
                break;
            }
        }
        return wa.k_2.a;
    }

    // Replaces the first character of the trimmed number with "+" and the country code.
    String prepareNumber(String number, String countryCode) {
        String intPhone = p_2.V0(number).toString();
        if (intPhone.length() != 0 && number.length() >= 2) {
            intPhone = "+" + countryCode + intPhone.substring(1);
        }
        return intPhone;
    }

    public SubmitClickHandler(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
