/*
 * Cancel-button listener that calls onClickCancel on click. kind is stored and switched on, and
 * both the case for 0 and the default make the same call.
 */
package app.ui.terms;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class TermsDismissListener implements DialogInterface.OnClickListener {
    /**
     * AppHelper.showTermsDialog passes 0 here.
     */
    public final int kind;

    public final Function0 onClickCancel;

    public TermsDismissListener(Function0 onClickCancel, int kind) {
        this.kind = kind;
        this.onClickCancel = onClickCancel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                onClickCancel.invoke();
                break;
            }
            default: {
                onClickCancel.invoke();
                break;
            }
        }
    }
}
