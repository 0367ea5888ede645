/*
 * Context action that hides the loading view and starts LoginActivity from the passed context with
 * no intent flags. Its steps match StartLoginScreenFromMyPage.
 */
package app.localtop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.Belnetro.Regionpay.databinding.FragmentLocalTopTabBinding;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StartLoginScreenFromMyPageAgain extends Lambda<Unit> implements Function1<Context, Unit> {
    public final LocalTopTabFragment fragment;

    public StartLoginScreenFromMyPageAgain(LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Context context) {
        Context it = context;
        Intrinsics.checkNotNullParameter(it, "$this$checkIfFragmentAttached");
        LocalTopTabFragment localTopTabFragment = this.fragment;
        FragmentLocalTopTabBinding fragmentLocalTopTabBinding = localTopTabFragment.binding;
        // The binding must be set before the action runs. Otherwise the Kotlin lateinit error is
        // thrown and no activity starts.
        if (fragmentLocalTopTabBinding != null) {
            fragmentLocalTopTabBinding.loadingView.setVisibility(View.GONE);
            // Started from the passed context, so no getActivity lookup or null check is needed.
            it.startActivity(new Intent(it, (Class<?>) LoginActivity.class));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
