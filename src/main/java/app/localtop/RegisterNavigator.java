/*
 * Runs for a GotoRegister status in the region-terms flow: once given a Context it hides the
 * fragment's loading view and opens RegisterUserInfoActivity.
 */
package app.localtop;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

public final class RegisterNavigator extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LocalTopTabFragment fragment;

    public RegisterNavigator(LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
    }

    @Override
    public final Unit invoke(Object input) {
        // Casts the argument to Context; any other type throws ClassCastException.
        invoke((Context) input);
        return Unit.INSTANCE;
    }

    public final void invoke(Context context) {
        this.fragment.binding.loadingView.setVisibility(View.GONE);
        // Explicit intent with no extras, so the register screen gets no region or terms data from
        // here.
        Intent intent = new Intent(context, RegisterUserInfoActivity.class);
        context.startActivity(intent);
    }
}
