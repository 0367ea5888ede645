/*
 * Kotlin callback that passes a LoginType on to the fragment hosted at R.id.login_switch_fragment
 * so that its selection matches. When that fragment is absent or is not a LoginSwitchFragment, the
 * call does nothing.
 */
package app.ui.passforget;

import androidx.fragment.app.Fragment;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ui.common.fragment.LoginSwitchFragment;
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.login.LoginType;

public final class LoginTypeSwitchHandler extends Lambda<Unit> implements Function1<LoginType, Unit> {
    public final PasswordForgetActivity activity;

    @Override
    public Unit invoke(LoginType value) {
        LoginType loginType = (LoginType) value;
        Fragment loginSwitch = this.activity.getSupportFragmentManager().findFragmentById(R.id.login_switch_fragment);
        // Any other fragment type is turned into null so the cast below cannot throw
        // ClassCastException.
        if (loginSwitch instanceof LoginSwitchFragment) {
        } else {
            loginSwitch = null;
        }

        LoginSwitchFragment loginSwitchFragment = (LoginSwitchFragment) loginSwitch;
        if (loginSwitchFragment != null) {
            loginSwitchFragment.selectLoginType(loginType);
        }

        return Unit.INSTANCE;
    }

    public LoginTypeSwitchHandler(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
