/*
 * Binds the views of the activity_register_user_info layout into one object, with one public field
 * per required child view. Callers either inflate the layout through an inflate overload, which
 * ends in bind, or pass an already inflated root straight to bind. bind looks up all seventeen
 * child views by id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first missing id. The root must be a ConstraintLayout because
 * bind casts it, and the final fields never change after construction.
 */
package com.Belnetro.Regionpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ext.UnTouchableLayout;
import com.google.android.material.appbar.AppBarLayout;

/** View binding for layout activity_register_user_info (RegisterUserInfoActivity builds it through the public constructor). */
public final class ActivityRegisterUserInfoBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it stays private and is reached only through getRoot.
     */
    @NonNull private final ConstraintLayout rootView;
    /**
     * Each public field holds the view found under the matching id (address for R.id.address,
     * addressEditText for R.id.address_edit_text, and so on); bind never passes null for any of
     * them.
     */
    @NonNull public final TextView address;
    @NonNull public final EditText addressEditText;
    @NonNull public final LinearLayout addressLinearLayout;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final TextView birth;
    @NonNull public final EditText birthEditText;
    /**
     * Typed as UnTouchableLayout, so the view at R.id.progress must be that class or a subclass,
     * or the assignment in bind throws ClassCastException instead of the missing-view error.
     */
    @NonNull public final UnTouchableLayout progress;
    @NonNull public final Button registButton;
    @NonNull public final TextView registDesc;
    @NonNull public final EditText sexEditText;
    /**
     * startView and the four underLine fields are plain View handles, so any view class at those
     * ids satisfies bind.
     */
    @NonNull public final View startView;
    @NonNull public final View underLineAddress;
    @NonNull public final View underLineAddressBottom;
    @NonNull public final View underLineSex;
    @NonNull public final View underLineZip;
    @NonNull public final TextView zip;
    @NonNull public final EditText zipEditText;

    public ActivityRegisterUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address, @NonNull EditText addressEditText, @NonNull LinearLayout addressLinearLayout, @NonNull AppBarLayout appBar, @NonNull TextView birth, @NonNull EditText birthEditText, @NonNull UnTouchableLayout progress, @NonNull Button registButton, @NonNull TextView registDesc, @NonNull EditText sexEditText, @NonNull View startView, @NonNull View underLineAddress, @NonNull View underLineAddressBottom, @NonNull View underLineSex, @NonNull View underLineZip, @NonNull TextView zip, @NonNull EditText zipEditText) {
        this.rootView = rootView;
        this.address = address;
        this.addressEditText = addressEditText;
        this.addressLinearLayout = addressLinearLayout;
        this.appBar = appBar;
        this.birth = birth;
        this.birthEditText = birthEditText;
        this.progress = progress;
        this.registButton = registButton;
        this.registDesc = registDesc;
        this.sexEditText = sexEditText;
        this.startView = startView;
        this.underLineAddress = underLineAddress;
        this.underLineAddressBottom = underLineAddressBottom;
        this.underLineSex = underLineSex;
        this.underLineZip = underLineZip;
        this.zip = zip;
        this.zipEditText = zipEditText;
    }

    /**
     * Returns the root stored at construction, typed as ConstraintLayout because bind cast it to
     * that type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container and is attached nowhere; the
     * caller must add it.
     */
    @NonNull
    public static ActivityRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation, and the view is added to it by hand only
     * when attachToParent is true.
     */
    @NonNull
    public static ActivityRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root; with true it
        // would return parent, and bind would search the wrong tree and fail the cast.
        View root = inflater.inflate(R.layout.activity_register_user_info, parent, false);
        // attachToParent true needs a non-null parent; with a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous success, so the first missing id ends the search;
     * id always holds the id last tried, and the error message reports that id.
     */
    @NonNull
    public static ActivityRegisterUserInfoBinding bind(@NonNull View rootView) {
        int id = R.id.address;
        TextView address = ViewBindings.findChildViewById(rootView, id);
        if (address != null) {
            id = R.id.address_edit_text;
            EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
            if (addressEditText != null) {
                id = R.id.address_linearLayout;
                LinearLayout addressLinearLayout = ViewBindings.findChildViewById(rootView, id);
                if (addressLinearLayout != null) {
                    id = R.id.app_bar;
                    AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
                    if (appBar != null) {
                        id = R.id.birth;
                        TextView birth = ViewBindings.findChildViewById(rootView, id);
                        if (birth != null) {
                            id = R.id.birth_edit_text;
                            EditText birthEditText = ViewBindings.findChildViewById(rootView, id);
                            if (birthEditText != null) {
                                id = R.id.progress;
                                UnTouchableLayout progress = ViewBindings.findChildViewById(rootView, id);
                                if (progress != null) {
                                    id = R.id.regist_button;
                                    Button registButton = ViewBindings.findChildViewById(rootView, id);
                                    if (registButton != null) {
                                        id = R.id.regist_desc;
                                        TextView registDesc = ViewBindings.findChildViewById(rootView, id);
                                        if (registDesc != null) {
                                            id = R.id.sex_edit_text;
                                            EditText sexEditText = ViewBindings.findChildViewById(rootView, id);
                                            if (sexEditText != null) {
                                                id = R.id.start_view;
                                                View startView = ViewBindings.findChildViewById(rootView, id);
                                                if (startView != null) {
                                                    id = R.id.under_line_address;
                                                    View underLineAddress = ViewBindings.findChildViewById(rootView, id);
                                                    if (underLineAddress != null) {
                                                        id = R.id.under_line_address_bottom;
                                                        View underLineAddressBottom = ViewBindings.findChildViewById(rootView, id);
                                                        if (underLineAddressBottom != null) {
                                                            id = R.id.under_line_sex;
                                                            View underLineSex = ViewBindings.findChildViewById(rootView, id);
                                                            if (underLineSex != null) {
                                                                id = R.id.under_line_zip;
                                                                View underLineZip = ViewBindings.findChildViewById(rootView, id);
                                                                if (underLineZip != null) {
                                                                    id = R.id.zip;
                                                                    TextView zip = ViewBindings.findChildViewById(rootView, id);
                                                                    if (zip != null) {
                                                                        id = R.id.zip_edit_text;
                                                                        EditText zipEditText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (zipEditText != null) {
                                                                            // Reached only when all seventeen lookups succeed;
                                                                            // the cast throws ClassCastException if the layout's
                                                                            // root is some other type.
                                                                            return new ActivityRegisterUserInfoBinding((ConstraintLayout) rootView, address, addressEditText, addressLinearLayout, appBar, birth, birthEditText, progress, registButton, registDesc, sexEditText, startView, underLineAddress, underLineAddressBottom, underLineSex, underLineZip, zip, zipEditText);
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
        // Example: if address, address_edit_text and address_linearLayout are found but app_bar is
        // not, the fourth check fails with id still R.id.app_bar, and getResourceName yields a
        // name of the form package:id/app_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is raised as an exception rather than returned as null, so bind never
        // hands back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
