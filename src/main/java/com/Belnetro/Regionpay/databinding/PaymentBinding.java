/*
 * Binds the payment screen layout activity_payment, a ConstraintLayout root with seventeen child
 * views: shop and pay labels, the amount input, point and confirmation texts, buttons, layout
 * groups, two guidelines and a progress overlay. inflate creates the tree and passes it to bind,
 * and bind can also wrap a root that is already inflated. Instead of nesting, bind uses a labeled
 * block in which each lookup stores its id and breaks out of the block on null. Control therefore
 * reaches the error path only through a break, and reaches the constructor only when all seventeen
 * lookups succeed.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * View binding for layout/activity_payment.xml: The payment screen (PaymentActivity and its helpers
 * in app.ui.payment). Fields carry the names the code reads: amountConfirmText is @id/amount,
 * confirmLayout @id/confirm, amountInput @id/input_pay, myPageUI @id/my_page_ui, loadingView
 * @id/progress, messageView @id/timer_text.
 */
public final class PaymentBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView amountConfirmText;
    @NonNull public final TextView availablePointsText;
    @NonNull public final ImageView back;
    @NonNull public final ConstraintLayout confirmLayout;
    @NonNull public final Button confirmButton;
    @NonNull public final TextView confirmText;
    @NonNull public final Guideline guideline;
    @NonNull public final Guideline guideline2;
    @NonNull public final ConstraintLayout input;
    @NonNull public final EditText amountInput;
    @NonNull public final ConstraintLayout myPageUI;
    @NonNull public final TextView payName;
    @NonNull public final Button paymentButton;
    /**
     * Bound from id progress as the app's UnTouchableLayout. A view with that id of another type
     * makes bind throw ClassCastException at the lookup instead of the missing-view error.
     */
    @NonNull public final UnTouchableLayout loadingView;
    @NonNull public final ImageView shopImage;
    @NonNull public final TextView shopName;
    @NonNull public final TextView messageView;

    /**
     * Public and unchecked: unlike bind, it performs no lookups or null checks of its own and
     * stores whatever views it is given.
     */
    public PaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView amountConfirmText,
            @NonNull TextView availablePointsText,
            @NonNull ImageView back,
            @NonNull ConstraintLayout confirmLayout,
            @NonNull Button confirmButton,
            @NonNull TextView confirmText,
            @NonNull Guideline guideline,
            @NonNull Guideline guideline2,
            @NonNull ConstraintLayout input,
            @NonNull EditText amountInput,
            @NonNull ConstraintLayout myPageUI,
            @NonNull TextView payName,
            @NonNull Button paymentButton,
            @NonNull UnTouchableLayout loadingView,
            @NonNull ImageView shopImage,
            @NonNull TextView shopName,
            @NonNull TextView messageView) {
        this.rootView = rootView;
        this.amountConfirmText = amountConfirmText;
        this.availablePointsText = availablePointsText;
        this.back = back;
        this.confirmLayout = confirmLayout;
        this.confirmButton = confirmButton;
        this.confirmText = confirmText;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.input = input;
        this.amountInput = amountInput;
        this.myPageUI = myPageUI;
        this.payName = payName;
        this.paymentButton = paymentButton;
        this.loadingView = loadingView;
        this.shopImage = shopImage;
        this.shopName = shopName;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so parent can supply layout params; addView runs only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentBinding bind(@NonNull View rootView) {
        // The id of each view is kept while it is looked up, so a missing one is named in the error.
        int id;
        // Each break missingId jumps past the return below straight to the error path, leaving id
        // set to the view that failed.
        missingId: {
            // amount is the first id tried, so a layout missing several views reports amount
            // before any other.
            id = R.id.amount;
            TextView amountConfirmText = ViewBindings.findChildViewById(rootView, id);
            if (amountConfirmText == null) {
                break missingId;
            }

            id = R.id.available_points_text;
            TextView availablePointsText = ViewBindings.findChildViewById(rootView, id);
            if (availablePointsText == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.confirm;
            ConstraintLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmLayout == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.input;
            ConstraintLayout input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.input_pay;
            // The EditText type comes from the implicit cast on assignment. A view with id
            // input_pay of another type throws ClassCastException here, not the missing-view
            // error.
            EditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.my_page_ui;
            ConstraintLayout myPageUI = ViewBindings.findChildViewById(rootView, id);
            if (myPageUI == null) {
                break missingId;
            }

            id = R.id.pay_name;
            TextView payName = ViewBindings.findChildViewById(rootView, id);
            if (payName == null) {
                break missingId;
            }

            id = R.id.payment_button;
            Button paymentButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentButton == null) {
                break missingId;
            }

            // FragmentRegionNoticesBinding also looks up an id named progress, but each lookup
            // searches only within its own root, so the two layouts do not interfere.
            id = R.id.progress;
            UnTouchableLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.shop_image;
            ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
            if (shopImage == null) {
                break missingId;
            }

            id = R.id.shop_name;
            TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            id = R.id.timer_text;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters. Several neighbours share a
            // type (TextViews, ConstraintLayouts, Guidelines, Buttons), so a swap would still
            // compile and bind the wrong views.
            return new PaymentBinding((ConstraintLayout) rootView, amountConfirmText,
                    availablePointsText, back, confirmLayout, confirmButton, confirmText, guideline,
                    guideline2, input, amountInput, myPageUI, payName, paymentButton, loadingView,
                    shopImage, shopName, messageView);
        }
        // Reached only through a break. For example, if shop_image is missing, id equals
        // R.id.shop_image, and getResourceName turns it into the full package:type/entry name
        // shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
