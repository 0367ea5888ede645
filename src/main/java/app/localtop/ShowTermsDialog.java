/*
 * Replaces the fragment's alertDialog with a non-cancelable terms dialog for one region. Any
 * dialog still showing is dismissed first. The new dialog is built from the Terms texts: the
 * positive button gets a RegionTermsConfirmListener holding the view model adapter, the terms and
 * the region id, and the negative button gets a TermsDismissListener built around
 * StartMainFunction. The new dialog is stored back in alertDialog so that the next call can
 * dismiss it.
 */
package app.localtop;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.ui.terms.RegionTermsConfirmListener;
import app.ui.terms.TermsDismissListener;
import app.ui.terms.TermsShowListener;

import com.belnetro.regionpay.app.domain.Terms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowTermsDialog extends Lambda<Unit> implements Function1<Context, Unit> {
    public final LocalTopTabFragment fragment;
    /**
     * The region the terms belong to; it is handed unchanged to the positive-button listener.
     */
    public final int regionId;
    public final Terms terms;

    public ShowTermsDialog(int regionId, Terms terms, LocalTopTabFragment localTopTabFragment) {
        super(1);
        this.fragment = localTopTabFragment;
        this.regionId = regionId;
        this.terms = terms;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Context context) {
        Context checkIfFragmentAttached = context;
        Intrinsics.checkNotNullParameter(checkIfFragmentAttached, "$this$checkIfFragmentAttached");
        LocalTopTabFragment fragment = this.fragment;
        Dialog shownDialog = fragment.alertDialog;
        boolean showing = false;
        if (shownDialog != null && shownDialog.isShowing()) {
            showing = true;
        }
        // Only a dialog that is still showing is dismissed, so the fragment does not stack a
        // second terms dialog over it.
        if (showing) {
            Dialog previousDialog = fragment.alertDialog;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }
        }
        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
        RegionTermsOkAdapter regionTermsOkAdapter = new RegionTermsOkAdapter(fragment.getLocalTopViewModel());
        StartMainFunction startMainFunction = new StartMainFunction(fragment);
        BrowserFunction browserFunction = new BrowserFunction(fragment);
        Terms regionTermsItem = this.terms;
        Intrinsics.checkNotNullParameter(regionTermsItem, "regionTermsItem");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String title = regionTermsItem.getTitle();
        builder.setTitle(title);
        builder.setMessage(regionTermsItem.getBody());
        builder.setPositiveButton(regionTermsItem.getBtnOkLabel(), new RegionTermsConfirmListener(regionTermsOkAdapter, regionTermsItem, this.regionId));
        // No click listener is set on the neutral button here. The show listener is given the
        // dialog and the browser function.
        builder.setNeutralButton(regionTermsItem.getBtnTermsLabel(), null);
        String btnCancelLabel = regionTermsItem.getBtnCancelLabel();
        TermsDismissListener dismissListener = new TermsDismissListener(startMainFunction, 1);
        // cancel button; the dialog itself is not cancelable
        builder.setNegativeButton(btnCancelLabel, dismissListener);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new TermsShowListener(regionTermsItem, dialog, browserFunction, 1));
        dialog.show();
        // Stored after show(), so the field points at the latest dialog built here.
        fragment.alertDialog = dialog;
        return Unit.INSTANCE;
    }
}
