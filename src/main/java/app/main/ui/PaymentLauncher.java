/*
 * Opens PaymentActivity from MainActivity for a ShopQrCodeItemResult, building the intent with
 * PaymentNavigator.createIntent from the result's QR code and item. MainActivity stays open
 * underneath.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.ShopQrCodeItem;
import com.belnetro.regionpay.app.ui.main.MainActivity;
import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentLauncher extends Lambda implements Function1 {
    public final MainActivity activity;

    public PaymentLauncher(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The result itself must be non-null, since its field is read at once. Any other type
        // throws ClassCastException.
        ShopQrCodeItemResult shopQrCodeItemResult = (ShopQrCodeItemResult) obj;
        ShopQrCodeItem shopQrCodeItem = shopQrCodeItemResult.shopQrCodeItem;
        // Without an item nothing opens. qrCode is the code the payment link carried.
        if (shopQrCodeItem != null) {
            MainActivity mainActivity = this.activity;
            mainActivity.startActivity(PaymentActivity.PaymentNavigator.createIntent(mainActivity, shopQrCodeItemResult.qrCode, shopQrCodeItem));
        }
        return Unit.INSTANCE;
    }
}
