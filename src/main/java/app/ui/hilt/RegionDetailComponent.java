package app.ui.hilt;

/**
 * What RegionDetailInjector casts the activity component to.
 */
public interface RegionDetailComponent {

    void injectRegionDetailActivityNew();
}
