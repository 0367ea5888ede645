/*
 * Action queued by MyPageStatusObserver for an Error state. It hides the loading view and shows
 * the error's message on the context passed in.
 */
package app.localtop;

import android.content.Context;
import android.view.View;

import com.Belnetro.Regionpay.databinding.FragmentLocalTopTabBinding;
import app.ui.terms.AppHelper;

import com.belnetro.regionpay.app.domain.RegionMyPageItem;
import com.belnetro.regionpay.app.domain.Status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowMyPageError extends Lambda<Unit> implements Function1<Context, Unit> {
    public final LocalTopTabFragment fragment;
    /**
     * Stored as the Error status; invoke casts it to Status.Error and reads its Throwable.
     */
    public final Status<RegionMyPageItem, Throwable> status;

    public ShowMyPageError(LocalTopTabFragment localTopTabFragment, Status<RegionMyPageItem, ? extends Throwable> status) {
        super(1);
        this.fragment = localTopTabFragment;
        this.status = (Status<RegionMyPageItem, Throwable>) status;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Context attachedContext) {
        Intrinsics.checkNotNullParameter(attachedContext, "$this$checkIfFragmentAttached");
        LocalTopTabFragment localTopTabFragment = this.fragment;
        FragmentLocalTopTabBinding fragmentLocalTopTabBinding = localTopTabFragment.binding;
        if (fragmentLocalTopTabBinding != null) {
            fragmentLocalTopTabBinding.loadingView.setVisibility(View.GONE);
            // For example, an error whose getMessage() returns null hides the loading view and
            // shows nothing. Any non-null text, even an empty one, is shown.
            String message = ((Throwable) ((Status.Error) this.status).getError()).getMessage();
            if (message != null) {
                AppHelper.showMessage(attachedContext, message);
            }
            return Unit.INSTANCE;
        }
        // Reached when the binding is null; the Kotlin lateinit error is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
