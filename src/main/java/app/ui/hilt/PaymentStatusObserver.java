/*
 * Handles the states of a shop QR-code lookup for the region detail activity and passes a success
 * on to the payment input screen. The QR code is not taken from the result; it is read from the
 * activity's pendingQrCode, which ScreenStateObserver sets when it starts the lookup. Loading
 * shows the progress view and every other state hides it. Success, register and login states clear
 * pendingQrCode, start the next screen and finish the activity. NoAddedRegion and errors only show
 * a message and leave pendingQrCode as it is.
 */
package app.ui.hilt;

import android.content.Intent;

import com.belnetro.regionpay.app.domain.ShopQrCodeItem;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.terms.AppHelper;

public final class PaymentStatusObserver extends Lambda<Unit> implements Function1<Status<ShopQrCodeItem, ?>, Unit> {
   public final RegionDetailActivity detailActivity;

   public PaymentStatusObserver(RegionDetailActivity activity) {
      super(1);
      this.detailActivity = activity;
   }

   @Override
   public final Unit invoke(Status<ShopQrCodeItem, ?> it) {
      if (it instanceof Status.Loading) {
         RegionDetailActivity.showProgress(this.detailActivity);
      } else {
         if (it instanceof Status.Success) {
            RegionDetailActivity.hideProgress(this.detailActivity);
            // Read before the clear below so that the payment screen receives the code; an empty
            // value is passed on unchanged.
            String pendingQrCode = this.detailActivity.pendingQrCode;
            PaymentActivity.PaymentNavigator navigator = PaymentActivity.PaymentNavigator;
            ShopQrCodeItem data = (ShopQrCodeItem) ((Status.Success) it).getData();
            this.detailActivity.startActivity(navigator.createIntent(this.detailActivity, pendingQrCode, data));
            this.detailActivity.pendingQrCode = "";
            this.detailActivity.finish();
         } else if (it instanceof Status.GotoRegister) {
            RegionDetailActivity.hideProgress(this.detailActivity);
            this.detailActivity.pendingQrCode = "";
            this.detailActivity.startActivity(new Intent(this.detailActivity, RegisterUserInfoActivity.class));
            this.detailActivity.finish();
         } else if (it instanceof Status.GotoLogin) {
            RegionDetailActivity.hideProgress(this.detailActivity);
            this.detailActivity.pendingQrCode = "";
            this.detailActivity.startActivity(new Intent(this.detailActivity, LoginActivity.class));
            this.detailActivity.finish();
         } else if (it instanceof Status.NoAddedRegion) {
            RegionDetailActivity.hideProgress(this.detailActivity);
            Status.NoAddedRegion region = (Status.NoAddedRegion) it;
            // The message is shown only when non-empty, and pendingQrCode is not cleared in this
            // branch.
            if (((ShopQrCodeItem) region.getData()).getStatusMsg().length() > 0) {
               AppHelper.showMessage(this.detailActivity, ((ShopQrCodeItem) region.getData()).getStatusMsg());
            }
         } else {
            RegionDetailActivity.hideProgress(this.detailActivity);
            // Unmatched states other than Error only hide the progress, and an error with a null
            // message shows nothing.
            if (it instanceof Status.Error) {
               String message = ((Throwable) ((Status.Error) it).getError()).getMessage();
               if (message != null) {
                  AppHelper.showMessage(this.detailActivity, message);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
