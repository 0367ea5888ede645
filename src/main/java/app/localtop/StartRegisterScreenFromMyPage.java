/*
 * Action that MyPageStatusObserver builds for GotoRegister and hands to runIfAttached. Its steps
 * match StartRegisterScreen.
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
 * My-page go-to-register handler: hides the loading view and opens registration using the attachedContext
 * passed in.
 */
public final class StartRegisterScreenFromMyPage extends Lambda<Unit> implements Function1<Context, Unit> {
    public final LocalTopTabFragment fragment;

    public StartRegisterScreenFromMyPage(LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Context attachedContext) {
        // A null context is rejected here, before the binding is read.
        Intrinsics.checkNotNullParameter(attachedContext, "$this$checkIfFragmentAttached");
        LocalTopTabFragment localTopTabFragment = this.fragment;
        FragmentLocalTopTabBinding fragmentLocalTopTabBinding = localTopTabFragment.binding;
        if (fragmentLocalTopTabBinding != null) {
            fragmentLocalTopTabBinding.loadingView.setVisibility(View.GONE);
            // The passed context is used for both the intent and the launch, so getActivity is not
            // consulted and no activity null check is needed.
            attachedContext.startActivity(new Intent(attachedContext, (Class<?>) RegisterUserInfoActivity.class));
            return Unit.INSTANCE;
        }
        // Thrown when the binding was never set; no registration screen opens in that case.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
