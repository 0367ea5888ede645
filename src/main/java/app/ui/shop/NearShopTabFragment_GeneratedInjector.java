package app.ui.shop;

/**
 * What BaseHiltFragment casts the fragment component to.
 */
public interface NearShopTabFragment_GeneratedInjector {

    void inject();
}
