package app.ui.hilt;

import android.view.View;

import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that captures a region id and its terms version when it is built, so each button
 * requests adding its own region.
 */
public final class RegionButtonClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
   public final long version;
   public final int regionId;
   public final RegionDetailActivity detailActivity;

   public RegionButtonClickHandler(RegionDetailActivity activity, int regionId, long version) {
      super(1);
      this.detailActivity = activity;
      this.regionId = regionId;
      this.version = version;
   }

   @Override
   public final Unit invoke(View it) {
      // The clicked Button must be non-null. Beyond that it is unused, because the request uses
      // only the captured values.
      Intrinsics.checkNotNullParameter(it, "it");
      this.detailActivity.getRegionDetailViewModel().fetchAddRegion(this.regionId, this.version);
      return Unit.INSTANCE;
   }
}
