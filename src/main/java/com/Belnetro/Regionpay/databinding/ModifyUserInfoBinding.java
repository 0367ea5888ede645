/*
 * Binds layout modify_user_info, a ConstraintLayout form with address, birth date, sex and zip
 * fields, a register button, password reset and sign-out links, a logout row, a zip label and
 * spacer, and a progress view. Callers get an instance through inflate or bind, and inflate always
 * goes through bind. bind resolves eleven child views in a fixed order, with one nested null check
 * per view, and reaches the constructor only when every lookup succeeds. The first missing view
 * stops the chain, and its id, still held in the local variable, is reported in a
 * NullPointerException.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ext.UnTouchableLayout;

/** View binding for layout modify_user_info (ModifyUserInfoActivity and its modifyuser handlers). */
public final class ModifyUserInfoBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final EditText addressEdit;
    @NonNull public final EditText birthEditText;
    @NonNull public final TextView passwordReset;
    /**
     * If the view with id progress_view is not an UnTouchableLayout, the implicit cast in bind
     * throws ClassCastException rather than the missing-view error.
     */
    @NonNull public final UnTouchableLayout progressView;
    @NonNull public final Button registButton;
    @NonNull public final EditText sexEditText;
    @NonNull public final TextView signOutLink;
    @NonNull public final LinearLayout toLogoutLinear;
    @NonNull public final EditText zipEditText;
    @NonNull public final TextView zipLabel;
    /**
     * Typed as plain View, so a view of any type with id zip_spacer binds here.
     */
    @NonNull public final View zipSpacer;

    /**
     * Private, reached only from bind after all eleven lookups have passed.
     */
    private ModifyUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText addressEdit, @NonNull EditText birthEditText, @NonNull TextView passwordReset, @NonNull UnTouchableLayout progressView, @NonNull Button registButton, @NonNull EditText sexEditText, @NonNull TextView signOutLink, @NonNull LinearLayout toLogoutLinear, @NonNull EditText zipEditText, @NonNull TextView zipLabel, @NonNull View zipSpacer) {
        this.rootView = rootView;
        this.addressEdit = addressEdit;
        this.birthEditText = birthEditText;
        this.passwordReset = passwordReset;
        this.progressView = progressView;
        this.registButton = registButton;
        this.sexEditText = sexEditText;
        this.signOutLink = signOutLink;
        this.toLogoutLinear = toLogoutLinear;
        this.zipEditText = zipEditText;
        this.zipLabel = zipLabel;
        this.zipSpacer = zipSpacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent lends only its layout params here; with attachToParent true it must be non-null,
        // since addView is then called on it.
        View root = inflater.inflate(R.layout.modify_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyUserInfoBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its lookup, so on any failure id names the view that was
        // not found. The order below decides which view is reported when several are missing.
        int id = R.id.address_edit;
        EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
        if (addressEdit != null) {
            id = R.id.birth_edit_text;
            EditText birthEditText = ViewBindings.findChildViewById(rootView, id);
            if (birthEditText != null) {
                id = R.id.password_reset;
                TextView passwordReset = ViewBindings.findChildViewById(rootView, id);
                if (passwordReset != null) {
                    id = R.id.progress_view;
                    UnTouchableLayout progressView = ViewBindings.findChildViewById(rootView, id);
                    if (progressView != null) {
                        id = R.id.regist_button;
                        Button registButton = ViewBindings.findChildViewById(rootView, id);
                        if (registButton != null) {
                            id = R.id.sex_edit_text;
                            EditText sexEditText = ViewBindings.findChildViewById(rootView, id);
                            if (sexEditText != null) {
                                id = R.id.sign_out_link;
                                TextView signOutLink = ViewBindings.findChildViewById(rootView, id);
                                if (signOutLink != null) {
                                    id = R.id.to_logout_linear;
                                    LinearLayout toLogoutLinear = ViewBindings.findChildViewById(rootView, id);
                                    if (toLogoutLinear != null) {
                                        id = R.id.zip_edit_text;
                                        EditText zipEditText = ViewBindings.findChildViewById(rootView, id);
                                        if (zipEditText != null) {
                                            id = R.id.zip_label;
                                            TextView zipLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (zipLabel != null) {
                                                id = R.id.zip_spacer;
                                                View zipSpacer = ViewBindings.findChildViewById(rootView, id);
                                                if (zipSpacer != null) {
                                                    // The root is cast to ConstraintLayout; a root of
                                                    // another type throws ClassCastException here, after
                                                    // all lookups have run.
                                                    return new ModifyUserInfoBinding((ConstraintLayout) rootView, addressEdit, birthEditText, passwordReset, progressView, registButton, sexEditText, signOutLink, toLogoutLinear, zipEditText, zipLabel, zipSpacer);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if sex_edit_text is absent, the chain breaks at that step with id equal to
        // R.id.sex_edit_text. The views after it, sign_out_link through zip_spacer, are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
