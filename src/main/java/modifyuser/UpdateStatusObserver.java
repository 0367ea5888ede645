/*
 * Callback that reflects the status of a user-info update on the ModifyUserInfo screen. Loading
 * shows the progress view and every other case hides it. Success shows the localized
 * account_update message, GotoRegister and GotoLogin start the register or login screen, and Error
 * shows the error's message when it has one. The binding is fetched from the activity in each
 * branch, and an unset binding throws Kotlin's uninitialized-property exception.
 */
package modifyuser;

import android.content.Intent;
import android.view.View;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.domain.RegisterUserInfoItem;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;
import com.Belnetro.Regionpay.databinding.ModifyUserInfoBinding;
import app.ui.terms.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateStatusObserver extends Lambda implements Function1 {
    public final ModifyUserInfoActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Status status = (Status) obj;
        // Branches are tried in the order Loading, Success, GotoRegister, GotoLogin, Error; any
        // other Status only hides the progress view.
        if (status instanceof Status.Loading) {
            ModifyUserInfoBinding binding = this.activity.binding;
            String propertyName = "binding";
            if (binding != null) {
                binding.progressView.setVisibility(View.VISIBLE);
            } else {
                // throwUninitializedPropertyAccessException throws, so the throw null after it
                // never runs.
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
        } else if (status instanceof Status.Success) {
            ModifyUserInfoBinding formBinding = this.activity.binding;
            if (formBinding != null) {
                // Success hides the progress view and shows a message but starts no activity, so
                // the edited values stay in the form.
                formBinding.progressView.setVisibility(View.GONE);
                ModifyUserInfoActivity modifyUserInfoActivity = this.activity;
                String string = modifyUserInfoActivity.getString(R.string.account_update);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.account_update)");
                AppHelper.showMessage(modifyUserInfoActivity, string);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.GotoRegister) {
            ModifyUserInfoBinding formBinding = this.activity.binding;
            if (formBinding != null) {
                formBinding.progressView.setVisibility(View.GONE);
                // The intent carries no flags, so this screen stays beneath the register screen in
                // the back stack.
                this.activity.startActivity(new Intent(this.activity, RegisterUserInfoActivity.class));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.GotoLogin) {
            ModifyUserInfoBinding formBinding = this.activity.binding;
            if (formBinding != null) {
                formBinding.progressView.setVisibility(View.GONE);
                // Login follows the same pattern: hide the progress view, then push LoginActivity
                // without flags.
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.Error) {
            ModifyUserInfoBinding formBinding = this.activity.binding;
            if (formBinding != null) {
                formBinding.progressView.setVisibility(View.GONE);
                // getError() is cast to Throwable; when its message is null, the hidden progress
                // view is the only feedback.
                String message = ((Throwable) ((Status.Error) status).getError()).getMessage();
                if (message != null) {
                    AppHelper.showMessage(this.activity, message);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ModifyUserInfoBinding formBinding = this.activity.binding;
            if (formBinding != null) {
                formBinding.progressView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public UpdateStatusObserver(ModifyUserInfoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
