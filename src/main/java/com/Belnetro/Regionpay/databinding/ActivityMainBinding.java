/*
 * Gives typed access to the views of the activity_main layout, whose root is a DrawerLayout.
 * inflate builds the layout and passes the root to bind. bind looks up ten required children in
 * order and, only if all exist, builds the binding with the root supplied twice: once as rootView
 * and once as drawerLayout. A missing child stops bind with a NullPointerException carrying that
 * child's resource name.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ext.CustomNavigationView;

/** Hand-written view binding for layout/activity_main.xml. MainActivity builds it through the public constructor, passing the root again as drawerLayout. */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * When bind builds the binding, this is the same object as drawerLayout.
     */
    @NonNull private final DrawerLayout rootView;
    @NonNull public final CoordinatorLayout coordinator;
    /**
     * Not looked up by id. bind fills it with the root itself, so it and getRoot() refer to one
     * view.
     */
    @NonNull public final DrawerLayout drawerLayout;
    /**
     * A Guideline only positions other views, yet bind treats it as required and fails if it is
     * absent.
     */
    @NonNull public final Guideline guideline;
    /**
     * Looked up by the camelCase id navigationView.
     */
    @NonNull public final CustomNavigationView navigationView;
    @NonNull public final ConstraintLayout notice;
    @NonNull public final RecyclerView noticeList;
    @NonNull public final TextView noticeTitle;
    /**
     * R.id.progress is one app-wide constant, also used by other layouts, so only the search under
     * this root decides which view is found.
     */
    @NonNull public final ConstraintLayout progressLayout;
    @NonNull public final Toolbar toolbar;
    @NonNull public final RecyclerView userIndexList;
    /**
     * Bound from versionText, another camelCase id.
     */
    @NonNull public final TextView versionText;

    public ActivityMainBinding(DrawerLayout rootView, CoordinatorLayout coordinator, DrawerLayout drawerLayout, Guideline guideline, CustomNavigationView navigationView, ConstraintLayout notice, RecyclerView noticeList, TextView noticeTitle, ConstraintLayout progressLayout, Toolbar toolbar, RecyclerView userIndexList, TextView versionText) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.drawerLayout = drawerLayout;
        this.guideline = guideline;
        this.navigationView = navigationView;
        this.notice = notice;
        this.noticeList = noticeList;
        this.noticeTitle = noticeTitle;
        this.progressLayout = progressLayout;
        this.toolbar = toolbar;
        this.userIndexList = userIndexList;
        this.versionText = versionText;
    }

    /**
     * Returns the root with its DrawerLayout type, so drawer calls need no cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, then binds.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so when attachToParent is true the root is added exactly
        // once, here. That case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A bind failure after addView leaves the root attached to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, each only after the previous one succeeded, so id ends up
        // as the first missing id. Example: with coordinator, guideline and navigationView present
        // but notice absent, id is R.id.notice at the throw, and the six ids after it are not
        // searched.
        int id = R.id.coordinator;
        CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
        if (coordinator != null) {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = R.id.navigationView;
                CustomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
                if (navigationView != null) {
                    id = R.id.notice;
                    ConstraintLayout notice = ViewBindings.findChildViewById(rootView, id);
                    if (notice != null) {
                        id = R.id.notice_list;
                        RecyclerView noticeList = ViewBindings.findChildViewById(rootView, id);
                        if (noticeList != null) {
                            id = R.id.notice_title;
                            TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
                            if (noticeTitle != null) {
                                id = R.id.progress;
                                ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
                                if (progressLayout != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.user_index_list;
                                        RecyclerView userIndexList = ViewBindings.findChildViewById(rootView, id);
                                        if (userIndexList != null) {
                                            id = R.id.versionText;
                                            TextView versionText = ViewBindings.findChildViewById(rootView, id);
                                            if (versionText != null) {
                                                // The cast to DrawerLayout throws ClassCastException
                                                // if bind gets a root of another class, but only
                                                // after all ten children were found.
                                                return new ActivityMainBinding((DrawerLayout) rootView, coordinator, (DrawerLayout) rootView, guideline, navigationView, notice, noticeList, noticeTitle, progressLayout, toolbar, userIndexList, versionText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
