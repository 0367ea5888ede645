/*
 * Reacts to the states of a payment-history request made from the region detail activity. Loading
 * shows the progress view and every other state hides it. Success opens the history tab screen
 * with the response and finishes the detail activity. Register and login states open those screens
 * and finish it too. An error or a NoAddedRegion state keeps the activity open and at most shows a
 * message.
 */
package app.ui.hilt;

import android.content.Intent;

import com.belnetro.regionpay.app.domain.HistoryResponse;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity;
import com.belnetro.regionpay.app.ui.localtop.history.HistoryViewModel;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.terms.AppHelper;

public final class HistoryStatusObserver extends Lambda<Unit> implements Function1<Status<? extends HistoryResponse, ?>, Unit> {
   /**
    * Fixed at construction; invoke reads its view models and starts screens from it.
    */
   public final RegionDetailActivity detailActivity;

   public HistoryStatusObserver(RegionDetailActivity activity) {
      super(1);
      this.detailActivity = activity;
   }

   @Override
   public final Unit invoke(Status<? extends HistoryResponse, ?> it) {
      if (it instanceof Status.Loading) {
         RegionDetailActivity.showProgress(this.detailActivity);
      } else if (it instanceof Status.Success) {
         RegionDetailActivity.hideProgress(this.detailActivity);
         HistoryViewModel historyViewModel = this.detailActivity.getHistoryViewModel();
         Status.Success success = (Status.Success) it;
         // The history-tab preference is set only when the response carries a region, and it is
         // written before the tab screen starts; the screen opens in either case.
         if (((HistoryResponse) success.getData()).getRegion() != null) {
            historyViewModel.preferences.putHistoryTabSelected(true);
         }

         this.detailActivity.startActivity(LocalTabActivity.Companion.createHistoryIntent(this.detailActivity, (HistoryResponse) success.getData()));
         this.detailActivity.finish();
      } else if (it instanceof Status.Error) {
         RegionDetailActivity.hideProgress(this.detailActivity);
         // An error without a message only hides the progress.
         String message = ((Throwable) ((Status.Error) it).getError()).getMessage();
         if (message != null) {
            AppHelper.showMessage(this.detailActivity, message);
         }
      } else if (it instanceof Status.GotoRegister) {
         RegionDetailActivity.hideProgress(this.detailActivity);
         this.detailActivity.startActivity(new Intent(this.detailActivity, RegisterUserInfoActivity.class));
         this.detailActivity.finish();
      } else if (it instanceof Status.GotoLogin) {
         RegionDetailActivity.hideProgress(this.detailActivity);
         this.detailActivity.startActivity(new Intent(this.detailActivity, LoginActivity.class));
         this.detailActivity.finish();
      } else {
         RegionDetailActivity.hideProgress(this.detailActivity);
         if (it instanceof Status.NoAddedRegion) {
            Status.NoAddedRegion region = (Status.NoAddedRegion) it;
            // The status message is shown only when non-empty; states that match no branch only
            // hide the progress.
            if (((HistoryResponse) region.getData()).getStatusMsg().length() > 0) {
               AppHelper.showMessage(this.detailActivity, ((HistoryResponse) region.getData()).getStatusMsg());
            }
         }
      }

      return Unit.INSTANCE;
   }
}
