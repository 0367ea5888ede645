package app.ui.hilt;

/**
 * Implemented by the activity component that RegionDetailInjector casts to; injects
 * RegionDetailActivity.
 */
public interface RegionDetailComponent {
    void injectRegionDetailActivityNew();
}
