package app.localtop;

import android.content.Context;
import android.content.Intent;

import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

public final class RegisterNavigator extends jb.l_2 implements ib.l_2 {
    public final LocalTopTabFragment fragment;

    public RegisterNavigator(LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
    }

    @Override
    public final Object p(Object obj) {
        invoke((Context) obj);
        return wa.k_2.a;
    }

    /**
     * Hides the spinner first so it is not left showing behind RegisterUserInfoActivity.
     */
    public final void invoke(Context context) {
        this.fragment.binding.progressBar.setVisibility(8);
        Intent intent = new Intent(context, RegisterUserInfoActivity.class);
        context.startActivity(intent);
    }
}
