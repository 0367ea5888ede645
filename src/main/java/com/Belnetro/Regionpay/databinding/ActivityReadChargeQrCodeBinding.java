/*
 * Binds the charge QR scanner layout: the camera preview, toolbar, footer, input code label and
 * progress overlay are resolved by id once and exposed as final fields. inflate creates the view
 * tree and delegates to bind, and bind may also be called directly on a root inflated elsewhere. A
 * missing required view raises an exception naming its resource id rather than leaving a null
 * field.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/**
 * View binding for layout/activity_read_charge_qr_code.xml: The charge QR scanner screen
 * (ReadChargeQrCodeActivity).
 */
public final class ActivityReadChargeQrCodeBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout footer;
    @NonNull public final TextView inputCodeLabel;
    /**
     * The progress overlay here is a plain ConstraintLayout, found under id progress.
     */
    @NonNull public final ConstraintLayout progress;
    @NonNull public final PreviewView qrRead;
    @NonNull public final Toolbar toolbar;

    public ActivityReadChargeQrCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout footer,
            @NonNull TextView inputCodeLabel,
            @NonNull ConstraintLayout progress,
            @NonNull PreviewView qrRead,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.footer = footer;
        this.inputCodeLabel = inputCodeLabel;
        this.progress = progress;
        this.qrRead = qrRead;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadChargeQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadChargeQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached so bind receives the layout root instead of parent; parent
        // is only used for layout params, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_read_charge_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadChargeQrCodeBinding bind(@NonNull View rootView) {
        // The id of each view is kept while it is looked up, so a missing one is named in the error.
        int id;
        // Labeled block: a break jumps past the constructor call to the error path below, with id
        // naming the view that was not found, e.g. R.id.qr_read when the preview is missing.
        missingId: {
            id = R.id.footer;
            ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.input_code_label;
            TextView inputCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (inputCodeLabel == null) {
                break missingId;
            }

            id = R.id.progress;
            ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.qr_read;
            PreviewView qrRead = ViewBindings.findChildViewById(rootView, id);
            if (qrRead == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityReadChargeQrCodeBinding((ConstraintLayout) rootView, footer, inputCodeLabel,
                    progress, qrRead, toolbar);
        }
        // Resolves the numeric id to its resource name, such as package:id/toolbar, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
