/*
 * Wraps the root of the add_user_index_card layout without looking up any child view, so the
 * binding exposes only getRoot. The inflate overloads create the tree and pass it to bind, which
 * just casts the root.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** Hand-written view binding for layout/add_user_index_card.xml. RegionsAdapter checks the card's views itself and passes only the root. */
public final class AddUserIndexCardBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    public AddUserIndexCardBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddUserIndexCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddUserIndexCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent; it
        // is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.add_user_index_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddUserIndexCardBinding bind(@NonNull View rootView) {
        // No id checks run, so this method never throws the missing-view error; it fails only when
        // rootView is not a ConstraintLayout.
        return new AddUserIndexCardBinding((ConstraintLayout) rootView);
    }
}
