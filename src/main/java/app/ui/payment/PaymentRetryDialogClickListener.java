/*
 * Dialog button listener for the shop QR step. Action codes 0 and 1 open the local tab. Every
 * other code, such as the 2 used by the shop QR error dialog, opens the QR reader again. The index
 * of the clicked button is ignored.
 */
package app.ui.payment;

import android.content.DialogInterface;

import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;

public final class PaymentRetryDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PaymentActivity activity;

    public PaymentRetryDialogClickListener(PaymentActivity paymentActivity, int actionCode) {
        this.action = actionCode;
        this.activity = paymentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int actionCode = this.action;
        PaymentActivity paymentActivity = this.activity;
        switch (actionCode) {
            case 0:
                paymentActivity.openLocalTab();
                return;
            case 1:
                paymentActivity.openLocalTab();
                return;
            default:
                paymentActivity.openReadQrCode();
                return;
        }
    }
}
