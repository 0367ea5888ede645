/*
 * Binds the dialog_country_select layout: a NumberPicker at country_picker and a Button at
 * done_button under a ConstraintLayout root. The inflate overloads funnel into bind. bind checks
 * country_picker first and done_button second, and throws naming whichever is missing first.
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

/** View binding for layout dialog_country_select (CountrySelectDialog builds it through the public constructor). */
public final class DialogCountrySelectBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final NumberPicker countryPicker;
    @NonNull public final Button doneButton;

    /**
     * Public and unchecked; bind calls it only after both lookups return non-null views.
     */
    public DialogCountrySelectBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker countryPicker, @NonNull Button doneButton) {
        this.rootView = rootView;
        this.countryPicker = countryPicker;
        this.doneButton = doneButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's own root, which is the view bind
        // casts.
        View root = inflater.inflate(R.layout.dialog_country_select, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountrySelectBinding bind(@NonNull View rootView) {
        int id = R.id.country_picker;
        NumberPicker countryPicker = ViewBindings.findChildViewById(rootView, id);
        if (countryPicker != null) {
            id = R.id.done_button;
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton != null) {
                // The root is cast only after both children are found, so a wrong root type shows
                // up as a ClassCastException only in a layout that has both views.
                return new DialogCountrySelectBinding((ConstraintLayout) rootView, countryPicker, doneButton);
            }
        }
        // If country_picker is absent, done_button is never searched, and the message names
        // country_picker.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
