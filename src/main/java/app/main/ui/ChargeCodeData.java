/*
 * Immutable value describing a charge code: region id, pay name, code, point count, backImage and
 * colorCode strings, a read type and an optional point end time. Every string is null-checked, and
 * pointEndTime may be null. readType is not a parameter and is always ScanMethod.MailLink. equals,
 * hashCode and toString cover all eight fields in the same order, so two instances built from the
 * same arguments are equal and hash alike.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.PointEndTime;

import app.scan.ScanMethod;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeCodeData {
    public final int regionId;
    public final String payName;
    public final String chargeCode;
    public final int chargePoint;
    public final String backImage;
    public final String colorCode;
    public final ScanMethod readType;
    public final PointEndTime pointEndTime;

    public ChargeCodeData(int regionId, String payName, String chargeCode, int chargePoint, String backImage, String colorCode, PointEndTime pointEndTime) {
        // readType is fixed here for every instance, and no constructor argument can change it.
        ScanMethod scanMethod = ScanMethod.MailLink;
        // Each check throws at once, naming the parameter. pointEndTime is not checked, so it can
        // be null.
        Intrinsics.checkNotNullParameter(payName, "payName");
        Intrinsics.checkNotNullParameter(chargeCode, "chargeCode");
        Intrinsics.checkNotNullParameter(backImage, "backImage");
        Intrinsics.checkNotNullParameter(colorCode, "colorCode");
        this.regionId = regionId;
        this.payName = payName;
        this.chargeCode = chargeCode;
        this.chargePoint = chargePoint;
        this.backImage = backImage;
        this.colorCode = colorCode;
        this.readType = scanMethod;
        this.pointEndTime = pointEndTime;
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false. readType is
     * compared by reference. The strings and pointEndTime go through areEqual, which treats two
     * nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargeCodeData)) {
            return false;
        }
        ChargeCodeData chargeCodeData = (ChargeCodeData) obj;
        if (this.regionId != chargeCodeData.regionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payName, chargeCodeData.payName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chargeCode, chargeCodeData.chargeCode)) {
            return false;
        }
        if (this.chargePoint != chargeCodeData.chargePoint) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backImage, chargeCodeData.backImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorCode, chargeCodeData.colorCode)) {
            return false;
        }
        if (this.readType != chargeCodeData.readType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointEndTime, chargeCodeData.pointEndTime)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Polynomial hash with multiplier 31 over the fields in declaration order; for two ints a
        // and b it starts (a*31 + b)*31. Overflow wraps silently. A null pointEndTime adds 0,
        // consistent with equals.
        int hashCode = ((((((((((Integer.hashCode(this.regionId) * 31) + this.payName.hashCode()) * 31) + this.chargeCode.hashCode()) * 31) + Integer.hashCode(this.chargePoint)) * 31) + this.backImage.hashCode()) * 31) + this.colorCode.hashCode()) * 31;
        int hashCode2 = (this.readType.hashCode() + hashCode) * 31;
        PointEndTime endTime = this.pointEndTime;
        return hashCode2 + (endTime == null ? 0 : endTime.hashCode());
    }

    public String toString() {
        int regionId = this.regionId;
        String payName = this.payName;
        String chargeCode = this.chargeCode;
        int chargePoint = this.chargePoint;
        String backImage = this.backImage;
        String colorCode = this.colorCode;
        ScanMethod scanMethod = this.readType;
        PointEndTime pointEndTime = this.pointEndTime;
        return "ChargeCodeData(regionId=" + regionId + ", payName=" + payName + ", chargeCode=" + chargeCode + ", chargePoint=" + chargePoint + ", backImage=" + backImage + ", colorCode=" + colorCode + ", readType=" + scanMethod + ", pointEndTime=" + pointEndTime + ")";
    }
}
