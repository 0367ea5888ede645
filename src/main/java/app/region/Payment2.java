package app.region;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality uses regionId and qrCode, but toString prints "Payment(" rather than the class name.
 */
public final class Payment2 implements RegionRoute {
  public final String qrCode;
  public final int regionId;

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Payment(regionId=");
    stringBuilder.append(regionId);
    stringBuilder.append(", qrCode=");
    stringBuilder.append(qrCode);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }

  public Payment2(int regionId, String qrCode) {
    Intrinsics.checkNotNullParameter(qrCode, "qrCode");
    this.regionId = regionId;
    this.qrCode = qrCode;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Payment2)) {
      return false;
    }
    object = (Payment2) object;
    int ownRegionId = regionId;
    int otherRegionId = ((Payment2) object).regionId;
    if (ownRegionId != otherRegionId) {
      return false;
    }
    if (!Intrinsics.areEqual(qrCode, ((Payment2) object).qrCode)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Example: regionId 1 and qrCode "B" give 31 + 66 = 97.
    return (Integer.hashCode(regionId) * 31) + qrCode.hashCode();
  }
}
