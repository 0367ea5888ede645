/*
 * Binds one row of the region list. It inflates the row, or takes an existing row root, and looks
 * up its two text views by id, failing as soon as either one is absent. Both inflate overloads end
 * in bind, so every instance holds views found under the same root.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** Hand-written view binding for layout/region_list_item.xml. */
public final class RegionListItemBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView added;
    @NonNull public final TextView areaName;

    public RegionListItemBinding(ConstraintLayout rootView, TextView added, TextView areaName) {
        this.rootView = rootView;
        this.added = added;
        this.areaName = areaName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent without attaching lets the parent supply the row's layout params. The
        // row is added by hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.region_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegionListItemBinding bind(@NonNull View rootView) {
        int id = R.id.added;
        TextView added = ViewBindings.findChildViewById(rootView, id);
        if (added != null) {
            id = R.id.area_Name;
            TextView areaName = ViewBindings.findChildViewById(rootView, id);
            if (areaName != null) {
                return new RegionListItemBinding((ConstraintLayout) rootView, added, areaName);
            }
        }
        // id still holds the last id looked up, which is the first one not found; if added is
        // found but area_Name is not, the message names area_Name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
