/*
 * Route to a company detail screen keyed by a single non-null code. Two instances are equal when
 * their codes are equal, and the hash is the code's string hash, which keeps the two consistent.
 */
package app.region;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyDetail implements RegionRoute {
    public final String specificCode;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompanyDetail(specificCode=");
        sb.append(this.specificCode);
        sb.append(')');
        return sb.toString();
    }

    /**
     * checkNotNullParameter throws on null, so specificCode is never null and hashCode cannot
     * fail.
     */
    public CompanyDetail(String specificCode) {
        Intrinsics.checkNotNullParameter(specificCode, "specificCode");
        this.specificCode = specificCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CompanyDetail)) {
            return false;
        }
        CompanyDetail object = (CompanyDetail) other;

        if (!Intrinsics.areEqual(specificCode, object.specificCode)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.specificCode.hashCode();
    }
}
