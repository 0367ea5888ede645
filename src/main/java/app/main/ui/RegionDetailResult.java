/*
 * Value holder pairing a status message, a RegionDetail and a RegionRoute, with equality, hashing
 * and text all built from the three fields.
 */
package app.main.ui;

import kotlin.jvm.internal.Intrinsics;

import com.belnetro.regionpay.app.domain.RegionDetail;

import app.region.RegionRoute;

public final class RegionDetailResult {

    public final String statusMessage;

    public final RegionDetail regionDetail;

    public final RegionRoute appLinksType;

    public RegionDetailResult(String statusMessage, RegionDetail regionDetail, RegionRoute regionRoute) {
        // All three arguments must be non-null; a null one throws here, and the exception names
        // the parameter, reporting the route as appLinksType.
        Intrinsics.checkNotNullParameter(statusMessage, "statusMessage");
        Intrinsics.checkNotNullParameter(regionDetail, "regionDetail");
        Intrinsics.checkNotNullParameter(regionRoute, "appLinksType");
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
        if (!Intrinsics.areEqual(this.statusMessage, regionDetailResult.statusMessage) || !Intrinsics.areEqual(this.regionDetail, regionDetailResult.regionDetail) || !Intrinsics.areEqual(this.appLinksType, regionDetailResult.appLinksType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in 31-based order: with hashes 1, 2 and 3 for message, detail and
        // route, the result is (1*31 + 2)*31 + 3 = 1026, and larger values wrap as int arithmetic
        // does.
        return this.appLinksType.hashCode() + ((this.regionDetail.hashCode() + (this.statusMessage.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RegionDetailResult(statusMessage=" + this.statusMessage + ", regionDetail=" + this.regionDetail + ", appLinksType=" + this.appLinksType + ')';
    }
}
