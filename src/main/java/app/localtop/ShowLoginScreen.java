/*
 * Action that LoginStatusObserver runs for a Success state. It hides the loading view and opens
 * LoginActivity from the fragment's activity.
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

public final class ShowLoginScreen extends Lambda<Unit> implements Function1<Context, Unit> {
    public final LocalTopTabFragment fragment;

    public ShowLoginScreen(LocalTopTabFragment localTopTabFragment) {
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
            androidx.fragment.app.FragmentActivity activity = localTopTabFragment.getActivity();
            // getActivity can be null once the fragment is detached. In that case no screen opens,
            // but the loading view is already hidden.
            if (activity != null) {
                // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity in the task and
                // closes the activities above it, instead of stacking a new copy.
                Intent intent = new Intent(activity, (Class<?>) LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(it, LoginActivity…FLAG_ACTIVITY_SINGLE_TOP)");
                localTopTabFragment.startActivity(intent);
            }
            return Unit.INSTANCE;
        }
        // Thrown when the binding field was never assigned.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
