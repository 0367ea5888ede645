package app.main.ui;

import com.belnetro.regionpay.app.domain.RegionDetail;

import app.region.RegionRoute;

/**
 * Immutable value holder. Equality, hash and string form all cover the three fields.
 */
public final class RegionDetailResult {

    public final String statusMessage;

    public final RegionDetail regionDetail;

    public final RegionRoute appLinksType;

    /**
     * The third parameter is stored as appLinksType, the name used in equals, hashCode, toString
     * and the argument check.
     */
    public RegionDetailResult(String statusMessage, RegionDetail regionDetail, RegionRoute regionRoute) {
        jb.j_2.f(statusMessage, "statusMessage");
        jb.j_2.f(regionDetail, "regionDetail");
        jb.j_2.f(regionRoute, "appLinksType");
        this.statusMessage = statusMessage;
        this.regionDetail = regionDetail;
        this.appLinksType = regionRoute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionDetailResult)) {
            return false;
        }
        RegionDetailResult regionDetailResult = (RegionDetailResult) obj;
        if (!jb.j_2.a(this.statusMessage, regionDetailResult.statusMessage) || !jb.j_2.a(this.regionDetail, regionDetailResult.regionDetail) || !jb.j_2.a(this.appLinksType, regionDetailResult.appLinksType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31 in order: (statusMessage*31 + regionDetail)*31 +
        // appLinksType. Overflow wraps, which is harmless for hashing.
        return this.appLinksType.hashCode() + ((this.regionDetail.hashCode() + (this.statusMessage.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RegionDetailResult(statusMessage=" + this.statusMessage + ", regionDetail=" + this.regionDetail + ", appLinksType=" + this.appLinksType + ')';
    }
}
