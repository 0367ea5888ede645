/*
 * Holds typed references to the twelve required child views of the activity_login layout, plus its
 * root, so callers reach them without their own id lookups. A binding comes from inflate, which
 * creates the layout and hands the new root to bind, from bind on a tree that is already inflated,
 * or straight from the public constructor. bind resolves each child by id in a fixed order and
 * builds the binding only once all of them are found. The first absent id stops it with a
 * NullPointerException naming that resource. Every field is final, so a binding never changes
 * which views it points at.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ext.UnTouchableLayout;
import com.google.android.material.textfield.TextInputEditText;

/** View binding for layout activity_login (LoginActivity builds it through the public constructor). */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The layout's top view. bind casts the root it is given to ConstraintLayout, so a root of any
     * other class fails with ClassCastException, but only after every child lookup has succeeded.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView countryCodeLabel;
    @NonNull public final EditText countryEditText;
    @NonNull public final ConstraintLayout faqLayout;
    /**
     * Bound to the view with id forget, not a name matching the field, so renaming that id in the
     * layout must be mirrored in bind.
     */
    @NonNull public final LinearLayout forgetLayout;
    @NonNull public final Button loginButton;
    /**
     * Looked up through password_edit_text. The field name and the id differ.
     */
    @NonNull public final TextInputEditText passwordInput;
    @NonNull public final EditText phoneEditText;
    /**
     * Filled from the view with id progress. A view of another class there makes bind throw
     * ClassCastException at the typed assignment rather than the missing-view error.
     */
    @NonNull public final UnTouchableLayout progressBar;
    /**
     * Taken from the id regist.
     */
    @NonNull public final LinearLayout registLayout;
    @NonNull public final ImageView reloadButton;
    @NonNull public final View underLineCountryCode;
    @NonNull public final ImageView userIdImage;

    public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countryCodeLabel, @NonNull EditText countryEditText, @NonNull ConstraintLayout faqLayout, @NonNull LinearLayout forgetLayout, @NonNull Button loginButton, @NonNull TextInputEditText passwordInput, @NonNull EditText phoneEditText, @NonNull UnTouchableLayout progressBar, @NonNull LinearLayout registLayout, @NonNull ImageView reloadButton, @NonNull View underLineCountryCode, @NonNull ImageView userIdImage) {
        this.rootView = rootView;
        this.countryCodeLabel = countryCodeLabel;
        this.countryEditText = countryEditText;
        this.faqLayout = faqLayout;
        this.forgetLayout = forgetLayout;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.phoneEditText = phoneEditText;
        this.progressBar = progressBar;
        this.registLayout = registLayout;
        this.reloadButton = reloadButton;
        this.underLineCountryCode = underLineCountryCode;
        this.userIdImage = userIdImage;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, with the return type narrowed to
     * ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is created detached and its layout_ attributes have no
     * parent to be resolved against.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so a given parent only supplies layout parameters
     * and the root is added at most once, by addView. attachToParent true with a null parent
     * throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the root stays added to the parent
        // when the exception is thrown.
        return bind(root);
    }

    /**
     * Each lookup runs only if the previous one found its view, and the innermost branch returns
     * only when all twelve were found. id is overwritten before each lookup, so when a check
     * fails, control falls to the end with id still holding the missing id. Example: if
     * country_code_label and country_edit_text exist but faq_layout does not, id is
     * R.id.faq_layout at the throw, and the later views are never searched.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id = R.id.country_code_label;
        // findChildViewById searches below rootView and skips rootView itself, so the root's own
        // id never satisfies a lookup.
        TextView countryCodeLabel = ViewBindings.findChildViewById(rootView, id);
        if (countryCodeLabel != null) {
            id = R.id.country_edit_text;
            EditText countryEditText = ViewBindings.findChildViewById(rootView, id);
            if (countryEditText != null) {
                id = R.id.faq_layout;
                ConstraintLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
                if (faqLayout != null) {
                    id = R.id.forget;
                    LinearLayout forgetLayout = ViewBindings.findChildViewById(rootView, id);
                    if (forgetLayout != null) {
                        id = R.id.login_button;
                        Button loginButton = ViewBindings.findChildViewById(rootView, id);
                        if (loginButton != null) {
                            id = R.id.password_edit_text;
                            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
                            if (passwordInput != null) {
                                id = R.id.phone_edit_text;
                                EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
                                if (phoneEditText != null) {
                                    id = R.id.progress;
                                    UnTouchableLayout progressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.regist;
                                        LinearLayout registLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (registLayout != null) {
                                            id = R.id.reload_button;
                                            ImageView reloadButton = ViewBindings.findChildViewById(rootView, id);
                                            if (reloadButton != null) {
                                                id = R.id.under_line_country_code;
                                                View underLineCountryCode = ViewBindings.findChildViewById(rootView, id);
                                                if (underLineCountryCode != null) {
                                                    id = R.id.user_id_image;
                                                    ImageView userIdImage = ViewBindings.findChildViewById(rootView, id);
                                                    if (userIdImage != null) {
                                                        // The root's type is checked only by this cast,
                                                        // after every child was found.
                                                        return new ActivityLoginBinding((ConstraintLayout) rootView, countryCodeLabel, countryEditText, faqLayout, forgetLayout, loginButton, passwordInput, phoneEditText, progressBar, registLayout, reloadButton, underLineCountryCode, userIdImage);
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
        }
        // getResourceName returns the full package:type/entry name of the missing id, which ends
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
