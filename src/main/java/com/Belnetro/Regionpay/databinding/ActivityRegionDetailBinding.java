/*
 * Binds the region detail screen: labelled text pairs for region, pay name, campaign name, period,
 * description and point validity, plus a checkbox, add and cancel buttons, further texts and a
 * progress overlay. inflate builds the view tree and passes the root to bind. bind resolves all
 * nineteen child views by id in a fixed nested order and constructs the binding only when every
 * one was found, otherwise it throws with the resource name of the first view missing. Callers
 * read the public final fields and use getRoot as the content view.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ext.UnTouchableLayout;

/** Hand-written view binding for layout/activity_region_detail.xml. confirmButton is the add button (id add). */
public final class ActivityRegionDetailBinding implements ViewBinding {
    /**
     * Layout root; bind casts the passed view to ConstraintLayout, so the layout's root must be
     * one.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final CheckBox accept;
    /**
     * Bound to id add, not to an id named after the field.
     */
    @NonNull public final Button confirmButton;
    @NonNull public final TextView campaignDesc;
    /**
     * Each value text has a matching label text, e.g. campaignName with campaignNameLabel; both
     * are required, so removing a label from the layout makes bind throw.
     */
    @NonNull public final TextView campaignDescLabel;
    @NonNull public final TextView campaignName;
    @NonNull public final TextView campaignNameLabel;
    @NonNull public final TextView campaignPeriod;
    @NonNull public final TextView campaignPeriodLabel;
    @NonNull public final Button cancel;
    /**
     * desc is a separate text from campaignDesc, bound to id desc.
     */
    @NonNull public final TextView desc;
    @NonNull public final TextView payName;
    @NonNull public final TextView payNameLabel;
    @NonNull public final TextView pointValidity;
    @NonNull public final TextView pointValidityLabel;
    /**
     * Overlay under id progress, typed as UnTouchableLayout.
     */
    @NonNull public final UnTouchableLayout progress;
    @NonNull public final TextView region;
    @NonNull public final Toolbar regionAddDetailTitle;
    /**
     * regionLabel pairs with region, and regionAddDetailTitle holds the screen's Toolbar.
     */
    @NonNull public final TextView regionLabel;
    @NonNull public final TextView textUserJoined;

