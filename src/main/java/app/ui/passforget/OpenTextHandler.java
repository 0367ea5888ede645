package app.ui.passforget;

import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

import app.ui.terms.AppHelper;

public final class OpenTextHandler extends jb.l_2 implements ib.l_2 {
    public final PasswordForgetActivity activity;

    @Override
    public Object p(Object value) {
        // The value must be a String. It is passed to AppHelper.showMessage along with this
        // activity.
        String text = (String) value;
        AppHelper.showMessage(this.activity, text);
        return wa.k_2.a;
    }

    public OpenTextHandler(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
