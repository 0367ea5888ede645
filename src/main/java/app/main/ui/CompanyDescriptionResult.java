/*
 * Pairs a CompanyDescription with the RegionRoute stored as appLinksType; RegionDetailLauncher
 * turns this pair into a RegionDetailActivity intent. Both parts are required and null-checked,
 * and equals, hashCode and toString use both.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.CompanyDescription;

import app.region.RegionRoute;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyDescriptionResult {
    public final CompanyDescription regionDetail;
    public final RegionRoute appLinksType;

    public CompanyDescriptionResult(CompanyDescription companyDescription, RegionRoute regionRoute) {
        Intrinsics.checkNotNullParameter(companyDescription, "regionDetail");
        Intrinsics.checkNotNullParameter(regionRoute, "appLinksType");
        this.regionDetail = companyDescription;
        this.appLinksType = regionRoute;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyDescriptionResult)) {
            return false;
        }
        CompanyDescriptionResult companyDescriptionResult = (CompanyDescriptionResult) obj;
        if (!Intrinsics.areEqual(this.regionDetail, companyDescriptionResult.regionDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appLinksType, companyDescriptionResult.appLinksType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equals 31 * regionDetail.hashCode() + appLinksType.hashCode(). For example, field hashes
        // 2 and 5 give 2*31 + 5 = 67. Both fields are non-null, so neither needs a null branch.
        return this.appLinksType.hashCode() + (this.regionDetail.hashCode() * 31);
    }

    public String toString() {
        return "CompanyDescriptionResult(regionDetail=" + this.regionDetail + ", appLinksType=" + this.appLinksType + ")";
    }
}
