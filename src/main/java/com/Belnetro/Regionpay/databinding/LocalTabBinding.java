/*
 * Binds layout local_tab, whose root is a DrawerLayout holding bottom navigation, a navigation
 * drawer, a toolbar and a version TextView. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks the four child views up one by one and throws a NullPointerException
 * naming the first id it misses. drawerLayout is not looked up: it is the root itself, so rootView
 * and drawerLayout refer to the same object.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/** Hand-written view binding for layout/local_tab.xml. */
public final class LocalTabBinding implements ViewBinding {
    @NonNull private final DrawerLayout rootView;
    @NonNull public final BottomNavigationView bottomNavigation;
    /**
     * Same object as rootView, set from the root in bind rather than found by id.
     */
    @NonNull public final DrawerLayout drawerLayout;
    @NonNull public final NavigationView navigationView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView versionText;

    private LocalTabBinding(DrawerLayout rootView, BottomNavigationView bottomNavigation, DrawerLayout drawerLayout, NavigationView navigationView, Toolbar toolbar, TextView versionText) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocalTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocalTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; when attachToParent is true the root is added by hand, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.local_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocalTabBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches only the root's children, so the root's own id
        // could not be found this way. The drawer is therefore taken from rootView instead of
        // being looked up.
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigation != null) {
            id = R.id.navigation_view;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.version_text;
                    TextView versionText = ViewBindings.findChildViewById(rootView, id);
                    if (versionText != null) {
                        // rootView is passed twice, once as the root and once as drawerLayout.
                        // Both casts throw ClassCastException if the root is not a DrawerLayout.
                        return new LocalTabBinding((DrawerLayout) rootView, bottomNavigation, (DrawerLayout) rootView, navigationView, toolbar, versionText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
