/*
 * Action that MyPageStatusObserver runs for GotoLogin. It hides the loading view and starts
 * LoginActivity from the context handed to invoke.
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

public final class StartLoginScreenFromMyPage extends Lambda<Unit> implements Function1<Context, Unit> {
    public final LocalTopTabFragment fragment;

    public StartLoginScreenFromMyPage(LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Context attachedContext) {
        Intrinsics.checkNotNullParameter(attachedContext, "$this$checkIfFragmentAttached");
        LocalTopTabFragment localTopTabFragment = this.fragment;
        FragmentLocalTopTabBinding fragmentLocalTopTabBinding = localTopTabFragment.binding;
        if (fragmentLocalTopTabBinding != null) {
            fragmentLocalTopTabBinding.loadingView.setVisibility(View.GONE);
            // Started from the passed attachedContext rather than the fragment's activity, so there is no
            // activity null check.
            attachedContext.startActivity(new Intent(attachedContext, (Class<?>) LoginActivity.class));
            return Unit.INSTANCE;
        }
        // Reached when the binding is null; the Kotlin lateinit error is thrown and no screen
        // opens.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
