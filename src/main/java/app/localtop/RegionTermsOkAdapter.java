package app.localtop;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel;

public final class RegionTermsOkAdapter extends FunctionReferenceImpl implements Function2 {
    public RegionTermsOkAdapter(LocalTopTabViewModel localTopTabViewModel) {
        super(2, localTopTabViewModel, LocalTopTabViewModel.class, "onClickOkInRegionTermsDialog", "onClickOkInRegionTermsDialog(JI)V", 0);
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        invoke(((Number) obj).longValue(), ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The dialog gives (long, int) but loadRegion takes the int first. Swapping these breaks the
     * call.
     */
    public final void invoke(long j, int i) {
        ((LocalTopTabViewModel) this.receiver).loadRegion(i, j);
    }
}
