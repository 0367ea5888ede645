/*
 * Binds the activity_web layout, whose LinearLayout root holds an AppBarLayout, a Toolbar and a
 * WebView. The inflate overloads create the tree and delegate to bind. bind finds the three views
 * in the order app_bar, toolbar, web_view and either constructs the binding or throws with the
 * first missing id.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;
import com.google.android.material.appbar.AppBarLayout;

/** Hand-written view binding for layout/activity_web.xml. */
public final class ActivityWebBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final WebView webView;

    public ActivityWebBinding(LinearLayout rootView, AppBarLayout appBar, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the LinearLayout root rather than parent, which
        // bind's cast relies on.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        int id = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type throws ClassCastException here.
                    return new ActivityWebBinding((LinearLayout) rootView, appBar, toolbar, webView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with app_bar present but toolbar absent, id is still R.id.toolbar and the
        // message ends with id/toolbar; web_view is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
