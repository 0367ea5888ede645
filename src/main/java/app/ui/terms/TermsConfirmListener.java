/*
 * Positive-button listener for the terms dialog: a click calls onClickOk with the version of the
 * TermsItem it was built with.
 */
package app.ui.terms;

import android.content.DialogInterface;

import com.belnetro.regionpay.app.domain.TermsItem;

import kotlin.jvm.functions.Function1;

public final class TermsConfirmListener implements DialogInterface.OnClickListener {
    public final Function1 onClickOk;

    public final TermsItem termsItem;

    public TermsConfirmListener(Function1 onClickOk, TermsItem termsItem) {
        this.onClickOk = onClickOk;
        this.termsItem = termsItem;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The version is read at click time, not at construction.
        onClickOk.invoke(termsItem.getVersion());
    }
}
