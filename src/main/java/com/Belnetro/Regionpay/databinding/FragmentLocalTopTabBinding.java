/*
 * Binds the fragment_local_top_tab layout, collecting seventeen child views under a
 * ConstraintLayout root: containers, QR code images and labels, a charge Button, a ProgressBar and
 * point labels. The constructor is private, so instances come only from bind, called directly or
 * through the inflate overloads. bind searches the ids in the same order as the field list,
 * nesting each check inside the previous one. It either builds the binding from all seventeen
 * views or throws, naming the first missing id.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** Hand-written view binding for layout/fragment_local_top_tab.xml. */
public final class FragmentLocalTopTabBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    /**
     * bannerContainer is a LinearLayout and horizontalScrollContainer a HorizontalScrollView; any
     * views placed inside them are not bound here and must be reached through these containers.
     */
    @NonNull public final LinearLayout bannerContainer;
    @NonNull public final Button chargeButton;
    /**
     * chargeQrCode, displayQrCode, infoContainer, myPageUi and pointValue share the
     * ConstraintLayout type. bind checks only id and type, so two of these ids swapped in the
     * layout would still bind without error.
     */
    @NonNull public final ConstraintLayout chargeQrCode;
    @NonNull public final ConstraintLayout displayQrCode;
    @NonNull public final ImageView displayQrCodeImage;
    @NonNull public final TextView displayQrCodeText;
    @NonNull public final HorizontalScrollView horizontalScrollContainer;
    @NonNull public final ConstraintLayout infoContainer;
    /**
     * loadingView must be a ProgressBar or a subclass; a different view class at R.id.loading_view
     * fails the assignment in bind with ClassCastException rather than the missing-view error.
     */
    @NonNull public final ProgressBar loadingView;
    @NonNull public final ConstraintLayout myPageUi;
    @NonNull public final ImageView pageImage;
    @NonNull public final TextView payCampaignDesc;
    @NonNull public final ConstraintLayout pointValue;
    /**
     * points and pointsBreakdown are separate TextViews under separate ids; a layout with only one
     * of them fails at the other.
     */
    @NonNull public final TextView points;
    @NonNull public final TextView pointsBreakdown;
    @NonNull public final ImageView readQrCodeImage;
    @NonNull public final TextView readQrCodeText;

    /**
     * Private, so each instance comes from bind after all seventeen null checks; the fields are
     * then fixed for the binding's lifetime.
     */
    private FragmentLocalTopTabBinding(ConstraintLayout rootView, LinearLayout bannerContainer, Button chargeButton, ConstraintLayout chargeQrCode, ConstraintLayout displayQrCode, ImageView displayQrCodeImage, TextView displayQrCodeText, HorizontalScrollView horizontalScrollContainer, ConstraintLayout infoContainer, ProgressBar loadingView, ConstraintLayout myPageUi, ImageView pageImage, TextView payCampaignDesc, ConstraintLayout pointValue, TextView points, TextView pointsBreakdown, ImageView readQrCodeImage, TextView readQrCodeText) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.chargeButton = chargeButton;
        this.chargeQrCode = chargeQrCode;
        this.displayQrCode = displayQrCode;
        this.displayQrCodeImage = displayQrCodeImage;
        this.displayQrCodeText = displayQrCodeText;
        this.horizontalScrollContainer = horizontalScrollContainer;
        this.infoContainer = infoContainer;
        this.loadingView = loadingView;
        this.myPageUi = myPageUi;
        this.pageImage = pageImage;
        this.payCampaignDesc = payCampaignDesc;
        this.pointValue = pointValue;
        this.points = points;
        this.pointsBreakdown = pointsBreakdown;
        this.readQrCodeImage = readQrCodeImage;
        this.readQrCodeText = readQrCodeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root bind cast to ConstraintLayout, which is a different view from the five
        // ConstraintLayout fields.
        return rootView;
    }

    @NonNull
    public static FragmentLocalTopTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is attached nowhere; the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalTopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root; with true it
        // would return parent, and bind would cast and search the wrong view.
        View root = inflater.inflate(R.layout.fragment_local_top_tab, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocalTopTabBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so whenever a check fails it still holds exactly
        // the id that was not found.
        int id = R.id.banner_container;
        LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
        if (bannerContainer != null) {
            id = R.id.charge_button;
            Button chargeButton = ViewBindings.findChildViewById(rootView, id);
            if (chargeButton != null) {
                id = R.id.charge_qr_code;
                ConstraintLayout chargeQrCode = ViewBindings.findChildViewById(rootView, id);
                if (chargeQrCode != null) {
                    id = R.id.display_qr_code;
                    ConstraintLayout displayQrCode = ViewBindings.findChildViewById(rootView, id);
                    if (displayQrCode != null) {
                        id = R.id.display_qr_code_image;
                        // An ImageView and a TextView are bound for both the display and read QR
                        // code entries, each under its own id, and each must exist for bind to
                        // succeed.
                        ImageView displayQrCodeImage = ViewBindings.findChildViewById(rootView, id);
                        if (displayQrCodeImage != null) {
                            id = R.id.display_qr_code_text;
                            TextView displayQrCodeText = ViewBindings.findChildViewById(rootView, id);
                            if (displayQrCodeText != null) {
                                id = R.id.horizontal_scroll_container;
                                HorizontalScrollView horizontalScrollContainer = ViewBindings.findChildViewById(rootView, id);
                                if (horizontalScrollContainer != null) {
                                    id = R.id.info_container;
                                    ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (infoContainer != null) {
                                        id = R.id.loading_view;
                                        // A view at R.id.loading_view of the wrong class throws at
                                        // this assignment, before any later id is tried.
                                        ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
                                        if (loadingView != null) {
                                            id = R.id.my_page_ui;
                                            ConstraintLayout myPageUi = ViewBindings.findChildViewById(rootView, id);
                                            if (myPageUi != null) {
                                                id = R.id.page_image;
                                                ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
                                                if (pageImage != null) {
                                                    id = R.id.pay_campaign_desc;
                                                    TextView payCampaignDesc = ViewBindings.findChildViewById(rootView, id);
                                                    if (payCampaignDesc != null) {
                                                        id = R.id.point_value;
                                                        ConstraintLayout pointValue = ViewBindings.findChildViewById(rootView, id);
                                                        if (pointValue != null) {
                                                            id = R.id.points;
                                                            TextView points = ViewBindings.findChildViewById(rootView, id);
                                                            if (points != null) {
                                                                id = R.id.points_breakdown;
                                                                TextView pointsBreakdown = ViewBindings.findChildViewById(rootView, id);
                                                                if (pointsBreakdown != null) {
                                                                    id = R.id.read_qr_code_image;
                                                                    ImageView readQrCodeImage = ViewBindings.findChildViewById(rootView, id);
                                                                    if (readQrCodeImage != null) {
                                                                        id = R.id.read_qr_code_text;
                                                                        TextView readQrCodeText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (readQrCodeText != null) {
                                                                            // Reached only when all seventeen lookups succeed;
                                                                            // the root cast throws ClassCastException if the
                                                                            // layout's root is not a ConstraintLayout.
                                                                            return new FragmentLocalTopTabBinding((ConstraintLayout) rootView, bannerContainer, chargeButton, chargeQrCode, displayQrCode, displayQrCodeImage, displayQrCodeText, horizontalScrollContainer, infoContainer, loadingView, myPageUi, pageImage, payCampaignDesc, pointValue, points, pointsBreakdown, readQrCodeImage, readQrCodeText);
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
        // Example: if the first eleven ids are found but pay_campaign_desc is missing, id holds
        // R.id.pay_campaign_desc, getResourceName gives a name of the form
        // package:id/pay_campaign_desc, and the six later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception means callers never receive a binding with some fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
