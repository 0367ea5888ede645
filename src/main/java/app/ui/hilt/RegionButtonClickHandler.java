package app.ui.hilt;

import android.view.View;

import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that captures a region id and an id when it is built, so each button requests
 * adding its own region.
 */
public final class RegionButtonClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
   public final long $id;
   public final int $regionId;
   public final RegionDetailActivity this$0;

   public RegionButtonClickHandler(RegionDetailActivity activity, int regionId, long id) {
      super(1);
      this.this$0 = activity;
      this.$regionId = regionId;
      this.$id = id;
   }

   @Override
   public final Unit invoke(View it) {
      // The clicked Button must be non-null. Beyond that it is unused, because the request uses
      // only the captured values.
      Intrinsics.checkNotNullParameter(it, "it");
      int unsetIndex = RegionDetailActivity.UNSET_INDEX;
      ((RegionDetailViewModel) this.this$0.getRegionDetailViewModel()).fetchAddRegion(this.$regionId, this.$id);
      return Unit.INSTANCE;
   }
}
