/*
 * Route to a region's personal page; two instances are equal exactly when their regionId values
 * match, and the hash is the regionId itself, so 12 hashes to 12.
 */
package app.region;

public final class RegionMyPage implements RegionRoute {
    public final int regionId;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegionMyPage(regionId=");
        sb.append(this.regionId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Accepts any int, including zero or negatives.
     */
    public RegionMyPage(int regionId) {
        this.regionId = regionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RegionMyPage)) {
            return false;
        }

        RegionMyPage object = (RegionMyPage) other;

        if (this.regionId != object.regionId) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.regionId);
    }
}
