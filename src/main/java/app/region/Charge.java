/*
 * Route to a charge screen identified by a region number and a non-null charge code, with value
 * equality over both fields.
 */
package app.region;

import kotlin.jvm.internal.Intrinsics;

public final class Charge implements RegionRoute {
    public final int regionId;
    public final String chargeCode;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Charge(regionId=");
        sb.append(this.regionId);
        sb.append(", chargeCode=");
        sb.append(this.chargeCode);
        sb.append(')');
        return sb.toString();
    }

    /**
     * A null chargeCode throws before any field is set.
     */
    public Charge(int regionId, String chargeCode) {
        Intrinsics.checkNotNullParameter(chargeCode, "chargeCode");
        this.regionId = regionId;
        this.chargeCode = chargeCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Charge)) {
            return false;
        }
        Charge object = (Charge) other;

        if (this.regionId != object.regionId) {
            return false;
        }

        if (!Intrinsics.areEqual(chargeCode, object.chargeCode)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times regionId plus the code's hash, so regionId 2 with code
        // "a" gives 62 + 97 = 159.
        return chargeCode.hashCode() + (Integer.hashCode(regionId) * 31);
    }
}
