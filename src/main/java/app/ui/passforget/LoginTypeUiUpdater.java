package app.ui.passforget;

import android.view.View;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ui.common.fragment.MailEditFragment;
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

import app.ui.login.LoginType;

public final class LoginTypeUiUpdater extends jb.l_2 implements ib.l_2 {
    public final PasswordForgetActivity activity;

    @Override
    public Object p(Object t) {
        PasswordForgetActivity compIns = this.activity;
        LoginType it = (LoginType) t;
        String descriptionText;
        // The two branches mirror each other: every view shown for PHONE is hidden for MAIL, and
        // the reverse. A change to one branch needs the matching change in the other. A null type
        // throws NullPointerException here.
        switch (it) {
            case PHONE:
                MailEditFragment emailEditFragment=compIns.getMailEditFragment();

                // The mail fragment may be absent, and then only the activity's own views change.
                if (emailEditFragment != null) {
                    emailEditFragment.setEmailVisibility(View.GONE);
                }

                compIns.binding.phoneNumberField.setVisibility(View.VISIBLE);
                compIns.binding.flagIcon.setVisibility(View.VISIBLE);
                compIns.binding.iconView.setImageDrawable(
                        w0.f_2.a_2.a(
                                compIns.getResources(),
                                R.drawable.phone,
                                null
                        )
                );

                descriptionText = compIns.getString(R.string.password_forget_phone_desc);
                compIns.binding.descriptionText.setText(descriptionText);
                compIns.binding.phoneLabel.setVisibility(View.VISIBLE);
                compIns.binding.phoneHint.setVisibility(View.VISIBLE);
                compIns.binding.countryCodeField.setVisibility(View.VISIBLE);
                break;
            // Any value other than PHONE or MAIL leaves all views as they are. This last case ends
            // the switch without a break.
            case MAIL:
                compIns.binding.phoneNumberField.setVisibility(View.GONE);
                compIns.binding.flagIcon.setVisibility(View.GONE);

                MailEditFragment fragment= compIns.getMailEditFragment();

                if (fragment != null) {
                    fragment.setEmailVisibility(View.VISIBLE);
                }

                compIns.binding.iconView.setImageDrawable(
                        w0.f_2.a_2.a(
                                compIns.getResources(),
                                R.drawable.envelope_solid,
                                null
                        )
                );

                descriptionText = compIns.getString(R.string.password_forget_email_desc);
                compIns.binding.descriptionText.setText(descriptionText);
                compIns.binding.phoneLabel.setVisibility(View.GONE);
                compIns.binding.phoneHint.setVisibility(View.GONE);
                compIns.binding.countryCodeField.setVisibility(View.GONE);
        }

        return wa.k_2.a;
    }

    public LoginTypeUiUpdater(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
