package app.ui.passforget;

import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

public final class EmailToggleHandler extends jb.l_2 implements ib.l_2 {
    public final PasswordForgetActivity activity;

    @Override
    public Object p(Object t) {
        // The argument is ignored, and true is always passed.
        this.activity.getCountryViewModel().toggleEmail(true);
        return wa.k_2.a;
    }

    public EmailToggleHandler(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
