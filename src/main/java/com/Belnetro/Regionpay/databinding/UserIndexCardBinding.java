/*
 * Binds the user index card layout: bind looks up eight child views by id in a fixed order and
 * passes them, with the ConstraintLayout root, to the constructor. Each inflate overload inflates
 * the layout and ends in bind, so every instance comes from one lookup pass. The first missing
 * view stops the pass and throws a NullPointerException naming that id.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** Hand-written view binding for layout/user_index_card.xml. */
public final class UserIndexCardBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    /**
     * Typed as plain View because only its presence is required; any view class under that id
     * passes the lookup.
     */
    @NonNull public final View backgroundView;
    @NonNull public final TextView balanceTextView;
    @NonNull public final CardView card;
    @NonNull public final TextView payName;
    @NonNull public final TextView pointTextView;
    @NonNull public final TextView points;
    @NonNull public final ImageView regionImage;
    @NonNull public final TextView regionName;

    public UserIndexCardBinding(ConstraintLayout rootView, View backgroundView, TextView balanceTextView, CardView card, TextView payName, TextView pointTextView, TextView points, ImageView regionImage, TextView regionName) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.balanceTextView = balanceTextView;
        this.card = card;
        this.payName = payName;
        this.pointTextView = pointTextView;
        this.points = points;
        this.regionImage = regionImage;
        this.regionName = regionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserIndexCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserIndexCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent without attaching, so the parent's layout params apply. The
        // view is added only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.user_index_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserIndexCardBinding bind(@NonNull View rootView) {
        // Each lookup writes its id to id before searching, so when a check fails, id names the
        // view that was missing. Because of the nesting, views after the missing one are not
        // looked up at all.
        int id = R.id.background_view;
        View backgroundView = ViewBindings.findChildViewById(rootView, id);
        if (backgroundView != null) {
            id = R.id.balance_text_view;
            TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (balanceTextView != null) {
                id = R.id.card;
                CardView card = ViewBindings.findChildViewById(rootView, id);
                if (card != null) {
                    id = R.id.pay_name;
                    TextView payName = ViewBindings.findChildViewById(rootView, id);
                    if (payName != null) {
                        id = R.id.point_text_view;
                        TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
                        if (pointTextView != null) {
                            id = R.id.points;
                            TextView points = ViewBindings.findChildViewById(rootView, id);
                            if (points != null) {
                                id = R.id.region_image;
                                ImageView regionImage = ViewBindings.findChildViewById(rootView, id);
                                if (regionImage != null) {
                                    id = R.id.region_name;
                                    TextView regionName = ViewBindings.findChildViewById(rootView, id);
                                    if (regionName != null) {
                                        // The root is cast to ConstraintLayout, so a layout whose
                                        // root is another ViewGroup throws ClassCastException even
                                        // when all eight views exist.
                                        return new UserIndexCardBinding((ConstraintLayout) rootView, backgroundView, balanceTextView, card, payName, pointTextView, points, regionImage, regionName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if background_view, balance_text_view and card are found but pay_name is not,
        // id equals R.id.pay_name and the exception text ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
