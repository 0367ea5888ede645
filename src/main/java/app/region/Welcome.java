/*
 * Two distinct shared instances compared by identity, so primary never equals secondary.
 */
package app.region;

public final class Welcome implements RegionRoute {
    public static final Welcome primary = new Welcome();
    public static final Welcome secondary = new Welcome();
}
