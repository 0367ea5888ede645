/*
 * Binds the header row of the region list in the same way as the region row, but with the single
 * area text view. Both inflate overloads end in bind, which throws a NullPointerException naming
 * the id when area is missing under the root.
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

/** Hand-written view binding for layout/region_list_item_header.xml. */
public final class RegionListItemHeaderBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView area;

    public RegionListItemHeaderBinding(ConstraintLayout rootView, TextView area) {
        this.rootView = rootView;
        this.area = area;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegionListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegionListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens afterwards, and a true
        // attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.region_list_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegionListItemHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.area;
        TextView area = ViewBindings.findChildViewById(rootView, id);
        if (area != null) {
            // The cast requires the inflated layout's root to be a ConstraintLayout; any other
            // root throws ClassCastException.
            return new RegionListItemHeaderBinding((ConstraintLayout) rootView, area);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
