/*
 * Binds one charge_history_list_item row: three TextViews at balance_and_point, coupon_id and
 * valid_until under a ConstraintLayout root. inflate builds the row, optionally adds it to a
 * parent and passes it to bind. bind finds the three views in that order and returns a binding
 * only when all are present.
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

/** Hand-written view binding for layout/charge_history_list_item.xml. */
public final class ChargeHistoryListItemBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView balanceAndPoint;
    @NonNull public final TextView couponId;
    @NonNull public final TextView validUntil;

    public ChargeHistoryListItemBinding(ConstraintLayout rootView, TextView balanceAndPoint, TextView couponId, TextView validUntil) {
        this.rootView = rootView;
        this.balanceAndPoint = balanceAndPoint;
        this.couponId = couponId;
        this.validUntil = validUntil;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChargeHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChargeHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the row layout params without
        // adding it; the row is added only when attachToParent is true, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.charge_history_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChargeHistoryListItemBinding bind(@NonNull View rootView) {
        // The order of these lookups decides which id the error names when several are missing.
        int id = R.id.balance_and_point;
        TextView balanceAndPoint = ViewBindings.findChildViewById(rootView, id);
        if (balanceAndPoint != null) {
            id = R.id.coupon_id;
            TextView couponId = ViewBindings.findChildViewById(rootView, id);
            if (couponId != null) {
                id = R.id.valid_until;
                TextView validUntil = ViewBindings.findChildViewById(rootView, id);
                if (validUntil != null) {
                    // The root cast comes last, so a root of the wrong type is reported only after
                    // all three children are found.
                    return new ChargeHistoryListItemBinding((ConstraintLayout) rootView, balanceAndPoint, couponId, validUntil);
                }
            }
        }
        // Example: with balance_and_point and coupon_id present but valid_until absent, id ends as
        // R.id.valid_until and the message ends with id/valid_until.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
