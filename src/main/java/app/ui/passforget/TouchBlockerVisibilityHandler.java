package app.ui.passforget;

import android.view.View;

import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

public final class TouchBlockerVisibilityHandler extends jb.l_2 implements ib.l_2 {
    public final PasswordForgetActivity activity;

    @Override
    public Object p(Object value) {
        // A null value throws on unboxing. GONE, unlike INVISIBLE, takes no layout space when
        // touches are not blocked.
        Boolean blocked = (Boolean) value;
        this.activity.binding.touchBlocker.setVisibility(
                blocked ? View.VISIBLE : View.GONE);
        return wa.k_2.a;
    }

    public TouchBlockerVisibilityHandler(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