    /**
     * Takes the views in the same order bind looks them up; it is public, so a binding can also be
     * built from views found some other way, without the checks in bind.
     */
    public ActivityRegionDetailBinding(ConstraintLayout rootView, CheckBox accept, Button confirmButton, TextView campaignDesc, TextView campaignDescLabel, TextView campaignName, TextView campaignNameLabel, TextView campaignPeriod, TextView campaignPeriodLabel, Button cancel, TextView desc, TextView payName, TextView payNameLabel, TextView pointValidity, TextView pointValidityLabel, UnTouchableLayout progress, TextView region, Toolbar regionAddDetailTitle, TextView regionLabel, TextView textUserJoined) {
        this.rootView = rootView;
        this.accept = accept;
        this.confirmButton = confirmButton;
        this.campaignDesc = campaignDesc;
        this.campaignDescLabel = campaignDescLabel;
        this.campaignName = campaignName;
        this.campaignNameLabel = campaignNameLabel;
        this.campaignPeriod = campaignPeriod;
        this.campaignPeriodLabel = campaignPeriodLabel;
        this.cancel = cancel;
        this.desc = desc;
        this.payName = payName;
        this.payNameLabel = payNameLabel;
        this.pointValidity = pointValidity;
        this.pointValidityLabel = pointValidityLabel;
        this.progress = progress;
        this.region = region;
        this.regionAddDetailTitle = regionAddDetailTitle;
        this.regionLabel = regionLabel;
        this.textUserJoined = textUserJoined;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so inflate returns the layout root, not parent, while
        // parent still supplies layout params; attachment follows by hand and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_region_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegionDetailBinding bind(@NonNull View rootView) {
        // Each lookup is guarded by the success of all earlier ones, and id is updated just before
        // it, so the id left at fall-through is always the first missing one. Example: if pay_name
        // is absent, the ten lookups before it succeed, the eleventh returns null, nothing after
        // it is searched, and id equals R.id.pay_name.
        int id = R.id.accept;
        CheckBox accept = ViewBindings.findChildViewById(rootView, id);
        if (accept != null) {
            id = R.id.add;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                id = R.id.campaign_desc;
                TextView campaignDesc = ViewBindings.findChildViewById(rootView, id);
                if (campaignDesc != null) {
                    id = R.id.campaign_desc_label;
                    TextView campaignDescLabel = ViewBindings.findChildViewById(rootView, id);
                    if (campaignDescLabel != null) {
                        id = R.id.campaign_name;
                        TextView campaignName = ViewBindings.findChildViewById(rootView, id);
                        if (campaignName != null) {
                            id = R.id.campaign_name_label;
                            TextView campaignNameLabel = ViewBindings.findChildViewById(rootView, id);
                            if (campaignNameLabel != null) {
                                id = R.id.campaign_period;
                                TextView campaignPeriod = ViewBindings.findChildViewById(rootView, id);
                                if (campaignPeriod != null) {
                                    id = R.id.campaign_period_label;
                                    TextView campaignPeriodLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (campaignPeriodLabel != null) {
                                        id = R.id.cancel;
                                        Button cancel = ViewBindings.findChildViewById(rootView, id);
                                        if (cancel != null) {
                                            id = R.id.desc;
                                            TextView desc = ViewBindings.findChildViewById(rootView, id);
                                            if (desc != null) {
                                                // From here the pay, point validity, progress,
                                                // region, title and joined texts follow; the order
                                                // only decides which id is reported when several are
                                                // missing.
                                                id = R.id.pay_name;
                                                TextView payName = ViewBindings.findChildViewById(rootView, id);
                                                if (payName != null) {
                                                    id = R.id.pay_name_label;
                                                    TextView payNameLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (payNameLabel != null) {
                                                        id = R.id.point_validity;
                                                        TextView pointValidity = ViewBindings.findChildViewById(rootView, id);
                                                        if (pointValidity != null) {
                                                            id = R.id.point_validity_label;
                                                            TextView pointValidityLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (pointValidityLabel != null) {
                                                                // The view under this id must be an
                                                                // UnTouchableLayout; a view of another type fails
                                                                // the assignment with ClassCastException.
                                                                id = R.id.progress;
                                                                UnTouchableLayout progress = ViewBindings.findChildViewById(rootView, id);
                                                                if (progress != null) {
                                                                    id = R.id.region;
                                                                    TextView region = ViewBindings.findChildViewById(rootView, id);
                                                                    if (region != null) {
                                                                        id = R.id.region_add_detail_title;
                                                                        Toolbar regionAddDetailTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (regionAddDetailTitle != null) {
                                                                            id = R.id.region_label;
                                                                            TextView regionLabel = ViewBindings.findChildViewById(rootView, id);
                                                                            if (regionLabel != null) {
                                                                                // Nineteenth and last lookup; passing it means every
                                                                                // required view exists.
                                                                                id = R.id.text_user_joined;
                                                                                TextView textUserJoined = ViewBindings.findChildViewById(rootView, id);
                                                                                if (textUserJoined != null) {
                                                                                    // Arguments follow the constructor's parameter
                                                                                    // order; the root cast throws ClassCastException if
                                                                                    // the layout root is not a ConstraintLayout.
                                                                                    return new ActivityRegionDetailBinding((ConstraintLayout) rootView, accept, confirmButton, campaignDesc, campaignDescLabel, campaignName, campaignNameLabel, campaignPeriod, campaignPeriodLabel, cancel, desc, payName, payNameLabel, pointValidity, pointValidityLabel, progress, region, regionAddDetailTitle, regionLabel, textUserJoined);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the leftover id into a resource name like package:id/pay_name for the exception
        // text; missing views after the first are not reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
