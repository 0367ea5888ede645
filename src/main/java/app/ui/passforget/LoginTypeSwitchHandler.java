package app.ui.passforget;

import androidx.fragment.app.Fragment;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ui.common.fragment.LoginSwitchFragment;
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

import app.ui.login.LoginType;

public final class LoginTypeSwitchHandler extends jb.l_2 implements ib.l_2 {
    public final PasswordForgetActivity activity;

    @Override
    public Object p(Object value) {
        LoginType loginType = (LoginType) value;
        Fragment loginSwitch = this.activity.H().D(R.id.login_switch_fragment);
        // The empty branch keeps a LoginSwitchFragment. A missing fragment or one of another type
        // becomes null, so the selection is skipped instead of failing the cast below.
        if (loginSwitch instanceof LoginSwitchFragment) {
        } else {
            loginSwitch = null;
        }

        LoginSwitchFragment loginSwitchFragment = (LoginSwitchFragment) loginSwitch;
        if (loginSwitchFragment != null) {
            loginSwitchFragment.selectLoginType(loginType);
        }

        return wa.k_2.a;
    }

    public LoginTypeSwitchHandler(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
