/*
 * Maps request states for the region detail activity onto its progress view and onto navigation,
 * and no branch finishes the activity. Loading makes the progress view visible, and every other
 * state sets it to GONE. Success and GotoLogin share one branch that starts the login screen.
 * GotoRegister starts registration, and Error shows the Throwable's message when there is one.
 * Every binding access is checked first and throws UninitializedPropertyAccessException if the
 * activity has not set the binding yet.
 */
package app.ui.hilt;

import android.content.Intent;
import android.view.View;

import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

import com.Belnetro.Regionpay.databinding.ActivityRegionDetailBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.terms.AppHelper;

public final class ProgressAndLoginObserver extends Lambda<Unit> implements Function1<Status<?, ?>, Unit> {
   public final RegionDetailActivity detailActivity;

   public ProgressAndLoginObserver(RegionDetailActivity activity) {
      super(1);
      this.detailActivity = activity;
   }

   @Override
   public final Unit invoke(Status<?, ?> it) {
      if (it instanceof Status.Loading) {
         ActivityRegionDetailBinding binding = this.detailActivity.binding;
         if (binding != null) {
            binding.progress.setVisibility(View.VISIBLE);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }
      } else if (!(it instanceof Status.Success) && !(it instanceof Status.GotoLogin)) {
         if (it instanceof Status.GotoRegister) {
            ActivityRegionDetailBinding binding = this.detailActivity.binding;
            if (binding != null) {
               binding.progress.setVisibility(View.GONE);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            this.detailActivity.startActivity(new Intent(this.detailActivity, RegisterUserInfoActivity.class));
         } else if (it instanceof Status.Error) {
            ActivityRegionDetailBinding binding = this.detailActivity.binding;
            if (binding != null) {
               binding.progress.setVisibility(View.GONE);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            String message = ((Throwable) ((Status.Error) it).getError()).getMessage();
            if (message != null) {
               AppHelper.showMessage(this.detailActivity, message);
            }
         } else {
            ActivityRegionDetailBinding binding = this.detailActivity.binding;
            if (binding != null) {
               binding.progress.setVisibility(View.GONE);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

         }
      } else {
         ActivityRegionDetailBinding binding = this.detailActivity.binding;
         if (binding != null) {
            binding.progress.setVisibility(View.GONE);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         // With CLEAR_TOP and SINGLE_TOP, a login activity already in the task is reused and the
         // activities above it are closed, instead of a new one being stacked.
         Intent intent = (new Intent(this.detailActivity, LoginActivity.class)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
         Intrinsics.checkNotNullExpressionValue(intent, "Intent(this, LoginActivi…FLAG_ACTIVITY_SINGLE_TOP)");
         this.detailActivity.startActivity(intent);
      }

      return Unit.INSTANCE;
   }
}
