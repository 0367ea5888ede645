/*
 * Immutable payment route with a region id and a QR code, and one kind of RegionRoute. equals,
 * hashCode and toString each use only these two fields, so any two equal payments also hash alike.
 */
package app.region;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality uses regionId and qrCode.
 */
public final class Payment implements RegionRoute {
  public final String qrCode;
  public final int regionId;

  public String toString() {
    // Example: regionId 1 and qrCode "B" give "Payment(regionId=1, qrCode=B)".
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Payment(regionId=");
    stringBuilder.append(regionId);
    stringBuilder.append(", qrCode=");
    stringBuilder.append(qrCode);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }

  public Payment(int regionId, String qrCode) {
    // A null qrCode fails here, before any field is set, so hashCode can call qrCode.hashCode()
    // without a null check.
    Intrinsics.checkNotNullParameter(qrCode, "qrCode");
    this.regionId = regionId;
    this.qrCode = qrCode;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Payment)) {
      return false;
    }
    object = (Payment) object;
    int ownRegionId = regionId;
    int otherRegionId = ((Payment) object).regionId;
    if (ownRegionId != otherRegionId) {
      return false;
    }
    if (!Intrinsics.areEqual(qrCode, ((Payment) object).qrCode)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Example: regionId 1 and qrCode "B" give 31 + 66 = 97.
    return (Integer.hashCode(regionId) * 31) + qrCode.hashCode();
  }
}
