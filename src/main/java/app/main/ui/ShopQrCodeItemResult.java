/*
 * Value holder pairing a required QR code string with an optional ShopQrCodeItem, with equality,
 * hashing and text built from both.
 */
package app.main.ui;

import kotlin.jvm.internal.Intrinsics;

import com.belnetro.regionpay.app.domain.ShopQrCodeItem;

public final class ShopQrCodeItemResult {

    public final String qrCode;

    public final ShopQrCodeItem shopQrCodeItem;

    public ShopQrCodeItemResult(String qrCode, ShopQrCodeItem shopQrCodeItem) {
        // Only qrCode is checked here; a null shopQrCodeItem is allowed and handled below.
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        this.qrCode = qrCode;
        this.shopQrCodeItem = shopQrCodeItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopQrCodeItemResult)) {
            return false;
        }
        ShopQrCodeItemResult shopQrCodeItemResult = (ShopQrCodeItemResult) obj;
        // Intrinsics.areEqual is null-aware, so two results with null items and equal codes are
        // equal.
        if (!Intrinsics.areEqual(this.qrCode, shopQrCodeItemResult.qrCode) || !Intrinsics.areEqual(this.shopQrCodeItem, shopQrCodeItemResult.shopQrCodeItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.qrCode.hashCode() * 31;
        ShopQrCodeItem item = this.shopQrCodeItem;
        // A null item adds 0, so the hash is then just qrCode.hashCode() * 31; for the code "a"
        // (hash 97), that is 3007.
        return hashCode + (item == null ? 0 : item.hashCode());
    }

    @Override
    public final String toString() {
        return "ShopQrCodeItemResult(qrCode=" + this.qrCode + ", shopQrCodeItem=" + this.shopQrCodeItem + ')';
    }
}
