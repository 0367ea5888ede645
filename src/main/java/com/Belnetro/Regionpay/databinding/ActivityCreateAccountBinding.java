/*
 * Gives the account creation screen typed references to ten views: country, phone and password
 * fields, the submit button, three text views, a reload button, a scroll view and a progress
 * layout. Several field names differ from their ids, so the mapping in bind is the place to check
 * when renaming. The inflate overloads inflate without attaching, add the root to the parent when
 * asked, and call bind. bind nests one null check per id and throws NullPointerException naming
 * the first id it cannot find.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ext.UnTouchableLayout;
import com.google.android.material.textfield.TextInputEditText;

/** View binding for layout activity_create_account (CreateAccountActivity builds it through the public constructor). */
public final class ActivityCreateAccountBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final EditText countryEditText;
    /**
     * Bound from R.id.create_button, not from an id named after the field.
     */
    @NonNull public final Button submitButton;
    @NonNull public final TextView helpSmsLink;
    /**
     * A Material TextInputEditText bound from password_edit_text, while the other two input fields
     * are plain EditText.
     */
    @NonNull public final TextInputEditText passwordEdit;
    @NonNull public final EditText phoneEdit;
    @NonNull public final TextView privacyPolicy;
    /**
     * Despite its name this is an UnTouchableLayout bound from R.id.progress, not a ProgressBar.
     */
    @NonNull public final UnTouchableLayout progressBar;
    @NonNull public final ImageView reloadButton;
    @NonNull public final ScrollView scrollView;
    @NonNull public final TextView termsOfUse;

    /**
     * Public; arguments follow the field order, and nothing is checked, so a direct caller must
     * pass real views.
     */
    public ActivityCreateAccountBinding(@NonNull ConstraintLayout rootView, @NonNull EditText countryEditText, @NonNull Button submitButton, @NonNull TextView helpSmsLink, @NonNull TextInputEditText passwordEdit, @NonNull EditText phoneEdit, @NonNull TextView privacyPolicy, @NonNull UnTouchableLayout progressBar, @NonNull ImageView reloadButton, @NonNull ScrollView scrollView, @NonNull TextView termsOfUse) {
        this.rootView = rootView;
        this.countryEditText = countryEditText;
        this.submitButton = submitButton;
        this.helpSmsLink = helpSmsLink;
        this.passwordEdit = passwordEdit;
        this.phoneEdit = phoneEdit;
        this.privacyPolicy = privacyPolicy;
        this.progressBar = progressBar;
        this.reloadButton = reloadButton;
        this.scrollView = scrollView;
        this.termsOfUse = termsOfUse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the returned view, so bind sees the
        // layout's own top view.
        View root = inflater.inflate(R.layout.activity_create_account, parent, false);
        // A null parent with attachToParent true throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
        // Lookups start with the country field, then create_button, help_sms_link and so on; id is
        // updated before each lookup, so it always names the last one tried.
        int id = R.id.country_edit_text;
        EditText countryEditText = ViewBindings.findChildViewById(rootView, id);
        if (countryEditText != null) {
            id = R.id.create_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = R.id.help_sms_link;
                TextView helpSmsLink = ViewBindings.findChildViewById(rootView, id);
                if (helpSmsLink != null) {
                    id = R.id.password_edit_text;
                    TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
                    if (passwordEdit != null) {
                        id = R.id.phone_edit_text;
                        EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
                        if (phoneEdit != null) {
                            id = R.id.privacy_policy;
                            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
                            if (privacyPolicy != null) {
                                id = R.id.progress;
                                UnTouchableLayout progressBar = ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = R.id.reload_button;
                                    ImageView reloadButton = ViewBindings.findChildViewById(rootView, id);
                                    if (reloadButton != null) {
                                        id = R.id.scroll_view;
                                        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                        if (scrollView != null) {
                                            id = R.id.terms_of_use;
                                            TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
                                            if (termsOfUse != null) {
                                                // All ten checks passed; the root must be a
                                                // ConstraintLayout or this cast throws
                                                // ClassCastException.
                                                return new ActivityCreateAccountBinding((ConstraintLayout) rootView, countryEditText, submitButton, helpSmsLink, passwordEdit, phoneEdit, privacyPolicy, progressBar, reloadButton, scrollView, termsOfUse);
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
        // If, say, phone_edit_text is missing, id was last set at that lookup, the ifs unwind, and
        // the message ends in id/phone_edit_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
