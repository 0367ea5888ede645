/*
 * Gives the charge confirmation screen typed references to eleven views, including two Guideline
 * objects and an UnTouchableLayout for progress. Both inflate overloads lead to bind; the longer
 * one inflates with attachToRoot false and adds the root to the parent only when attachToParent is
 * true. bind fetches each child by id in declaration order. At the first one not found, it leaves
 * its labeled block and throws NullPointerException with that id's resource name. A binding is
 * immutable, and getRoot returns the ConstraintLayout root.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ext.UnTouchableLayout;

/**
 * View binding for layout/activity_charge_code_confirm.xml: The charge confirmation screen
 * (ChargeCodeConfirmActivity).
 */
public final class ActivityChargeCodeConfirmBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView back;
    @NonNull public final Button chargeConfirmButton;
    /**
     * Guidelines are layout helpers, yet they are bound and required like the rest, so removing
     * either from the layout makes bind throw.
     */
    @NonNull public final Guideline guideline;
    @NonNull public final Guideline guidelineUi;
    @NonNull public final ConstraintLayout myPageUi;
    @NonNull public final ImageView pageImage;
    @NonNull public final TextView payCampaignDesc;
    @NonNull public final TextView payTitle;
    /**
     * points and pointsUnit are separate TextViews, each needing its own id in the layout.
     */
    @NonNull public final TextView points;
    @NonNull public final TextView pointsUnit;
    /**
     * Typed as UnTouchableLayout, so the view with id progress in this layout must be that class
     * or the assignment from the generic lookup fails with ClassCastException.
     */
    @NonNull public final UnTouchableLayout progress;

    /**
     * Takes views in the same order as the fields and only stores them; it does no lookup or
     * validation.
     */
    public ActivityChargeCodeConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back,
            @NonNull Button chargeConfirmButton,
            @NonNull Guideline guideline,
            @NonNull Guideline guidelineUi,
            @NonNull ConstraintLayout myPageUi,
            @NonNull ImageView pageImage,
            @NonNull TextView payCampaignDesc,
            @NonNull TextView payTitle,
            @NonNull TextView points,
            @NonNull TextView pointsUnit,
            @NonNull UnTouchableLayout progress) {
        this.rootView = rootView;
        this.back = back;
        this.chargeConfirmButton = chargeConfirmButton;
        this.guideline = guideline;
        this.guidelineUi = guidelineUi;
        this.myPageUi = myPageUi;
        this.pageImage = pageImage;
        this.payCampaignDesc = payCampaignDesc;
        this.payTitle = payTitle;
        this.points = points;
        this.pointsUnit = pointsUnit;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChargeCodeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargeCodeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that bind runs on the layout's own root, rather than on
        // the parent that attachToRoot true would return.
        View root = inflater.inflate(R.layout.activity_charge_code_confirm, parent, false);
        // Attaching is manual; parent must not be null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChargeCodeConfirmBinding bind(@NonNull View rootView) {
        // The id of each view is kept while it is looked up, so a missing one is named in the error.
        int id;
        // The break statements all target this label; control reaches the throw only through one
        // of them, since the block otherwise ends in a return.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.charge_confirm_button;
            Button chargeConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (chargeConfirmButton == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline_ui;
            Guideline guidelineUi = ViewBindings.findChildViewById(rootView, id);
            if (guidelineUi == null) {
                break missingId;
            }

            id = R.id.my_page_ui;
            ConstraintLayout myPageUi = ViewBindings.findChildViewById(rootView, id);
            if (myPageUi == null) {
                break missingId;
            }

            id = R.id.page_image;
            ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
            if (pageImage == null) {
                break missingId;
            }

            id = R.id.pay_campaign_desc;
            TextView payCampaignDesc = ViewBindings.findChildViewById(rootView, id);
            if (payCampaignDesc == null) {
                break missingId;
            }

            id = R.id.pay_title;
            TextView payTitle = ViewBindings.findChildViewById(rootView, id);
            if (payTitle == null) {
                break missingId;
            }

            id = R.id.points;
            TextView points = ViewBindings.findChildViewById(rootView, id);
            if (points == null) {
                break missingId;
            }

            id = R.id.points_unit;
            TextView pointsUnit = ViewBindings.findChildViewById(rootView, id);
            if (pointsUnit == null) {
                break missingId;
            }

            // Last lookup: once it succeeds, every required child exists and the binding is built.
            id = R.id.progress;
            UnTouchableLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; the eleven children were found, but the
            // cast can still throw ClassCastException.
            return new ActivityChargeCodeConfirmBinding((ConstraintLayout) rootView, back,
                    chargeConfirmButton, guideline, guidelineUi, myPageUi, pageImage, payCampaignDesc,
                    payTitle, points, pointsUnit, progress);
        }
        // Turns the failing id into its resource name; if both pay_title and points were missing,
        // only pay_title would be reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
