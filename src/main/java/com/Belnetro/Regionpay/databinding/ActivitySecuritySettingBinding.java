/*
 * Binds the activity_security_setting layout, which needs two child views: the pass_code_lock
 * ConstraintLayout and the pass_code_lock_switch Switch. The inflate overloads create the view
 * tree and hand it to bind. bind looks up both ids in that order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;

/** View binding for layout activity_security_setting (SecuritySettingActivity builds it through the public constructor). */
public final class ActivitySecuritySettingBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout passCodeLock;
    @NonNull public final Switch passCodeLockSwitch;

    public ActivitySecuritySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout passCodeLock, @NonNull Switch passCodeLockSwitch) {
        this.rootView = rootView;
        this.passCodeLock = passCodeLock;
        this.passCodeLockSwitch = passCodeLockSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps root as the inflated layout itself, so bind receives the layout's
        // root and not parent; addView below attaches it when asked.
        View root = inflater.inflate(R.layout.activity_security_setting, parent, false);
        // A null parent combined with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecuritySettingBinding bind(@NonNull View rootView) {
        int id = R.id.pass_code_lock;
        ConstraintLayout passCodeLock = ViewBindings.findChildViewById(rootView, id);
        if (passCodeLock != null) {
            id = R.id.pass_code_lock_switch;
            Switch passCodeLockSwitch = ViewBindings.findChildViewById(rootView, id);
            if (passCodeLockSwitch != null) {
                // passCodeLock and the root share the ConstraintLayout type but are different
                // views; only the root goes through the cast.
                return new ActivitySecuritySettingBinding((ConstraintLayout) rootView, passCodeLock, passCodeLockSwitch);
            }
        }
        // If pass_code_lock is missing, the Switch is never looked up, so the message names
        // pass_code_lock even when both views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
