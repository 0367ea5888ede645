/*
 * Login-screen click callback that refreshes the country data and ignores the clicked view.
 */
package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final LoginActivity activity;

    public ReloadClickHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View image) {
        // Every click calls refresh(true). Repeated clicks are not filtered here.
        activity.getCountryViewModel().refresh(true);
        return Unit.INSTANCE;
    }
}
