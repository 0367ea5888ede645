/*
 * Wraps the inflated phone-verification layout and hands out typed references to its views.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * root view to bind. Both routes end in bind, which looks up every required child by id and builds
 * the binding through the constructor. The binding holds no state beyond the final view
 * references, and getRoot returns the layout root for use as the content view.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ext.UnTouchableLayout;

/** View binding for layout activity_phone_verify: the six code boxes, the description, submit button and progress overlay. */
public final class ActivityPhoneVerifyBinding implements ViewBinding {
    /**
     * Layout root; the cast in bind requires the inflated root to be a ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;
    /**
     * The six digit fields are bound to ids code1 to code6 in that order, so digit1 is code1 and
     * digit6 is code6.
     */
    @NonNull public final EditText digit1;
    @NonNull public final EditText digit2;
    @NonNull public final EditText digit3;
    @NonNull public final EditText digit4;
    @NonNull public final EditText digit5;
    @NonNull public final EditText digit6;
    @NonNull public final TextView desc;
    /**
     * Bound to id login_button, while loadingView below is bound to id progress.
     */
    @NonNull public final Button submitButton;
    @NonNull public final UnTouchableLayout loadingView;

    public ActivityPhoneVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText digit1, @NonNull EditText digit2, @NonNull EditText digit3, @NonNull EditText digit4, @NonNull EditText digit5, @NonNull EditText digit6, @NonNull TextView desc, @NonNull Button submitButton, @NonNull UnTouchableLayout loadingView) {
        this.rootView = rootView;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.desc = desc;
        this.submitButton = submitButton;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself rather than parent;
        // attaching is done by hand afterwards, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
        // Views are looked up one at a time, each only if the previous one was found, and id is
        // set before each lookup; on fall-through it holds the first missing id, e.g. with code3
        // absent the lookups stop there and id is R.id.code3.
        int id = R.id.code1;
        EditText digit1 = ViewBindings.findChildViewById(rootView, id);
        if (digit1 != null) {
            id = R.id.code2;
            EditText digit2 = ViewBindings.findChildViewById(rootView, id);
            if (digit2 != null) {
                id = R.id.code3;
                EditText digit3 = ViewBindings.findChildViewById(rootView, id);
                if (digit3 != null) {
                    id = R.id.code4;
                    EditText digit4 = ViewBindings.findChildViewById(rootView, id);
                    if (digit4 != null) {
                        id = R.id.code5;
                        EditText digit5 = ViewBindings.findChildViewById(rootView, id);
                        if (digit5 != null) {
                            id = R.id.code6;
                            EditText digit6 = ViewBindings.findChildViewById(rootView, id);
                            if (digit6 != null) {
                                id = R.id.desc;
                                TextView desc = ViewBindings.findChildViewById(rootView, id);
                                if (desc != null) {
                                    id = R.id.login_button;
                                    Button submitButton = ViewBindings.findChildViewById(rootView, id);
                                    if (submitButton != null) {
                                        id = R.id.progress;
                                        UnTouchableLayout loadingView = ViewBindings.findChildViewById(rootView, id);
                                        if (loadingView != null) {
                                            return new ActivityPhoneVerifyBinding((ConstraintLayout) rootView, digit1, digit2, digit3, digit4, digit5, digit6, desc, submitButton, loadingView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name, such as package:id/code3, which the exception
        // message carries; only the first missing view is reported even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
