/*
 * Copies the mail and password of a LoginViewModel.InputMailData into the login screen's fields
 * each time it is invoked as a one-argument Kotlin function. The email goes into the mail edit
 * fragment's text field only when LoginActivity currently returns such a fragment. The password
 * always goes into the activity's own password input, after the email step.
 */
package com.belnetro.regionpay.app.ui.login;

import android.widget.EditText;

import com.belnetro.regionpay.app.ui.common.fragment.MailEditFragment;

import com.Belnetro.Regionpay.databinding.ActivityLoginBinding;
import com.Belnetro.Regionpay.databinding.FragmentMailEditBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoginFieldsBinder extends Lambda implements Function1 {
    public final LoginActivity $activity;

    public LoginFieldsBinder(LoginActivity loginActivity) {
        super(1);
        this.$activity = loginActivity;
    }

    @Override // ib.Function1
    public final Object invoke(Object obj) {
        // The argument must be an InputMailData; any other type fails this cast with a
        // ClassCastException.
        LoginViewModel.InputMailData inputMailData = (LoginViewModel.InputMailData) obj;
        LoginActivity loginActivity = this.$activity;
        MailEditFragment fragment = loginActivity.getMailEditFragment();
        if (fragment != null) {
            String mail = inputMailData.mail;
            // If the fragment exists but its binding is not set yet, the exception thrown here
            // ends the call before the password is written.
            FragmentMailEditBinding mailEditBinding = fragment.binding;
            if (mailEditBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) mailEditBinding.emailEditText).setText(mail);
        }
        ActivityLoginBinding loginBinding = loginActivity.binding;
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String password = inputMailData.password;
        loginBinding.passwordInput.setText(password);
        return Unit.INSTANCE;
    }
}
