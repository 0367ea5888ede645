/*
 * Wraps the fragment_mail_edit layout, a FrameLayout root holding one EditText, and gives callers
 * that field by name. The inflate overloads create the view tree and hand it to bind. bind looks
 * the EditText up among the root's children and throws a NullPointerException naming
 * email_edit_text if it is absent.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** View binding for layout fragment_mail_edit (MailEditFragment). */
public final class FragmentMailEditBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final EditText emailEditText;

    private FragmentMailEditBinding(@NonNull FrameLayout rootView, @NonNull EditText emailEditText) {
        this.rootView = rootView;
        this.emailEditText = emailEditText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMailEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachToRoot false keeps the parent's layout params on the
        // root. When attachToParent is true the root is added by hand, so parent may be null only
        // when that flag is false.
        View root = inflater.inflate(R.layout.fragment_mail_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMailEditBinding bind(@NonNull View rootView) {
        int id = R.id.email_edit_text;
        EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
        if (emailEditText != null) {
            // The root is cast to FrameLayout, so binding a view of another type throws
            // ClassCastException.
            return new FragmentMailEditBinding((FrameLayout) rootView, emailEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
