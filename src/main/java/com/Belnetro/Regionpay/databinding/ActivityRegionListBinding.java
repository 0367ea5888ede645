/*
 * Binds the region list layout: a RecyclerView for the list and a TextView under id
 * toolbar_add_region. inflate builds the tree and delegates to bind, which requires both views and
 * otherwise throws with the missing id's name.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** Hand-written view binding for layout/activity_region_list.xml. */
public final class ActivityRegionListBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final RecyclerView regionList;
    @NonNull public final TextView toolbarAddRegion;

    /**
     * Private, so bind is the only path that creates a binding.
     */
    private ActivityRegionListBinding(ConstraintLayout rootView, RecyclerView regionList, TextView toolbarAddRegion) {
        this.rootView = rootView;
        this.regionList = regionList;
        this.toolbarAddRegion = toolbarAddRegion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the layout root as the returned view; with attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_region_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegionListBinding bind(@NonNull View rootView) {
        // If region_list is missing the toolbar text is never searched and id stays
        // R.id.region_list; otherwise id moves to R.id.toolbar_add_region before that lookup.
        int id = R.id.region_list;
        RecyclerView regionList = ViewBindings.findChildViewById(rootView, id);
        if (regionList != null) {
            id = R.id.toolbar_add_region;
            TextView toolbarAddRegion = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAddRegion != null) {
                return new ActivityRegionListBinding((ConstraintLayout) rootView, regionList, toolbarAddRegion);
            }
        }
        // Only the first missing view's resource name reaches the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
