package app.ui.hilt;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;

/** Runs the Hilt injection of the region detail activity once, when its context becomes available. */
public final class RegionDetailInjector implements OnContextAvailableListener {
  public final HiltComponentActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before the component is fetched, so only the first call injects and later
    // calls return at once.
    if (activity.injected) {
      return;
    }

    activity.injected = true;
    RegionDetailComponent component = (RegionDetailComponent) activity.generatedComponent();
    // Fails with a ClassCastException if the activity is not a RegionDetailActivity.
    RegionDetailActivity regionDetailActivity = (RegionDetailActivity) activity;
    // Only this call performs injection, on the activity cast above.
    component.injectRegionDetailActivityNew(regionDetailActivity);
  }

  public RegionDetailInjector(HiltComponentActivity activity) {
    this.activity = activity;
  }
}
