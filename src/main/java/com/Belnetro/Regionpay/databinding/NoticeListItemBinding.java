/*
 * Holds the date and message TextViews of one notice_list_item row under a ConstraintLayout root.
 * Both inflate overloads inflate the row detached, attach it only when asked, and delegate to
 * bind. bind looks up date and then msg, and builds the instance only when both exist. Otherwise
 * it throws a NullPointerException naming the missing id.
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

/** Hand-written view binding for layout/notice_list_item.xml. */
public final class NoticeListItemBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView date;
    @NonNull public final TextView msg;

    /**
     * Private, so every instance comes from bind with both TextViews already found.
     */
    private NoticeListItemBinding(ConstraintLayout rootView, TextView date, TextView msg) {
        this.rootView = rootView;
        this.date = date;
        this.msg = msg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent lends only its layout params here; with attachToParent true it must be non-null,
        // since addView is then called on it.
        View root = inflater.inflate(R.layout.notice_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeListItemBinding bind(@NonNull View rootView) {
        int id = R.id.date;
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date != null) {
            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg != null) {
                return new NoticeListItemBinding((ConstraintLayout) rootView, date, msg);
            }
        }
        // If date is missing, msg is never searched and the message names date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
