package app.ui.terms;

import android.content.DialogInterface;

import app.localtop.RegionTermsOkAdapter;

import com.belnetro.regionpay.app.domain.Terms;

import kotlin.jvm.functions.Function2;

/**
 * Reports the accepted terms version together with its region id, so the caller can tell which
 * region's terms were confirmed.
 */
public final class RegionTermsConfirmListener implements DialogInterface.OnClickListener {
    public final Function2 onClickOk;

    public final Terms regionTermsItem;

    public final int regionId;

    public RegionTermsConfirmListener(RegionTermsOkAdapter onClickOk, Terms regionTermsItem, int regionId) {
        this.onClickOk = onClickOk;
        this.regionTermsItem = regionTermsItem;
        this.regionId = regionId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        onClickOk.invoke(regionTermsItem.getVersion(), regionId);
    }
}
