package app.localtop;

import com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel;

public final class RegionTermsOkAdapter extends jb.i_2 implements ib.p_2 {
    public RegionTermsOkAdapter(LocalTopTabViewModel localTopTabViewModel) {
        super(2, localTopTabViewModel, LocalTopTabViewModel.class, "onClickOkInRegionTermsDialog", "onClickOkInRegionTermsDialog(JI)V");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke(((Number) obj).longValue(), ((Number) obj2).intValue());
        return wa.k_2.a;
    }

    /**
     * The dialog gives (long, int) but loadRegion takes the int first. Swapping these breaks the
     * call.
     */
    public final void invoke(long j, int i) {
        ((LocalTopTabViewModel) this.r).loadRegion(i, j);
    }
}
