package app.ui.hilt;

import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;

/**
 * What RegionDetailInjector casts the activity component to.
 */
public interface RegionDetailComponent {

    void injectRegionDetailActivityNew(RegionDetailActivity regionDetailActivity);
}
