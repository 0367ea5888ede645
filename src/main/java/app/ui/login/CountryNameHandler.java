/*
 * Login-screen callback that writes each emitted country name into the country field.
 */
package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryNameHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final LoginActivity activity;

    public CountryNameHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String o) {
        String text = (String) o;
        // Each emitted string replaces the label text; earlier messages are not kept.
        activity.binding.countryEditText.setText(text);
        // Returning Unit.INSTANCE meets Function1's return type, as Kotlin callers of a Unit
        // lambda expect.
        return Unit.INSTANCE;
    }
}
