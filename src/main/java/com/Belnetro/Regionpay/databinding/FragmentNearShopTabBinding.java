/*
 * Binds layout fragment_near_shop_tab, whose ConstraintLayout root holds a loading overlay and a
 * WebView, and exposes both as fields. Both inflate overloads inflate the layout and delegate to
 * bind, and bind can also be called directly on a root inflated elsewhere. Lookups run in a fixed
 * order, loading_view then web_view. The first one that comes back null stops binding with a
 * NullPointerException naming that id.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** Hand-written view binding for layout/fragment_near_shop_tab.xml. */
public final class FragmentNearShopTabBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout loadingView;
    @NonNull public final WebView webView;

    /**
     * Private, so instances come only from bind, which has already checked each view for null.
     */
    private FragmentNearShopTabBinding(ConstraintLayout rootView, ConstraintLayout loadingView, WebView webView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearShopTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearShopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached and added afterwards when attachToParent is true,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_near_shop_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearShopTabBinding bind(@NonNull View rootView) {
        int id = R.id.loading_view;
        ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
        if (loadingView != null) {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                // If the root is not a ConstraintLayout, this cast throws ClassCastException after
                // both lookups succeed.
                return new FragmentNearShopTabBinding((ConstraintLayout) rootView, loadingView, webView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
