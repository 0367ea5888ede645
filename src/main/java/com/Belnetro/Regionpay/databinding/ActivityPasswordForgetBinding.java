/*
 * Holds the nine child views of the activity_password_forget layout along with its
 * ConstraintLayout root. The constructor is private, so inflate and bind are the only ways to get
 * an instance, and every binding has passed bind's check that each child exists. inflate creates
 * the layout detached, optionally adds it to a parent, then calls bind. bind searches the children
 * in field order and throws a NullPointerException naming the first id it cannot find.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ext.UnTouchableLayout;

/** View binding for layout activity_password_forget (PasswordForgetActivity and its app.ui.passforget handlers). */
public final class ActivityPasswordForgetBinding implements ViewBinding {
    /**
     * The root passed to bind, which casts it to ConstraintLayout once every child is found.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final EditText countryCodeField;
    @NonNull public final TextView descriptionText;
    @NonNull public final ImageView flagIcon;
    @NonNull public final ImageView iconView;
    /**
     * Must be an UnTouchableLayout. A view of another class under loading_layout makes bind throw
     * ClassCastException at the assignment.
     */
    @NonNull public final UnTouchableLayout loadingLayout;
    /**
     * Typed as a plain View, so a view of any class with id phone_hint satisfies bind.
     */
    @NonNull public final View phoneHint;
    @NonNull public final TextView phoneLabel;
    @NonNull public final EditText phoneNumberField;
    @NonNull public final Button sendButton;

    /**
     * Private, so callers cannot supply views directly. This keeps every non-null field backed by
     * a successful lookup in bind.
     */
    private ActivityPasswordForgetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText countryCodeField, @NonNull TextView descriptionText, @NonNull ImageView flagIcon, @NonNull ImageView iconView, @NonNull UnTouchableLayout loadingLayout, @NonNull View phoneHint, @NonNull TextView phoneLabel, @NonNull EditText phoneNumberField, @NonNull Button sendButton) {
        this.rootView = rootView;
        this.countryCodeField = countryCodeField;
        this.descriptionText = descriptionText;
        this.flagIcon = flagIcon;
        this.iconView = iconView;
        this.loadingLayout = loadingLayout;
        this.phoneHint = phoneHint;
        this.phoneLabel = phoneLabel;
        this.phoneNumberField = phoneNumberField;
        this.sendButton = sendButton;
    }

    /**
     * Returns the root typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and its layout_ attributes are not
        // applied against any parent.
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater means the parent only supplies layout parameters. Attaching,
     * if asked, is done by addView, and the parent must then be non-null.
     */
    @NonNull
    public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_password_forget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing child still leaves the root in the parent when bind
        // throws.
        return bind(root);
    }

    /**
     * Each nested check runs only if the one before found its view, and id always names the lookup
     * in progress, so falling out of the nest reports the first absent id. Example: with
     * country_code_field and description_text present but flag_icon absent, the error names
     * flag_icon, and the remaining six ids are not searched.
     */
    @NonNull
    public static ActivityPasswordForgetBinding bind(@NonNull View rootView) {
        int id = R.id.country_code_field;
        EditText countryCodeField = ViewBindings.findChildViewById(rootView, id);
        if (countryCodeField != null) {
            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText != null) {
                id = R.id.flag_icon;
                ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
                if (flagIcon != null) {
                    id = R.id.icon_view;
                    ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                    if (iconView != null) {
                        id = R.id.loading_layout;
                        UnTouchableLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
                        if (loadingLayout != null) {
                            id = R.id.phone_hint;
                            View phoneHint = ViewBindings.findChildViewById(rootView, id);
                            if (phoneHint != null) {
                                id = R.id.phone_label;
                                TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
                                if (phoneLabel != null) {
                                    id = R.id.phone_number_field;
                                    EditText phoneNumberField = ViewBindings.findChildViewById(rootView, id);
                                    if (phoneNumberField != null) {
                                        id = R.id.send_button;
                                        Button sendButton = ViewBindings.findChildViewById(rootView, id);
                                        if (sendButton != null) {
                                            // The only call to the private constructor, reached
                                            // only when all nine lookups returned views.
                                            return new ActivityPasswordForgetBinding((ConstraintLayout) rootView, countryCodeField, descriptionText, flagIcon, iconView, loadingLayout, phoneHint, phoneLabel, phoneNumberField, sendButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its package:type/entry resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
