/*
 * Shows the general terms dialog from AppHelper.showTermsDialog, replacing any dialog still
 * showing in the fragment's progressDialog field. The dialog gets three callbacks:
 * TermsOkReference to the tab view model, ShowBrowserReference back to the fragment, and
 * LogoutReference to the modify-user-info view model. The returned dialog is stored in
 * progressDialog so that a later call can dismiss it.
 */
package app.localtop;

import android.app.Dialog;
import android.content.Context;

import app.ui.terms.AppHelper;

import com.belnetro.regionpay.app.domain.TermsItem;
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowTermsItemDialog extends Lambda<Unit> implements Function1<Context, Unit> {
    public final LocalTopTabFragment fragment;
    public final TermsItem termsItem;

    public ShowTermsItemDialog(LocalTopTabFragment localTopTabFragment, TermsItem termsItem) {
        super(1);
        this.fragment = localTopTabFragment;
        this.termsItem = termsItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Context attachedContext) {
        Intrinsics.checkNotNullParameter(attachedContext, "$this$checkIfFragmentAttached");
        LocalTopTabFragment localTopTabFragment = this.fragment;
        Dialog dialog = localTopTabFragment.progressDialog;
        boolean showing = true;
        if (dialog == null || !dialog.isShowing()) {
            showing = false;
        }
        // Only a dialog that is currently showing is dismissed; a stored but hidden one is simply
        // replaced.
        if (showing) {
            Dialog previousDialog = localTopTabFragment.progressDialog;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }
        }
        androidx.fragment.app.FragmentActivity activity = localTopTabFragment.requireActivity();
        TermsOkReference termsOkReference = new TermsOkReference(localTopTabFragment.getLocalTopViewModel());
        LogoutReference logoutReference = new LogoutReference(localTopTabFragment.getModifyUserInfoViewModel());
        ShowBrowserReference showBrowserReference = new ShowBrowserReference(localTopTabFragment);
        // requireActivity above throws when the fragment has no activity, so this line runs only
        // while the fragment has one.
        localTopTabFragment.progressDialog = AppHelper.showTermsDialog(activity, this.termsItem, termsOkReference, showBrowserReference, logoutReference);
        return Unit.INSTANCE;
    }
}
