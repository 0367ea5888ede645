/*
 * Kotlin function reference that forwards a number, as a long, to onClickOkInTermsDialog on the
 * tab view model. ShowTermsItemDialog passes it to the terms dialog.
 */
package app.localtop;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TermsOkReference extends FunctionReferenceImpl implements Function1 {
    public TermsOkReference(LocalTopTabViewModel localTopTabViewModel) {
        super(1, localTopTabViewModel, LocalTopTabViewModel.class, "onClickOkInTermsDialog", "onClickOkInTermsDialog(J)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object value) {
        // Any Number is accepted and narrowed with longValue(), so an Integer 5 arrives as 5L. A
        // non-Number argument fails the cast.
        long longValue = ((Number) value).longValue();
        ((LocalTopTabViewModel) this.receiver).onClickOkInTermsDialog(longValue);
        return Unit.INSTANCE;
    }
}
