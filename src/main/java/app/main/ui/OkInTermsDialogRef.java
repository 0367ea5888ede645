/*
 * Bound reference with arity 1 that passes its argument, as a long, to onClickOkInTermsDialog on
 * the MainViewModel given at construction.
 */
package app.main.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.belnetro.regionpay.app.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OkInTermsDialogRef extends FunctionReferenceImpl implements Function1 {
    public OkInTermsDialogRef(MainViewModel mainViewModel) {
        super(1, mainViewModel, MainViewModel.class, "onClickOkInTermsDialog", "onClickOkInTermsDialog(J)V", 0);
    }

    @Override
    public final Unit invoke(Object obj) {
        // Any Number is accepted and narrowed by longValue, so an Integer 5 becomes 5L; a
        // non-Number throws ClassCastException.
        long value = ((Number) obj).longValue();
        ((MainViewModel) this.receiver).onClickOkInTermsDialog(value);
        return Unit.INSTANCE;
    }
}
