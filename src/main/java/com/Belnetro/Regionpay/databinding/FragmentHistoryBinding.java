/*
 * Binds the fragment_history layout: a RecyclerView at history_list, Buttons at last_month and
 * next_month, and TextViews at month and total_value, all under a ConstraintLayout root. The
 * constructor is private, so bind is the only way to get an instance, and both inflate overloads
 * end in it. bind checks the five ids in the order history_list, last_month, month, next_month,
 * total_value and throws naming the first one absent.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** Hand-written view binding for layout/fragment_history.xml. */
public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final RecyclerView historyList;
    @NonNull public final Button lastMonth;
    @NonNull public final TextView month;
    @NonNull public final Button nextMonth;
    @NonNull public final TextView totalValue;

    private FragmentHistoryBinding(ConstraintLayout rootView, RecyclerView historyList, Button lastMonth, TextView month, Button nextMonth, TextView totalValue) {
        this.rootView = rootView;
        this.historyList = historyList;
        this.lastMonth = lastMonth;
        this.month = month;
        this.nextMonth = nextMonth;
        this.totalValue = totalValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent;
        // attaching happens below only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // The lookup order decides the reported id: with both history_list and total_value
        // missing, only history_list is named.
        int id = R.id.history_list;
        RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
        if (historyList != null) {
            id = R.id.last_month;
            Button lastMonth = ViewBindings.findChildViewById(rootView, id);
            if (lastMonth != null) {
                id = R.id.month;
                TextView month = ViewBindings.findChildViewById(rootView, id);
                if (month != null) {
                    id = R.id.next_month;
                    Button nextMonth = ViewBindings.findChildViewById(rootView, id);
                    if (nextMonth != null) {
                        id = R.id.total_value;
                        TextView totalValue = ViewBindings.findChildViewById(rootView, id);
                        if (totalValue != null) {
                            // The ConstraintLayout cast runs only after all five children are
                            // found, so a wrong root type surfaces here as ClassCastException.
                            return new FragmentHistoryBinding((ConstraintLayout) rootView, historyList, lastMonth, month, nextMonth, totalValue);
                        }
                    }
                }
            }
        }
        // Example: with history_list and last_month found but month missing, id holds R.id.month
        // and the message ends with id/month.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
