package app.ui.passforget;

import androidx.fragment.app.DialogFragment;

import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

public final class ShowDialogHandler extends jb.l_2 implements ib.l_2 {
    public final PasswordForgetActivity activity;

    @Override
    public Object p(Object value) {
        DialogFragment it = (DialogFragment) value;
        // Every dialog passed here is given the same empty tag.
        it.g0(this.activity.H(), "");
        return wa.k_2.a;
    }

    public ShowDialogHandler(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
