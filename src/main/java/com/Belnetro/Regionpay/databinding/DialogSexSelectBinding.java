/*
 * Binds the dialog_sex_select layout, which holds a Button at done_button and a NumberPicker at
 * picker under a ConstraintLayout root. The inflate overloads end in bind. bind looks for
 * done_button first and picker second, and throws naming the first one that is absent.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** View binding for layout dialog_sex_select (SexSelectDialog builds it through the public constructor). */
public final class DialogSexSelectBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final Button doneButton;
    @NonNull public final NumberPicker picker;

    /**
     * Public and unchecked; the non-null guarantee holds only for instances built by bind.
     */
    public DialogSexSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneButton, @NonNull NumberPicker picker) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.picker = picker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the dialog layout's own root, and addView below attaches it
        // only on request.
        View root = inflater.inflate(R.layout.dialog_sex_select, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSexSelectBinding bind(@NonNull View rootView) {
        int id = R.id.done_button;
        Button doneButton = ViewBindings.findChildViewById(rootView, id);
        if (doneButton != null) {
            id = R.id.picker;
            NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker != null) {
                // Reached only when both views exist; the root must be a ConstraintLayout or the
                // cast throws.
                return new DialogSexSelectBinding((ConstraintLayout) rootView, doneButton, picker);
            }
        }
        // Example: a layout with picker but without done_button fails on the first check, so the
        // message names done_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
