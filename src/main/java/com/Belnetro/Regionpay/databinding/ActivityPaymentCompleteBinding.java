/*
 * Binds the views of the activity_payment_complete layout. bind checks eleven named children plus
 * the progress view, in order, inside a labeled block. Any miss breaks out to a
 * NullPointerException naming that id, while full success returns a binding whose rootView and
 * container are the same root. The constructor never receives progress and fetches it from the
 * root itself, so that field is backed by bind's check only when the binding comes from bind.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/**
 * View binding for layout/activity_payment_complete.xml: The payment completion screen
 * (PaymentCompleteActivity). container is the root view, as the screen passes it.
 */
public final class ActivityPaymentCompleteBinding implements ViewBinding {
    /**
     * The same object as container whenever bind created the binding.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView amount;
    @NonNull public final TextView amountLabel;
    /**
     * Not looked up by id. bind passes the root itself, which findChildViewById would never
     * return, since it searches only below the root.
     */
    @NonNull public final ConstraintLayout container;
    @NonNull public final TextView completeLabel;
    @NonNull public final Button doneButton;
    @NonNull public final TextView number;
    @NonNull public final TextView numberLabel;
    @NonNull public final TextView ptLabel;
    @NonNull public final TextView shopLabel;
    @NonNull public final TextView shopName;
    @NonNull public final TextView time;
    @NonNull public final TextView timeLabel;
    /**
     * findChildViewById returns null when no progress view is under the root. A binding built
     * directly on such a tree therefore holds null here, which bind rules out by checking progress
     * before constructing.
     */
    @NonNull public final ConstraintLayout progress;

    /**
     * Parameters follow the field order, minus progress. Most are TextViews, so swapped arguments
     * compile but put the wrong views in the fields.
     */
    public ActivityPaymentCompleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView amount,
            @NonNull TextView amountLabel,
            @NonNull ConstraintLayout container,
            @NonNull TextView completeLabel,
            @NonNull Button doneButton,
            @NonNull TextView number,
            @NonNull TextView numberLabel,
            @NonNull TextView ptLabel,
            @NonNull TextView shopLabel,
            @NonNull TextView shopName,
            @NonNull TextView time,
            @NonNull TextView timeLabel) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountLabel = amountLabel;
        this.container = container;
        this.completeLabel = completeLabel;
        this.doneButton = doneButton;
        this.number = number;
        this.numberLabel = numberLabel;
        this.ptLabel = ptLabel;
        this.shopLabel = shopLabel;
        this.shopName = shopName;
        this.time = time;
        this.timeLabel = timeLabel;
        // The screen builds the binding without the progress view, so it is looked up here.
        this.progress = ViewBindings.findChildViewById(rootView, R.id.progress);
    }

    /**
     * Returns the stored root, which bind also supplied as container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent and binds the result.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. Because bind runs after addView, a failed bind
     * leaves the root attached.
     */
    @NonNull
    public static ActivityPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_payment_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the constructor's field order, with progress checked last. A view of the
     * wrong class at any id throws ClassCastException at its typed assignment rather than the
     * missing-view error.
     */
    @NonNull
    public static ActivityPaymentCompleteBinding bind(@NonNull View rootView) {
        // The id of each view is kept while it is looked up, so a missing one is named in the error.
        int id;
        // The labeled block stands in for deep nesting: each null result breaks out to the code
        // after the block, and the only normal exit is the return at its end. Example: if amount
        // and amount_label exist but complete_label does not, the break leaves id as
        // R.id.complete_label, and the throw names it.
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amount_label;
            TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }

            id = R.id.complete_label;
            TextView completeLabel = ViewBindings.findChildViewById(rootView, id);
            if (completeLabel == null) {
                break missingId;
            }

            id = R.id.done_button;
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.number_label;
            TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
            if (numberLabel == null) {
                break missingId;
            }

            id = R.id.pt_label;
            TextView ptLabel = ViewBindings.findChildViewById(rootView, id);
            if (ptLabel == null) {
                break missingId;
            }

            id = R.id.shop_label;
            TextView shopLabel = ViewBindings.findChildViewById(rootView, id);
            if (shopLabel == null) {
                break missingId;
            }

            id = R.id.shop_name;
            TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_label;
            TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.progress;
            // progress is checked for presence but not kept, because the constructor looks it up
            // again. When bind is the caller, this check is what guarantees that lookup finds a
            // view.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // rootView is passed twice, as root and as container, so both fields hold the same
            // ConstraintLayout. The cast happens only after all twelve lookups succeeded.
            return new ActivityPaymentCompleteBinding((ConstraintLayout) rootView, amount, amountLabel,
                    (ConstraintLayout) rootView, completeLabel, doneButton, number, numberLabel, ptLabel,
                    shopLabel, shopName, time, timeLabel);
        }
        // getResourceName yields the package:type/entry name of the id that broke out of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
