/*
 * Kotlin function reference that adapts the two-argument callback of the region-terms dialog to
 * onClickOkInRegionTermsDialog on the bound LocalTopTabViewModel.
 */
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
    public final Unit invoke(Object versionValue, Object regionIdValue) {
        // Both arguments arrive boxed and are read through Number, the first as a long and the
        // second as an int, so a boxed Integer or Long in either place works but null or a
        // non-Number throws.
        invoke(((Number) versionValue).longValue(), ((Number) regionIdValue).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The dialog gives (long, int) but onClickOkInRegionTermsDialog takes the int first. Swapping
     * these breaks the call.
     */
    public final void invoke(long version, int regionId) {
        ((LocalTopTabViewModel) this.receiver).onClickOkInRegionTermsDialog(regionId, version);
    }
}
