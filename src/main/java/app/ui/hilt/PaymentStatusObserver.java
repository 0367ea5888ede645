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

/**
 * Observes the shop QR-code lookup started by the payment route. Success opens the payment screen
 * and finishes this one.
 */
public final class PaymentStatusObserver extends Lambda<Unit> implements Function1<Status<ShopQrCodeItem, ?>, Unit> {
   public final RegionDetailActivity this$0;

   public PaymentStatusObserver(RegionDetailActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public final Unit invoke(Status<ShopQrCodeItem, ?> it) {
      if (it instanceof Status.Loading) {
         RegionDetailActivity.access$showProgress(this.this$0);
      } else {
         if (it instanceof Status.Success) {
            RegionDetailActivity.access$hideProgress(this.this$0);
            // Read before clearing: it holds the QR code stored when the lookup started, and goes
            // into the payment intent with the lookup data.
            String pendingMessage = this.this$0.pendingMessage;
            PaymentActivity.PaymentNavigator navigator = PaymentActivity.PaymentNavigator;
            ShopQrCodeItem data = (ShopQrCodeItem) ((Status.Success) it).getData();
            this.this$0.startActivity(navigator.createIntent(this.this$0, pendingMessage, data));
            // Cleared after success, register and login. NoAddedRegion and Error leave the stored
            // code as it was.
            this.this$0.pendingMessage = "";
            this.this$0.finish();
         } else if (it instanceof Status.GotoRegister) {
            RegionDetailActivity.access$hideProgress(this.this$0);
            this.this$0.pendingMessage = "";
            this.this$0.startActivity(new Intent(this.this$0, RegisterUserInfoActivity.class));
            this.this$0.finish();
         } else if (it instanceof Status.GotoLogin) {
            RegionDetailActivity.access$hideProgress(this.this$0);
            this.this$0.pendingMessage = "";
            this.this$0.startActivity(new Intent(this.this$0, LoginActivity.class));
            this.this$0.finish();
         } else if (it instanceof Status.NoAddedRegion) {
            RegionDetailActivity.access$hideProgress(this.this$0);
            Status.NoAddedRegion region = (Status.NoAddedRegion) it;
            // An empty status message shows nothing.
            if (((ShopQrCodeItem) region.getData()).getStatusMsg().length() > 0) {
               AppHelper.showMessage(this.this$0, ((ShopQrCodeItem) region.getData()).getStatusMsg());
            }
         } else {
            RegionDetailActivity.access$hideProgress(this.this$0);
            if (it instanceof Status.Error) {
               String message = ((Throwable) ((Status.Error) it).getError()).getMessage();
               if (message != null) {
                  AppHelper.showMessage(this.this$0, message);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
