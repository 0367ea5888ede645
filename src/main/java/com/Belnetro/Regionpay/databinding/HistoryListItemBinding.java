/*
 * Gives typed access to the three TextViews of one history_list_item row (date, shop name, used
 * points) under a ConstraintLayout root. Rows are made either through inflate, which inflates
 * detached and then calls bind, or by calling bind on a view already inflated. bind resolves date,
 * shop_name and use_point in that order. It stops with a NullPointerException naming the first id
 * not found among the root's children.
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

/** Hand-written view binding for layout/history_list_item.xml. */
public final class HistoryListItemBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView date;
    @NonNull public final TextView shopName;
    @NonNull public final TextView usePoint;

    /**
     * Public and unchecked: unlike bind, it performs no lookups, so the caller must pass matching
     * views.
     */
    public HistoryListItemBinding(ConstraintLayout rootView, TextView date, TextView shopName, TextView usePoint) {
        this.rootView = rootView;
        this.date = date;
        this.shopName = shopName;
        this.usePoint = usePoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated detached so a RecyclerView-style parent can supply layout params
        // without the row being added; attaching happens only on request.
        View root = inflater.inflate(R.layout.history_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryListItemBinding bind(@NonNull View rootView) {
        int id = R.id.date;
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date != null) {
            id = R.id.shop_name;
            TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName != null) {
                id = R.id.use_point;
                TextView usePoint = ViewBindings.findChildViewById(rootView, id);
                if (usePoint != null) {
                    return new HistoryListItemBinding((ConstraintLayout) rootView, date, shopName, usePoint);
                }
            }
        }
        // For example, if date and shop_name resolve but use_point does not, id is R.id.use_point
        // here and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
