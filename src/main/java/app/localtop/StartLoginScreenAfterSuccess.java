/*
 * Action that LoginStatusObserver runs for GotoLogin. It hides the loading view and opens
 * LoginActivity from the fragment's activity with CLEAR_TOP and SINGLE_TOP, the same steps
 * ShowLoginScreen takes.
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

public final class StartLoginScreenAfterSuccess extends Lambda<Unit> implements Function1<Context, Unit> {
    public final LocalTopTabFragment fragment;

    public StartLoginScreenAfterSuccess(LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        LocalTopTabFragment localTopTabFragment = this.fragment;
        FragmentLocalTopTabBinding fragmentLocalTopTabBinding = localTopTabFragment.binding;
        if (fragmentLocalTopTabBinding != null) {
            fragmentLocalTopTabBinding.loadingView.setVisibility(View.GONE);
            // When the fragment has no activity, the login screen is skipped but the loading view
            // stays hidden.
            androidx.fragment.app.FragmentActivity activity = localTopTabFragment.getActivity();
            if (activity != null) {
                // These flags bring an existing LoginActivity to the front and close what sits
                // above it, rather than pushing another instance.
                Intent intent = new Intent(activity, (Class<?>) LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(it, LoginActivity…FLAG_ACTIVITY_SINGLE_TOP)");
                localTopTabFragment.startActivity(intent);
            }
            return Unit.INSTANCE;
        }
        // A never-assigned binding ends here with the Kotlin lateinit error.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
