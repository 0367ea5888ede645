/*
 * Binds the year-and-month picker layout, whose LinearLayout root holds two NumberPickers found by
 * id. Both inflate overloads end in bind, which looks up picker_month before picker_year and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** View binding for layout year_month_picker, included in dialog_year_month_select as picker_layout. */
public final class YearMonthPickerBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final NumberPicker pickerMonth;
    @NonNull public final NumberPicker pickerYear;

    /**
     * Takes the views as given; bind is the path that checks they are present.
     */
    public YearMonthPickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker pickerMonth, @NonNull NumberPicker pickerYear) {
        this.rootView = rootView;
        this.pickerMonth = pickerMonth;
        this.pickerYear = pickerYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YearMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YearMonthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attaching, when requested, happens after
        // inflation and needs a non-null parent.
        View root = inflater.inflate(R.layout.year_month_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YearMonthPickerBinding bind(@NonNull View rootView) {
        int id = R.id.picker_month;
        NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
        if (pickerMonth != null) {
            id = R.id.picker_year;
            NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
            if (pickerYear != null) {
                // The cast requires a LinearLayout root; any other root type throws
                // ClassCastException.
                return new YearMonthPickerBinding((LinearLayout) rootView, pickerMonth, pickerYear);
            }
        }
        // Example: with picker_month found and picker_year absent, id is R.id.picker_year when the
        // name is read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
