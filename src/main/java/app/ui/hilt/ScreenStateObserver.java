/*
 * Drives the region detail screen from the state of its main request and, on success, sends the
 * user on to the route carried in the activity's extras. Loading shows the progress view and makes
 * the confirm button unclickable; Error shows the message and makes the button clickable again. On
 * success, the route from getAppLinksTypeExtra picks the next request: my page, shop QR lookup,
 * charge-code check or history, each on its own view model. With no route, the main screen opens
 * instead. The Payment and Charge routes store their code in pendingQrCode or pendingChargeCode,
 * which PaymentStatusObserver and ChargeCodeStatusObserver read when those requests report back.
 */
package app.ui.hilt;

import android.content.Intent;
import android.view.View;

import com.belnetro.regionpay.app.domain.CompanyDescription;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;
import com.belnetro.regionpay.app.ui.charge.ChargeViewModel;
import com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel;
import com.belnetro.regionpay.app.ui.localtop.history.HistoryViewModel;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.main.MainActivity;
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

import com.Belnetro.Regionpay.databinding.ActivityRegionDetailBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.region.Charge;
import app.region.CompanyDetail;
import app.region.Payment;
import app.region.PaymentHistory;
import app.region.RegionMyPage;
import app.region.RegionRoute;
import app.scan.ScanMethod;
import app.ui.terms.AppHelper;

public final class ScreenStateObserver extends Lambda<Unit> implements Function1<Status<?, ?>, Unit> {
   public final RegionDetailActivity detailActivity;

   public ScreenStateObserver(RegionDetailActivity activity) {
      super(1);
      this.detailActivity = activity;
   }

   @Override
   public final Unit invoke(Status<?, ?> it) {
      if (Intrinsics.areEqual(it, Status.Loading.INSTANCE)) {
         ActivityRegionDetailBinding binding = this.detailActivity.binding;
         if (binding != null) {
            binding.progress.setVisibility(View.VISIBLE);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         binding = this.detailActivity.binding;
         if (binding != null) {
            // Clicks stay blocked until a later state changes them, and of the branches here only
            // Error makes the button clickable again.
            binding.confirmButton.setClickable(false);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }
      } else if (it instanceof Status.Success) {
         ActivityRegionDetailBinding binding = this.detailActivity.binding;
         if (binding != null) {
            binding.progress.setVisibility(View.GONE);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         RegionRoute appLinksType = this.detailActivity.getAppLinksTypeExtra();
         // With no route extra, the user returns to the main screen; CLEAR_TOP and SINGLE_TOP
         // reuse a main activity already in the task and close the activities above it. This
         // branch does not call finish.
         if (appLinksType == null) {
            Intent intent = new Intent(this.detailActivity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.detailActivity.startActivity(intent);
         } else {
            RegionRoute regionRoute = appLinksType;
            // Route types are tested in turn; a route of any other type starts nothing, leaving
            // the progress hidden and the confirm button still unclickable.
            if (regionRoute instanceof RegionMyPage) {
               // Every route branch calls sleepBriefly before it starts its request.
               RegionDetailActivity.sleepBriefly(this.detailActivity);
               this.detailActivity.getLocalTopTabViewModel().fetchMyPage(((RegionMyPage) regionRoute).regionId);
            } else if (regionRoute instanceof CompanyDetail) {
               RegionDetailActivity.sleepBriefly(this.detailActivity);
               CompanyDescription description = this.detailActivity.getCompanyDescriptionExtra();
               Integer regionId;
               if (description != null) {
                  regionId = description.getRegionId();
               } else {
                  regionId = null;
               }

               if (regionId != null) {
                  LocalTopTabViewModel localTopTabViewModel = this.detailActivity.getLocalTopTabViewModel();
                  localTopTabViewModel.fetchMyPage(regionId);
               }
            } else if (regionRoute instanceof Payment) {
               RegionDetailActivity.sleepBriefly(this.detailActivity);
               PaymentViewModel paymentViewModel = this.detailActivity.getPaymentViewModel();
               int regionId = ((Payment) regionRoute).regionId;
               String qrCode = ((Payment) regionRoute).qrCode;
               paymentViewModel.fetchShopQrCode(regionId, qrCode);
               // The QR code is kept in pendingQrCode so that PaymentStatusObserver can pass it
               // to the payment screen when the shop lookup succeeds.
               this.detailActivity.pendingQrCode = qrCode;
            } else if (regionRoute instanceof Charge) {
               RegionDetailActivity.sleepBriefly(this.detailActivity);
               ChargeViewModel chargeViewModel = this.detailActivity.getChargeViewModel();
               int regionId = ((Charge) regionRoute).regionId;
               String chargeCode = ((Charge) regionRoute).chargeCode;
               // The scan method is fixed to MailLink, the same value ChargeCodeStatusObserver
               // passes to the confirm screen.
               chargeViewModel.fetchConfirmChargeCode(regionId, chargeCode, ScanMethod.MailLink);
               // The charge code is kept in pendingChargeCode. ChargeCodeStatusObserver passes it to
               // the confirm screen and clears it on any result.
               this.detailActivity.pendingChargeCode = chargeCode;
            } else if (regionRoute instanceof PaymentHistory) {
               RegionDetailActivity.sleepBriefly(this.detailActivity);
               int regionId = ((PaymentHistory) regionRoute).regionId;
               this.detailActivity.getHistoryViewModel().fetchHistory(regionId, 0);
            }
         }
      } else if (it instanceof Status.Error) {
         // The message is shown first, then the button is made clickable and the progress hidden;
         // a null message skips only the message.
         String message = ((Throwable) ((Status.Error) it).getError()).getMessage();
         if (message != null) {
            AppHelper.showMessage(this.detailActivity, message);
         }

         ActivityRegionDetailBinding binding = this.detailActivity.binding;
         if (binding != null) {
            binding.confirmButton.setClickable(true);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         binding = this.detailActivity.binding;
         if (binding != null) {
            binding.progress.setVisibility(View.GONE);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }
      } else if (it instanceof Status.GotoRegister) {
         ActivityRegionDetailBinding binding = this.detailActivity.binding;
         if (binding != null) {
            binding.progress.setVisibility(View.GONE);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         // Register is started without finishing this activity, so the detail screen stays under
         // the new screen in the back stack.
         this.detailActivity.startActivity(new Intent(this.detailActivity, RegisterUserInfoActivity.class));
      } else if (it instanceof Status.GotoLogin) {
         ActivityRegionDetailBinding binding = this.detailActivity.binding;
         if (binding != null) {
            binding.progress.setVisibility(View.GONE);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         this.detailActivity.startActivity(new Intent(this.detailActivity, LoginActivity.class));
      }

      return Unit.INSTANCE;
   }
}
