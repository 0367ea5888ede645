/*
 * Opens RegionDetailActivity on top of MainActivity for a CompanyDescriptionResult, passing the
 * description and route as intent extras.
 */
package app.main.ui;

import android.content.Context;
import android.content.Intent;

import com.belnetro.regionpay.app.domain.CompanyDescription;
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;
import com.belnetro.regionpay.app.ui.main.MainActivity;

import app.region.RegionRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegionDetailLauncher extends Lambda implements Function1 {
    public final MainActivity activity;

    public RegionDetailLauncher(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        CompanyDescriptionResult companyDescriptionResult = (CompanyDescriptionResult) obj;
        CompanyDescription companyDescription = companyDescriptionResult.regionDetail;
        // MainActivity is the Context both for building the intent and for starting it, so the
        // detail screen opens in MainActivity's task.
        Context context = this.activity;
        RegionRoute appLinksType = companyDescriptionResult.appLinksType;
        Intent intent = new Intent(context, RegionDetailActivity.class);
        // The values go under the keys company_description and app_links_type, and whoever reads
        // the intent must use the same keys. Because putExtra accepts them, each type is one an
        // Intent can carry.
        intent.putExtra("company_description", companyDescription);
        intent.putExtra("app_links_type", appLinksType);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
