/*
 * Gives the charge completion screen typed references to the five views it uses besides the root.
 * Both inflate overloads call bind, which checks the views in order (back_to_mypage_button,
 * my_page_ui, page_image, pay_title, points) and throws NullPointerException naming the first one
 * the layout lacks. getRoot returns the root view, cast to ConstraintLayout when bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/**
 * View binding for layout/activity_charge_code_complete.xml: The charge completion screen
 * (ChargeCodeCompleteActivity).
 */
public final class ActivityChargeCodeCompleteBinding implements ViewBinding {
    /**
     * Exposed only through getRoot.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final Button backToMypageButton;
    @NonNull public final ConstraintLayout myPageUi;
    @NonNull public final ImageView pageImage;
    @NonNull public final TextView payTitle;
    @NonNull public final TextView points;

    /**
     * Public, so a caller that already holds the views can build a binding without any lookup or
     * null check.
     */
    public ActivityChargeCodeCompleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button backToMypageButton,
            @NonNull ConstraintLayout myPageUi,
            @NonNull ImageView pageImage,
            @NonNull TextView payTitle,
            @NonNull TextView points) {
        this.rootView = rootView;
        this.backToMypageButton = backToMypageButton;
        this.myPageUi = myPageUi;
        this.pageImage = pageImage;
        this.payTitle = payTitle;
        this.points = points;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChargeCodeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargeCodeCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation; the parent, when given, only supplies layout parameters
        // before the optional manual addView below.
        View root = inflater.inflate(R.layout.activity_charge_code_complete, parent, false);
        // Requires a non-null parent; with a null parent and true, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChargeCodeCompleteBinding bind(@NonNull View rootView) {
        // The id of each view is kept while it is looked up, so a missing one is named in the error.
        int id;
        // Lookups run in a fixed order, so when several views are missing the error names the
        // first of them, back_to_mypage_button before points.
        missingId: {
            id = R.id.back_to_mypage_button;
            Button backToMypageButton = ViewBindings.findChildViewById(rootView, id);
            if (backToMypageButton == null) {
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

            // All five children were found; the root itself must be a ConstraintLayout or the cast
            // throws ClassCastException.
            return new ActivityChargeCodeCompleteBinding((ConstraintLayout) rootView, backToMypageButton,
                    myPageUi, pageImage, payTitle, points);
        }
        // id still holds the id of the lookup that broke out, e.g. R.id.points if only the last
        // check failed, and getResourceName spells it out for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
