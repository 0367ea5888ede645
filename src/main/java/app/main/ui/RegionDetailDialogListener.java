/*
 * Opens RegionDetailActivity for a stored RegionDetailResult. It passes the region detail and the
 * link route as the region_detail and app_links_type extras.
 */
package app.main.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.belnetro.regionpay.app.domain.RegionDetail;
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;
import com.belnetro.regionpay.app.ui.main.MainActivity;

import app.region.RegionRoute;

public final class RegionDetailDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    /**
     * The result is captured at construction, so a click opens the detail that was current when
     * the listener was made.
     */
    public final RegionDetailResult regionDetailResult;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and button arguments are ignored. Any click, or a direct call with a null
        // dialog, starts the same activity.
        Context context = this.activity;
        RegionDetail regionDetail = this.regionDetailResult.regionDetail;
        RegionRoute appLinksType = this.regionDetailResult.appLinksType;
        Intent intent = new Intent(context, RegionDetailActivity.class);
        intent.putExtra("region_detail", regionDetail);
        intent.putExtra("app_links_type", appLinksType);
        context.startActivity(intent);
    }

    public RegionDetailDialogListener(MainActivity mainActivity, RegionDetailResult regionDetailResult) {
        super();
        this.activity = mainActivity;
        this.regionDetailResult = regionDetailResult;
    }
}
