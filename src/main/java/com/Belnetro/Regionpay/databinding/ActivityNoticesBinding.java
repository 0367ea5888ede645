/*
 * Binds the two required children of the activity_notices layout, a RecyclerView and a
 * ConstraintLayout with id progress, under a ConstraintLayout root. inflate hands the new root to
 * bind, which looks up notice_list first and progress second and throws a NullPointerException
 * naming the first one that is absent.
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

/** Hand-written view binding for layout/activity_notices.xml. */
public final class ActivityNoticesBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final RecyclerView noticeList;
    @NonNull public final ConstraintLayout progress;

    /**
     * Stores the views unchecked; only bind verifies that they exist.
     */
    public ActivityNoticesBinding(ConstraintLayout rootView, RecyclerView noticeList, ConstraintLayout progress) {
        this.rootView = rootView;
        this.noticeList = noticeList;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The inflater itself never attaches, so addView
     * is the only attach.
     */
    @NonNull
    public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If notice_list is missing, progress is never searched, and id stays R.id.notice_list for the
     * message.
     */
    @NonNull
    public static ActivityNoticesBinding bind(@NonNull View rootView) {
        int id = R.id.notice_list;
        RecyclerView noticeList = ViewBindings.findChildViewById(rootView, id);
        if (noticeList != null) {
            id = R.id.progress;
            ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                // The root's type is checked only by this cast, after both children were found.
                return new ActivityNoticesBinding((ConstraintLayout) rootView, noticeList, progress);
            }
        }
        // Builds the message from the full resource name of whichever id was being searched when
        // the check failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
