/*
 * Binds layout fragment_region_notices: a ConstraintLayout root with a RecyclerView and a
 * ConstraintLayout used as a progress overlay. inflate builds the tree and calls bind. bind checks
 * list first and then progress before building the instance, and throws a NullPointerException
 * naming the first missing id.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** Hand-written view binding for layout/fragment_region_notices.xml. progressBar is the progress overlay (id progress). */
public final class FragmentRegionNoticesBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final RecyclerView list;
    /**
     * Typed as a ConstraintLayout, so ProgressBar methods are not available through this field.
     */
    @NonNull public final ConstraintLayout progressBar;

    /**
     * Unlike bind, this public constructor does no lookups or null checks, so a caller using it
     * directly supplies the views itself.
     */
    public FragmentRegionNoticesBinding(ConstraintLayout rootView, RecyclerView list, ConstraintLayout progressBar) {
        this.rootView = rootView;
        this.list = list;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegionNoticesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegionNoticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; addView below runs only when attachToParent is
        // true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_region_notices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegionNoticesBinding bind(@NonNull View rootView) {
        int id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            id = R.id.progress;
            ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                return new FragmentRegionNoticesBinding((ConstraintLayout) rootView, list, progressBar);
            }
        }
        // When list is missing, id is still R.id.list and progress is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
