/*
 * Gives the manual charge code entry screen typed, non-null references to its layout's views. Both
 * inflate overloads end in bind: the one-argument form passes a null parent and attachToParent
 * false, while the other inflates without attaching, adds the root to the parent itself when
 * asked, then binds. bind looks up each required child by id in a fixed order. It either builds
 * the binding from all of them or stops at the first missing one and throws NullPointerException
 * naming that id. Fields are final, so a binding never changes after construction.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ext.AutoFitEditText;

/**
 * View binding for layout/activity_charge_code_input.xml: The manual charge code entry screen
 * (ChargeCodeInputActivity).
 */
public final class ActivityChargeCodeBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, as the ViewBinding interface expects.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView back;
    @NonNull public final ImageView backImage;
    /**
     * The code is typed into four separate AutoFitEditText fields, code1 to code4, each bound from
     * its own id.
     */
    @NonNull public final AutoFitEditText code1;
    @NonNull public final AutoFitEditText code2;
    @NonNull public final AutoFitEditText code3;
    @NonNull public final AutoFitEditText code4;
    @NonNull public final Button confirmButton;
    @NonNull public final ConstraintLayout inputUi;
    @NonNull public final TextView payName;
    @NonNull public final ConstraintLayout progress;

    public ActivityChargeCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back,
            @NonNull ImageView backImage,
            @NonNull AutoFitEditText code1,
            @NonNull AutoFitEditText code2,
            @NonNull AutoFitEditText code3,
            @NonNull AutoFitEditText code4,
            @NonNull Button confirmButton,
            @NonNull ConstraintLayout inputUi,
            @NonNull TextView payName,
            @NonNull ConstraintLayout progress) {
        this.rootView = rootView;
        this.back = back;
        this.backImage = backImage;
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
        this.code4 = code4;
        this.confirmButton = confirmButton;
        this.inputUi = inputUi;
        this.payName = payName;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChargeCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the parent only lends layout parameters;
        // attaching, if requested, is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_charge_code_input, parent, false);
        if (attachToParent) {
            // parent is marked @Nullable, yet attachToParent true with a null parent ends in
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChargeCodeBinding bind(@NonNull View rootView) {
        // The id of each view is kept while it is looked up, so a missing one is named in the error.
        int id;
        // Each break leaves this labeled block early and skips the return, landing on the error
        // lines below with id still set to the lookup that failed.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_image;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.code1;
            AutoFitEditText code1 = ViewBindings.findChildViewById(rootView, id);
            if (code1 == null) {
                break missingId;
            }

            id = R.id.code2;
            AutoFitEditText code2 = ViewBindings.findChildViewById(rootView, id);
            if (code2 == null) {
                break missingId;
            }

            id = R.id.code3;
            AutoFitEditText code3 = ViewBindings.findChildViewById(rootView, id);
            if (code3 == null) {
                break missingId;
            }

            id = R.id.code4;
            AutoFitEditText code4 = ViewBindings.findChildViewById(rootView, id);
            if (code4 == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.input_ui;
            ConstraintLayout inputUi = ViewBindings.findChildViewById(rootView, id);
            if (inputUi == null) {
                break missingId;
            }

            id = R.id.pay_name;
            TextView payName = ViewBindings.findChildViewById(rootView, id);
            if (payName == null) {
                break missingId;
            }

            id = R.id.progress;
            ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast requires the root to be a
            // ConstraintLayout, otherwise it throws ClassCastException.
            return new ActivityChargeCodeBinding((ConstraintLayout) rootView, back, backImage, code1,
                    code2, code3, code4, confirmButton, inputUi, payName, progress);
        }
        // getResourceName turns the numeric id into its full resource name, so a layout lacking
        // pay_name yields a message ending in id/pay_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
