/*
 * Gives the charge history screen typed references to its list, loading indicator, toolbar and
 * total point text. Only bind creates instances, since the constructor is private. The inflate
 * overloads inflate without attaching, add the root to the parent on request, and then bind. bind
 * nests one check per view, so the first missing view leaves the nest and is named in a
 * NullPointerException.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** Hand-written view binding for layout/activity_charge_history.xml. */
public final class ActivityChargeHistoryBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final RecyclerView historyList;
    @NonNull public final ProgressBar loadingView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView totalPointText;

    /**
     * Private, unlike the public constructors of the neighbouring bindings, so a binding here
     * always comes from a successful bind.
     */
    private ActivityChargeHistoryBinding(ConstraintLayout rootView, RecyclerView historyList, ProgressBar loadingView, Toolbar toolbar, TextView totalPointText) {
        this.rootView = rootView;
        this.historyList = historyList;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.totalPointText = totalPointText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root, which bind needs.
        View root = inflater.inflate(R.layout.activity_charge_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChargeHistoryBinding bind(@NonNull View rootView) {
        // Each nested check sets id before its lookup; when one returns null, control falls out of
        // every enclosing if with id naming that view.
        int id = R.id.history_list;
        RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
        if (historyList != null) {
            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.total_point_text;
                    TextView totalPointText = ViewBindings.findChildViewById(rootView, id);
                    if (totalPointText != null) {
                        // Innermost point: all four children exist, and the root is cast to
                        // ConstraintLayout.
                        return new ActivityChargeHistoryBinding((ConstraintLayout) rootView, historyList, loadingView, toolbar, totalPointText);
                    }
                }
            }
        }
        // For example, a layout without toolbar stops at the third check and the message ends in
        // id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
