/*
 * Login-screen callback that takes a loading flag and shows the progress bar for true and hides it
 * for false.
 */
package app.ui.login;

import android.view.View;

import com.belnetro.regionpay.app.ui.login.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryLoadingHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final LoginActivity activity;

    public CountryLoadingHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean o) {
        // The later booleanValue() call unboxes this value, so a null emission would throw
        // NullPointerException. Callers must send only true or false.
        Boolean visible = (Boolean) o;
        // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the bar's layout space.
        int visibility = visible.booleanValue() ? View.VISIBLE : View.GONE;
        activity.binding.progressBar.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
