/*
 * Action that LoginStatusObserver builds for GotoRegister and runs through the fragment's
 * runIfAttached.
 */
package app.localtop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.Belnetro.Regionpay.databinding.FragmentLocalTopTabBinding;

import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Reacts to a register status: hides the loading view and opens user registration from the given
 * attachedContext.
 */
public final class StartRegisterScreen extends Lambda<Unit> implements Function1<Context, Unit> {
    public final LocalTopTabFragment fragment;

    public StartRegisterScreen(LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Context attachedContext) {
        Intrinsics.checkNotNullParameter(attachedContext, "$this$checkIfFragmentAttached");
        LocalTopTabFragment localTopTabFragment = this.fragment;
        FragmentLocalTopTabBinding fragmentLocalTopTabBinding = localTopTabFragment.binding;
        if (fragmentLocalTopTabBinding != null) {
            // The loading view is hidden before the new screen starts, so it is already gone when
            // this fragment is shown again.
            fragmentLocalTopTabBinding.loadingView.setVisibility(View.GONE);
            // No intent flags are added, so the registration screen opens according to its
            // declared launch mode.
            attachedContext.startActivity(new Intent(attachedContext, (Class<?>) RegisterUserInfoActivity.class));
            return Unit.INSTANCE;
        }
        // A binding that is still null means the fragment's view was never set up, so the Kotlin
        // lateinit error is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
