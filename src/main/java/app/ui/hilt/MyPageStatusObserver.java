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

/**
 * Observes the my-page fetch. On success it replaces this screen with the my-page tab.
 */
public final class MyPageStatusObserver extends Lambda<Unit> implements Function1<Status<? extends RegionMyPageItem, ?>, Unit> {
   public final RegionDetailActivity this$0;

   public MyPageStatusObserver(RegionDetailActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public final Unit invoke(Status<? extends RegionMyPageItem, ?> it) {
      if (it instanceof Status.Loading) {
         RegionDetailActivity.access$showProgress(this.this$0);
      } else if (it instanceof Status.Success) {
         RegionDetailActivity.access$hideProgress(this.this$0);
         this.this$0.startActivity(LocalTabActivity.Companion.createMyPageIntent(this.this$0, (RegionMyPageItem) ((Status.Success) it).getData()));
         this.this$0.finish();
      } else if (it instanceof Status.GotoRegister) {
         RegionDetailActivity.access$hideProgress(this.this$0);
         this.this$0.startActivity(new Intent(this.this$0, RegisterUserInfoActivity.class));
         this.this$0.finish();
      } else if (it instanceof Status.GotoLogin) {
         RegionDetailActivity.access$hideProgress(this.this$0);
         this.this$0.startActivity(new Intent(this.this$0, LoginActivity.class));
         this.this$0.finish();
      } else if (it instanceof Status.NoAddedRegion) {
         RegionDetailActivity.access$hideProgress(this.this$0);
         Status.NoAddedRegion region = (Status.NoAddedRegion) it;
         if (((RegionMyPageItem) region.getData()).getStatusMsg().length() > 0) {
            AppHelper.showMessage(this.this$0, ((RegionMyPageItem) region.getData()).getStatusMsg());
         }
      } else {
         // Remaining statuses hide progress. Only Error shows text, and only when its throwable
         // message is non-null.
         RegionDetailActivity.access$hideProgress(this.this$0);
         if (it instanceof Status.Error) {
            String message = ((Throwable) ((Status.Error) it).getError()).getMessage();
            if (message != null) {
               AppHelper.showMessage(this.this$0, message);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
