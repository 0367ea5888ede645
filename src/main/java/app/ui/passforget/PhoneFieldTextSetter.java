package app.ui.passforget;

import android.widget.EditText;

import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

/**
 * This writes the received string into the country code field, replacing whatever text it held.
 */
public final class PhoneFieldTextSetter extends jb.l_2 implements ib.l_2 {
    public final PasswordForgetActivity activity;

    @Override
    public Object p(Object value) {
        // The value must be a String. Any other type throws ClassCastException.
        String it = (String) value;
        ((EditText) this.activity.binding.countryCodeField).setText((CharSequence) it);
        return wa.k_2.a;
    }

    public PhoneFieldTextSetter(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
