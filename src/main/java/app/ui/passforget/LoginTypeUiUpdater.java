/*
 * Switches the password forget screen between its phone and email layouts for a given LoginType.
 * Phone verification hides the email field of the MailEditFragment and shows the phone number,
 * flag, label, hint and country code views, with a phone icon and the phone description. Email
 * link does the reverse, with an envelope icon and the email description. A type other than these
 * two leaves every view unchanged, and a null type makes the switch throw NullPointerException.
 */
package app.ui.passforget;

import android.view.View;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ui.common.fragment.MailEditFragment;
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;
import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.login.LoginType;

public final class LoginTypeUiUpdater extends Lambda<Unit> implements Function1<LoginType, Unit> {
    public final PasswordForgetActivity activity;

    @Override
    public Unit invoke(LoginType t) {
        PasswordForgetActivity forgetActivity = this.activity;
        LoginType loginType = (LoginType) t;
        String descriptionText;
        switch (loginType) {
            case LOGIN_TYPE_PHONE_VERIFY:
                // The mail fragment may be absent, so its visibility is changed only when it is
                // found.
                MailEditFragment emailEditFragment=forgetActivity.getMailEditFragment();

                if (emailEditFragment != null) {
                    emailEditFragment.setEmailVisibility(View.GONE);
                }

                forgetActivity.binding.phoneNumberField.setVisibility(View.VISIBLE);
                forgetActivity.binding.flagIcon.setVisibility(View.VISIBLE);
                // A null theme is passed to ResourcesCompat.getDrawable, so the drawable is loaded
                // without theme attributes applied.
                forgetActivity.binding.iconView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                                forgetActivity.getResources(),
                                R.drawable.phone,
                                null
                        )
                );

                // In this branch the description is the only text that changes; the other steps
                // set visibility or the icon.
                descriptionText = forgetActivity.getString(R.string.password_forget_phone_desc);
                forgetActivity.binding.descriptionText.setText(descriptionText);
                forgetActivity.binding.phoneLabel.setVisibility(View.VISIBLE);
                forgetActivity.binding.phoneHint.setVisibility(View.VISIBLE);
                forgetActivity.binding.countryCodeField.setVisibility(View.VISIBLE);
                break;
            case LOGIN_TYPE_EMAIL_LINK:
                // Every view shown in the phone case is hidden here, so switching back and forth
                // leaves no phone views visible in email mode.
                forgetActivity.binding.phoneNumberField.setVisibility(View.GONE);
                forgetActivity.binding.flagIcon.setVisibility(View.GONE);

                MailEditFragment fragment= forgetActivity.getMailEditFragment();

                if (fragment != null) {
                    fragment.setEmailVisibility(View.VISIBLE);
                }

                forgetActivity.binding.iconView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                                forgetActivity.getResources(),
                                R.drawable.envelope_solid,
                                null
                        )
                );

                descriptionText = forgetActivity.getString(R.string.password_forget_email_desc);
                forgetActivity.binding.descriptionText.setText(descriptionText);
                forgetActivity.binding.phoneLabel.setVisibility(View.GONE);
                forgetActivity.binding.phoneHint.setVisibility(View.GONE);
                // As the last case, it needs no break.
                forgetActivity.binding.countryCodeField.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }

    public LoginTypeUiUpdater(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
