/*
 * Binds the add-company layout: a toolbar used as page title, an input field for the company, two
 * descriptive texts and the add button. inflate creates the views and hands the root to bind. bind
 * checks each required view in turn and only then calls the private constructor, so a binding
 * never exists with a missing view.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** Hand-written view binding for layout/activity_region_add_company.xml. */
public final class ActivityRegionAddCompanyBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView regionAddBeforeDescription;
    @NonNull public final Button regionAddButton;
    @NonNull public final EditText regionAddCompany;
    @NonNull public final TextView regionAddDesc;
    @NonNull public final Toolbar regionAddPageTitle;

    /**
     * Private, so instances come only from bind, after every view has been checked.
     */
    private ActivityRegionAddCompanyBinding(ConstraintLayout rootView, TextView regionAddBeforeDescription, Button regionAddButton, EditText regionAddCompany, TextView regionAddDesc, Toolbar regionAddPageTitle) {
        this.rootView = rootView;
        this.regionAddBeforeDescription = regionAddBeforeDescription;
        this.regionAddButton = regionAddButton;
        this.regionAddCompany = regionAddCompany;
        this.regionAddDesc = regionAddDesc;
        this.regionAddPageTitle = regionAddPageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegionAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegionAddCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root passed to bind;
        // attachToParent true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_region_add_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegionAddCompanyBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, each nested in the success of the one before, and id is
        // reassigned before each; if region_add_company is absent the chain stops with id equal to
        // R.id.region_add_company.
        int id = R.id.region_add_before_description;
        TextView regionAddBeforeDescription = ViewBindings.findChildViewById(rootView, id);
        if (regionAddBeforeDescription != null) {
            id = R.id.region_add_button;
            Button regionAddButton = ViewBindings.findChildViewById(rootView, id);
            if (regionAddButton != null) {
                id = R.id.region_add_company;
                EditText regionAddCompany = ViewBindings.findChildViewById(rootView, id);
                if (regionAddCompany != null) {
                    id = R.id.region_add_desc;
                    TextView regionAddDesc = ViewBindings.findChildViewById(rootView, id);
                    if (regionAddDesc != null) {
                        id = R.id.region_add_page_title;
                        Toolbar regionAddPageTitle = ViewBindings.findChildViewById(rootView, id);
                        if (regionAddPageTitle != null) {
                            return new ActivityRegionAddCompanyBinding((ConstraintLayout) rootView, regionAddBeforeDescription, regionAddButton, regionAddCompany, regionAddDesc, regionAddPageTitle);
                        }
                    }
                }
            }
        }
        // Only the first missing view is named; the message ends in its full resource name, e.g.
        // package:id/region_add_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
