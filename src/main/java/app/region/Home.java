/*
 * Route to the home screen; toString prints its region number, as in Home(regionId=0).
 */
package app.region;

public final class Home implements RegionRoute {
    public final int regionId;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Home(regionId=");
        sb.append(this.regionId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The only constructor fixes regionId at 0, so every Home equals every other and hashes to 0.
     */
    public Home() {
        this.regionId = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Home)) {
            return false;
        }
        Home home = (Home) other;

        if (this.regionId != home.regionId) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.regionId);
    }
}
