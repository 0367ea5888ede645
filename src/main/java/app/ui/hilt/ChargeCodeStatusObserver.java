/*
 * Turns the states of a charge-code lookup into changes on the region detail activity it was built
 * with. Loading shows the progress view and every other state hides it. A success may open the
 * charge confirmation screen, and the other states show a message or move to registration or
 * login. Every state except Loading clears the activity's pendingChargeCode, so a code stored when
 * the lookup started is used at most once.
 */
package app.ui.hilt;

import android.content.Intent;

import com.belnetro.regionpay.app.domain.ChargeCodeRegion;
import com.belnetro.regionpay.app.domain.ChargeCodeResponse;
import com.belnetro.regionpay.app.domain.ChargeCodeResult;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;
import com.belnetro.regionpay.app.ui.chargecodeconfirm.ChargeCodeConfirmActivity;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.scan.ScanMethod;
import app.ui.terms.AppHelper;

public final class ChargeCodeStatusObserver extends Lambda<Unit> implements Function1<Status<? extends ChargeCodeResult, ?>, Unit> {
   public final RegionDetailActivity detailActivity;

   public ChargeCodeStatusObserver(RegionDetailActivity activity) {
      // Arity 1 matches the single Status argument taken through Function1.
      super(1);
      this.detailActivity = activity;
   }

   @Override
   public final Unit invoke(Status<? extends ChargeCodeResult, ?> it) {
      if (it instanceof Status.Loading) {
         RegionDetailActivity.showProgress(this.detailActivity);
      } else if (it instanceof Status.Success) {
         RegionDetailActivity.hideProgress(this.detailActivity);
         ChargeCodeResponse chargeCodeResponse = ((ChargeCodeResult) ((Status.Success) it).getData()).getChargeCodeResponse();
         // An authCode above 2 only shows the response's status message, with no navigation; for
         // example, 3 shows the message, while 2 or below goes on to check the region.
         if (chargeCodeResponse.getAuthCode() > 2) {
            AppHelper.showMessage(this.detailActivity, chargeCodeResponse.getStatusMsg());
         } else {
            ChargeCodeRegion region = chargeCodeResponse.getRegion();
            if (region != null) {
               CharSequence pendingChargeCode = this.detailActivity.pendingChargeCode;
               boolean hasPendingChargeCode;
               // pendingChargeCode holds the charge code stored when the lookup started. An empty value
               // means no code is waiting.
               if (pendingChargeCode.length() > 0) {
                  hasPendingChargeCode = true;
               } else {
                  hasPendingChargeCode = false;
               }

               // Navigation needs a region, a non-empty pending code and a charge point; if any is
               // missing, this branch only hides the progress and clears the code.
               if (hasPendingChargeCode && chargeCodeResponse.getChargePoint() != null) {
                  // The pending code is read here, before the clear below runs, so the two steps
                  // must stay in this order. The charge point is narrowed to an int, and the scan
                  // method is fixed to MailLink.
                  this.detailActivity.startActivity(ChargeCodeConfirmActivity.IntentFactory.INSTANCE.newIntent(this.detailActivity, region.getRegionId(), region.getPayName(), this.detailActivity.pendingChargeCode, chargeCodeResponse.getChargePoint().intValue(), region.getBackimage(), region.getColorCode(), ScanMethod.MailLink, chargeCodeResponse.getPointEndTime()));
                  this.detailActivity.finish();
               }
            }
         }

         // Cleared on every success, whether or not the confirm screen was opened.
         this.detailActivity.pendingChargeCode = "";
      } else if (it instanceof Status.Error) {
         RegionDetailActivity.hideProgress(this.detailActivity);
         this.detailActivity.pendingChargeCode = "";
         // An error whose Throwable has no message only hides the progress.
         String message = ((Throwable) ((Status.Error) it).getError()).getMessage();
         if (message != null) {
            AppHelper.showMessage(this.detailActivity, message);
         }
      } else if (it instanceof Status.GotoRegister) {
         RegionDetailActivity.hideProgress(this.detailActivity);
         this.detailActivity.pendingChargeCode = "";
         this.detailActivity.startActivity(new Intent(this.detailActivity, RegisterUserInfoActivity.class));
         this.detailActivity.finish();
      } else if (it instanceof Status.GotoLogin) {
         RegionDetailActivity.hideProgress(this.detailActivity);
         this.detailActivity.pendingChargeCode = "";
         this.detailActivity.startActivity(new Intent(this.detailActivity, LoginActivity.class));
         this.detailActivity.finish();
      } else {
         RegionDetailActivity.hideProgress(this.detailActivity);
         this.detailActivity.pendingChargeCode = "";
         if (it instanceof Status.NoAddedRegion) {
            Status.NoAddedRegion region = (Status.NoAddedRegion) it;
            // A NoAddedRegion status message is shown only when it is non-empty; other unmatched
            // states just hide the progress.
            if (((ChargeCodeResult) region.getData()).getChargeCodeResponse().getStatusMsg().length() > 0) {
               AppHelper.showMessage(this.detailActivity, ((ChargeCodeResult) region.getData()).getChargeCodeResponse().getStatusMsg());
            }
         }
      }

      return Unit.INSTANCE;
   }
}
