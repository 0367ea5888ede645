package app.ui.shop;

/**
 * Implemented by the fragment component that BaseHiltFragment casts to; injects
 * NearShopTabFragment.
 */
public interface NearShopTabFragment_GeneratedInjector {
    void inject();
}
