/*
 * Function1 callback bound to a MainActivity that turns each Status into screen changes. Loading
 * shows the progress overlay, and every other status hides it before acting. Success opens
 * LoginActivity and finishes the main screen. GotoRegister and GotoLogin open their screens but
 * leave the main screen open. Error shows the throwable's message, and any status not matched here
 * only hides the overlay.
 */
package app.main.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.main.MainActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

import com.Belnetro.Regionpay.databinding.ActivityMainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.terms.AppHelper;

public final class MainStatusHandler extends Lambda implements Function1 {

    public final MainActivity activity;

    public MainStatusHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Status status = (Status) obj;
        boolean isLoading = status instanceof Status.Loading;
        MainActivity mainActivity = this.activity;
        // Every branch reads binding first, so a status that arrives before binding is set ends in a
        // throw.
        if (isLoading) {
            ActivityMainBinding mainBinding = mainActivity.binding;
            if (mainBinding != null) {
                // This branch never hides the overlay again; a later non-Loading status passed to
                // this callback does.
                mainBinding.progressLayout.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.Success) {
            ActivityMainBinding mainBinding = mainActivity.binding;
            if (mainBinding != null) {
                mainBinding.progressLayout.setVisibility(View.GONE);
                // Calling finish() after startActivity takes the main screen off the back stack,
                // so back from login does not return to it; only this branch finishes the
                // activity.
                mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class));
                mainActivity.finish();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intent intent = null;
            if (status instanceof Status.GotoRegister) {
                ActivityMainBinding mainBinding = mainActivity.binding;
                if (mainBinding != null) {
                    mainBinding.progressLayout.setVisibility(View.GONE);
                    // Unlike Success, the main screen is not finished here, so it remains under
                    // the registration screen.
                    intent = new Intent(mainActivity, RegisterUserInfoActivity.class);
                    mainActivity.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (status instanceof Status.GotoLogin) {
                ActivityMainBinding mainBinding = mainActivity.binding;
                if (mainBinding != null) {
                    mainBinding.progressLayout.setVisibility(View.GONE);
                    // This reaches the same LoginActivity as Success, but the main screen stays
                    // open below it.
                    intent = new Intent(mainActivity, LoginActivity.class);
                    mainActivity.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (status instanceof Status.Error) {
                ActivityMainBinding mainBinding = mainActivity.binding;
                if (mainBinding != null) {
                    mainBinding.progressLayout.setVisibility(View.GONE);
                    // getError() is cast to Throwable; when the message is null the dialog is
                    // skipped, so the only visible effect is the hidden overlay.
                    String message = ((Throwable) ((Status.Error) status).getError()).getMessage();
                    if (message != null) {
                        AppHelper.showMessage(mainActivity, message);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // This is the fallback for any other Status subtype: the overlay is hidden and
                // nothing else happens.
                ActivityMainBinding mainBinding = mainActivity.binding;
                if (mainBinding != null) {
                    mainBinding.progressLayout.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
