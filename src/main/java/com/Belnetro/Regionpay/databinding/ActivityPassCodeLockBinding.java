/*
 * Gathers the views of the activity_pass_code_lock layout: a back view, four ImageViews code1 to
 * code4, eleven Buttons for input_code0 through input_code9 and input_code_back, and a label.
 * inflate inflates the layout detached, optionally adds it to a parent, and passes the root to
 * bind. bind finds each of the seventeen children in a fixed order, nesting each check inside the
 * one before, and constructs the binding only at the innermost level. The first id it cannot find
 * becomes a NullPointerException naming that resource.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** View binding for layout activity_pass_code_lock (PassCodeLockActivity builds it through the public constructor). */
public final class ActivityPassCodeLockBinding implements ViewBinding {
    /**
     * The root, cast to ConstraintLayout by bind only after all seventeen children were found.
     */
    @NonNull private final ConstraintLayout rootView;
    /**
     * Bound to the id back.
     */
    @NonNull public final LinearLayout backLayout;
    /**
     * code1 to code4 are four separate fields rather than an array, so code that steps through
     * them must name each one.
     */
    @NonNull public final ImageView code1;
    @NonNull public final ImageView code2;
    @NonNull public final ImageView code3;
    @NonNull public final ImageView code4;
    /**
     * The ten buttons inputCode0 to inputCode9 match ids input_code0 to input_code9 one to one,
     * and bind looks them up in ascending order.
     */
    @NonNull public final Button inputCode0;
    @NonNull public final Button inputCode1;
    @NonNull public final Button inputCode2;
    @NonNull public final Button inputCode3;
    @NonNull public final Button inputCode4;
    @NonNull public final Button inputCode5;
    @NonNull public final Button inputCode6;
    @NonNull public final Button inputCode7;
    @NonNull public final Button inputCode8;
    @NonNull public final Button inputCode9;
    /**
     * Bound to input_code_back, which bind looks up after all ten numbered buttons.
     */
    @NonNull public final Button inputCodeBack;
    /**
     * The last view bind checks. If it alone is absent, every other lookup has already succeeded
     * before the exception.
     */
    @NonNull public final TextView inputPassCodeLabel;

    /**
     * Assigns all seventeen views without checks, and the parameter order matches the field order.
     * Many parameters share the Button type, so a direct caller who swaps two buttons gets no
     * compile error and the wrong views in the fields.
     */
    public ActivityPassCodeLockBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout backLayout, @NonNull ImageView code1, @NonNull ImageView code2, @NonNull ImageView code3, @NonNull ImageView code4, @NonNull Button inputCode0, @NonNull Button inputCode1, @NonNull Button inputCode2, @NonNull Button inputCode3, @NonNull Button inputCode4, @NonNull Button inputCode5, @NonNull Button inputCode6, @NonNull Button inputCode7, @NonNull Button inputCode8, @NonNull Button inputCode9, @NonNull Button inputCodeBack, @NonNull TextView inputPassCodeLabel) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
        this.code4 = code4;
        this.inputCode0 = inputCode0;
        this.inputCode1 = inputCode1;
        this.inputCode2 = inputCode2;
        this.inputCode3 = inputCode3;
        this.inputCode4 = inputCode4;
        this.inputCode5 = inputCode5;
        this.inputCode6 = inputCode6;
        this.inputCode7 = inputCode7;
        this.inputCode8 = inputCode8;
        this.inputCode9 = inputCode9;
        this.inputCodeBack = inputCodeBack;
        this.inputPassCodeLabel = inputPassCodeLabel;
    }

    /**
     * Returns the root passed to the constructor, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPassCodeLockBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and never attached.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. When attachToParent is true, the root is added by addView,
     * which needs a non-null parent, and it stays attached even if bind then throws.
     */
    @NonNull
    public static ActivityPassCodeLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pass_code_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seventeen nested checks run top to bottom, and reaching the return requires every one to
     * pass. Since id is reassigned just before each lookup, leaving the nest at any depth carries
     * that depth's id to the error. Example: if back, code1 to code4 and input_code0 to
     * input_code2 exist but input_code3 does not, id is R.id.input_code3, and the lookups from
     * input_code4 on are skipped.
     */
    @NonNull
    public static ActivityPassCodeLockBinding bind(@NonNull View rootView) {
        int id = R.id.back;
        // findChildViewById skips rootView itself, so only descendants can match, and a root whose
        // own id is back does not count.
        LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
        if (backLayout != null) {
            id = R.id.code1;
            ImageView code1 = ViewBindings.findChildViewById(rootView, id);
            if (code1 != null) {
                id = R.id.code2;
                ImageView code2 = ViewBindings.findChildViewById(rootView, id);
                if (code2 != null) {
                    id = R.id.code3;
                    ImageView code3 = ViewBindings.findChildViewById(rootView, id);
                    if (code3 != null) {
                        id = R.id.code4;
                        ImageView code4 = ViewBindings.findChildViewById(rootView, id);
                        if (code4 != null) {
                            id = R.id.input_code0;
                            // Each Button is assigned from a generic lookup, so a view of another
                            // class at that id throws ClassCastException here instead of reaching
                            // the missing-view error.
                            Button inputCode0 = ViewBindings.findChildViewById(rootView, id);
                            if (inputCode0 != null) {
                                id = R.id.input_code1;
                                Button inputCode1 = ViewBindings.findChildViewById(rootView, id);
                                if (inputCode1 != null) {
                                    id = R.id.input_code2;
                                    Button inputCode2 = ViewBindings.findChildViewById(rootView, id);
                                    if (inputCode2 != null) {
                                        id = R.id.input_code3;
                                        Button inputCode3 = ViewBindings.findChildViewById(rootView, id);
                                        if (inputCode3 != null) {
                                            id = R.id.input_code4;
                                            Button inputCode4 = ViewBindings.findChildViewById(rootView, id);
                                            if (inputCode4 != null) {
                                                id = R.id.input_code5;
                                                Button inputCode5 = ViewBindings.findChildViewById(rootView, id);
                                                if (inputCode5 != null) {
                                                    id = R.id.input_code6;
                                                    Button inputCode6 = ViewBindings.findChildViewById(rootView, id);
                                                    if (inputCode6 != null) {
                                                        id = R.id.input_code7;
                                                        Button inputCode7 = ViewBindings.findChildViewById(rootView, id);
                                                        if (inputCode7 != null) {
                                                            id = R.id.input_code8;
                                                            Button inputCode8 = ViewBindings.findChildViewById(rootView, id);
                                                            if (inputCode8 != null) {
                                                                id = R.id.input_code9;
                                                                Button inputCode9 = ViewBindings.findChildViewById(rootView, id);
                                                                if (inputCode9 != null) {
                                                                    id = R.id.input_code_back;
                                                                    Button inputCodeBack = ViewBindings.findChildViewById(rootView, id);
                                                                    if (inputCodeBack != null) {
                                                                        id = R.id.input_pass_code_label;
                                                                        TextView inputPassCodeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                        if (inputPassCodeLabel != null) {
                                                                            // A root that is not a ConstraintLayout fails this
                                                                            // cast with ClassCastException, only after all
                                                                            // children were found.
                                                                            return new ActivityPassCodeLockBinding((ConstraintLayout) rootView, backLayout, code1, code2, code3, code4, inputCode0, inputCode1, inputCode2, inputCode3, inputCode4, inputCode5, inputCode6, inputCode7, inputCode8, inputCode9, inputCodeBack, inputPassCodeLabel);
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
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the first missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
