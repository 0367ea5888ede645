/*
 * Writes the phone number and then the password from a LoginViewModel.InputPhoneData into
 * LoginActivity's phone and password inputs, each time it is invoked as a one-argument Kotlin
 * function.
 */
package com.belnetro.regionpay.app.ui.login;

import com.Belnetro.Regionpay.databinding.ActivityLoginBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoginStateBinder extends Lambda implements Function1 {
    public final LoginActivity $activity;

    public LoginStateBinder(LoginActivity loginActivity) {
        super(1);
        this.$activity = loginActivity;
    }

    @Override // ib.Function1
    public final Object invoke(Object obj) {
        LoginViewModel.InputPhoneData inputPhoneData = (LoginViewModel.InputPhoneData) obj;
        LoginActivity loginActivity = this.$activity;
        // The activity's binding must be set before this runs; otherwise an
        // UninitializedPropertyAccessException is thrown and neither field changes.
        ActivityLoginBinding bindingForPhone = loginActivity.binding;
        if (bindingForPhone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String phoneNumber = inputPhoneData.phoneNumber;
        bindingForPhone.phoneEditText.setText(phoneNumber);
        // Re-reads the same binding field, so by the time this check could throw the phone number
        // is already written.
        ActivityLoginBinding bindingForPassword = loginActivity.binding;
        if (bindingForPassword == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bindingForPassword.passwordInput.setText(inputPhoneData.password);
        return Unit.INSTANCE;
    }
}
