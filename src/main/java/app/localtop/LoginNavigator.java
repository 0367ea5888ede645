package app.localtop;

import android.content.Context;
import android.content.Intent;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

public final class LoginNavigator extends jb.l_2 implements ib.l_2 {
    public final LocalTopTabFragment fragment;

    public LoginNavigator(LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
    }

    @Override
    public final Object p(Object obj) {
        invoke((Context) obj);
        return wa.k_2.a;
    }

    /**
     * Hides the spinner, then launches LoginActivity from the supplied context.
     */
    public final void invoke(Context context) {
        this.fragment.binding.progressBar.setVisibility(8);
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
