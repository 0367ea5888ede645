/*
 * Binds the dialog_year_month_select layout: a done_button Button plus a nested binding for the
 * view at picker_layout, built by YearMonthPickerBinding.bind. bind first finds done_button, then
 * the picker_layout view, and hands that view to the nested binding. A failure inside the nested
 * layout therefore comes from YearMonthPickerBinding and not from this class.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** View binding for layout dialog_year_month_select; pickerLayout is the included year_month_picker. */
public final class DialogYearMonthSelectBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final Button doneButton;
    /**
     * Holds a nested binding rather than a single view; the picker's child views are reached
     * through pickerLayout's own fields.
     */
    @NonNull public final YearMonthPickerBinding pickerLayout;

    public DialogYearMonthSelectBinding(@NonNull LinearLayout rootView, @NonNull Button doneButton, @NonNull YearMonthPickerBinding pickerLayout) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.pickerLayout = pickerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYearMonthSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYearMonthSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the LinearLayout root as the returned view, which bind's cast
        // relies on.
        View root = inflater.inflate(R.layout.dialog_year_month_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYearMonthSelectBinding bind(@NonNull View rootView) {
        int id = R.id.done_button;
        Button doneButton = ViewBindings.findChildViewById(rootView, id);
        if (doneButton != null) {
            id = R.id.picker_layout;
            // Typed as plain View because only the included root's id is checked here; its
            // contents are checked by the nested bind.
            View pickerLayoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (pickerLayoutRoot != null) {
                // Any exception from the nested bind propagates out of this method unchanged, and
                // the missing-id message below is not reached for it.
                YearMonthPickerBinding pickerLayout = YearMonthPickerBinding.bind(pickerLayoutRoot);
                return new DialogYearMonthSelectBinding((LinearLayout) rootView, doneButton, pickerLayout);
            }
        }
        // Reached only when done_button or the picker_layout view itself is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
