/*
 * Opens the screen that a login target asks for from MainActivity.
 */
package app.main.ui;

import android.content.Intent;

import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.main.MainActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainNavigationHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public MainNavigationHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        RegionViewState.LoginTarget target = (RegionViewState.LoginTarget) obj;
        MainActivity activity = this.activity;
        // LOGIN replaces MainActivity. The login screen starts with should_show_login_dialog set
        // to true and MainActivity finishes, so back does not return to it.
        if (target == RegionViewState.LoginTarget.LOGIN) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("should_show_login_dialog", true);
            activity.startActivity(intent);
            activity.finish();
        } else if (target == RegionViewState.LoginTarget.REGISTER_USER_INFO) {
            activity.startActivity(new Intent(activity, RegisterUserInfoActivity.class));
        }
        return Unit.INSTANCE;
    }
}
