/*
 * Callback that receives logout Status values and mirrors them on the ModifyUserInfo screen.
 * Loading shows the progress view and every other branch hides it. Success then opens MainActivity
 * with clear-top and single-top flags, GotoRegister and GotoLogin open their screens, and Error
 * shows the throwable's message. Each branch reads the activity's binding afresh and throws if it
 * has not been set.
 */
package modifyuser;

import android.content.Intent;
import android.view.View;

import com.belnetro.regionpay.app.domain.LoginItem;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.main.MainActivity;
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;
import com.Belnetro.Regionpay.databinding.ModifyUserInfoBinding;
import app.ui.terms.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps each logout Status to the screen like the update observer does, except that success goes to
 * the main screen.
 */
public final class LogoutStatusObserver extends Lambda implements Function1 {
    public final ModifyUserInfoActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Status status = (Status) obj;
        // Status types are tested in this order, and a value that matches none of them falls into
        // the last branch.
        if (status instanceof Status.Loading) {
            ModifyUserInfoBinding binding = this.activity.binding;
            String propertyName = "binding";
            if (binding != null) {
                binding.progressView.setVisibility(View.VISIBLE);
            } else {
                // A null binding means the activity's view binding was never assigned, so Kotlin's
                // uninitialized-property exception is thrown; the throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
        } else if (status instanceof Status.Success) {
            ModifyUserInfoBinding binding = this.activity.binding;
            if (binding != null) {
                binding.progressView.setVisibility(View.GONE);
                Intent intent = new Intent(this.activity, MainActivity.class);
                // If a MainActivity is already in the task, CLEAR_TOP finishes every activity
                // above it, this one included. SINGLE_TOP then hands the intent to that existing
                // instance instead of recreating it. Otherwise a new MainActivity starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.activity.startActivity(intent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.GotoRegister) {
            ModifyUserInfoBinding binding = this.activity.binding;
            if (binding != null) {
                binding.progressView.setVisibility(View.GONE);
                // Unlike the success path, no flags are set, so the register screen is pushed on
                // top of this one.
                this.activity.startActivity(new Intent(this.activity, RegisterUserInfoActivity.class));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.GotoLogin) {
            ModifyUserInfoBinding binding = this.activity.binding;
            if (binding != null) {
                binding.progressView.setVisibility(View.GONE);
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.Error) {
            ModifyUserInfoBinding binding = this.activity.binding;
            if (binding != null) {
                binding.progressView.setVisibility(View.GONE);
                // The error payload is cast to Throwable; a null message skips the message, but
                // the progress view is still hidden.
                String message = ((Throwable) ((Status.Error) status).getError()).getMessage();
                if (message != null) {
                    AppHelper.showMessage(this.activity, message);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ModifyUserInfoBinding binding = this.activity.binding;
            if (binding != null) {
                binding.progressView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public LogoutStatusObserver(ModifyUserInfoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
