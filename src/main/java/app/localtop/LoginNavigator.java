/*
 * Runs for a GotoLogin status in the region-terms flow: given a Context, it hides the fragment's
 * loading view and starts LoginActivity with an explicit intent.
 */
package app.localtop;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

public final class LoginNavigator extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LocalTopTabFragment fragment;

    public LoginNavigator(LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
    }

    @Override
    public final Unit invoke(Object input) {
        invoke((Context) input);
        return Unit.INSTANCE;
    }

    public final void invoke(Context context) {
        // The spinner is hidden before leaving so the tab does not still show loading on return.
        this.fragment.binding.loadingView.setVisibility(View.GONE);
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
