/*
 * Handles the states of a region my-page request for the region detail activity. Loading shows the
 * progress view; every other state hides it first. Success opens the my-page tab screen with the
 * loaded item and finishes the detail activity. Register and login states move to those screens
 * and finish it as well. A NoAddedRegion state or an error keeps the activity open and at most
 * shows a message.
 */
package app.ui.hilt;

import android.content.Intent;

import com.belnetro.regionpay.app.domain.RegionMyPageItem;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.terms.AppHelper;

public final class MyPageStatusObserver extends Lambda<Unit> implements Function1<Status<? extends RegionMyPageItem, ?>, Unit> {
   public final RegionDetailActivity detailActivity;

   public MyPageStatusObserver(RegionDetailActivity activity) {
      super(1);
      this.detailActivity = activity;
   }

   @Override
   public final Unit invoke(Status<? extends RegionMyPageItem, ?> it) {
      if (it instanceof Status.Loading) {
         RegionDetailActivity.showProgress(this.detailActivity);
      } else if (it instanceof Status.Success) {
         RegionDetailActivity.hideProgress(this.detailActivity);
         // The Success data is cast to RegionMyPageItem and passed whole to the tab screen's
         // intent factory.
         this.detailActivity.startActivity(LocalTabActivity.Companion.createMyPageIntent(this.detailActivity, (RegionMyPageItem) ((Status.Success) it).getData()));
         this.detailActivity.finish();
      } else if (it instanceof Status.GotoRegister) {
         RegionDetailActivity.hideProgress(this.detailActivity);
         this.detailActivity.startActivity(new Intent(this.detailActivity, RegisterUserInfoActivity.class));
         this.detailActivity.finish();
      } else if (it instanceof Status.GotoLogin) {
         RegionDetailActivity.hideProgress(this.detailActivity);
         this.detailActivity.startActivity(new Intent(this.detailActivity, LoginActivity.class));
         this.detailActivity.finish();
      } else if (it instanceof Status.NoAddedRegion) {
         RegionDetailActivity.hideProgress(this.detailActivity);
         Status.NoAddedRegion region = (Status.NoAddedRegion) it;
         if (((RegionMyPageItem) region.getData()).getStatusMsg().length() > 0) {
            AppHelper.showMessage(this.detailActivity, ((RegionMyPageItem) region.getData()).getStatusMsg());
         }
      } else {
         RegionDetailActivity.hideProgress(this.detailActivity);
         // The fallback hides the progress for any unmatched state, but it shows a message only
         // for an Error whose Throwable message is non-null.
         if (it instanceof Status.Error) {
            String message = ((Throwable) ((Status.Error) it).getError()).getMessage();
            if (message != null) {
               AppHelper.showMessage(this.detailActivity, message);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
