/*
 * Holds typed references to the two checkboxes of the fragment_login_switch layout, which sit
 * under a LinearLayout root. Callers get an instance in one of two ways: through either inflate
 * overload, which ends in bind, or by calling bind on a view that is already inflated. bind looks
 * up each checkbox and throws a NullPointerException naming the first id it cannot find.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** View binding for layout fragment_login_switch (LoginSwitchFragment). */
public final class FragmentLoginSwitchBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final CheckBox editEmailCheckbox;
    @NonNull public final CheckBox editPhoneCheckbox;

    private FragmentLoginSwitchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox editEmailCheckbox, @NonNull CheckBox editPhoneCheckbox) {
        this.rootView = rootView;
        this.editEmailCheckbox = editEmailCheckbox;
        this.editPhoneCheckbox = editPhoneCheckbox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Attaching is done separately below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_login_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginSwitchBinding bind(@NonNull View rootView) {
        int id = R.id.edit_email_checkbox;
        CheckBox editEmailCheckbox = ViewBindings.findChildViewById(rootView, id);
        if (editEmailCheckbox != null) {
            id = R.id.edit_phone_checkbox;
            CheckBox editPhoneCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (editPhoneCheckbox != null) {
                return new FragmentLoginSwitchBinding((LinearLayout) rootView, editEmailCheckbox, editPhoneCheckbox);
            }
        }
        // id still holds the last id tried, so the message names the first missing checkbox. For
        // example, it names edit_phone_checkbox when only the email checkbox is found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
