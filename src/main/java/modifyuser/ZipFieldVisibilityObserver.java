/*
 * Callback that shows or hides the zip code row according to a Boolean. True makes the label,
 * spacer and edit text visible; false sets all three to GONE, so they take no layout space. The
 * binding is re-read before each of the three views.
 */
package modifyuser;

import android.view.View;

import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity;
import com.Belnetro.Regionpay.databinding.ModifyUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZipFieldVisibilityObserver extends Lambda implements Function1 {
    public final ModifyUserInfoActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Boolean showZipField = (Boolean) obj;
        // A null Boolean fails this Kotlin assertion with an exception before booleanValue() is
        // reached.
        Intrinsics.checkNotNullExpressionValue(showZipField, "shouldShowZipField");
        int visibility;
        if (showZipField.booleanValue()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        ModifyUserInfoActivity screen = this.activity;
        ModifyUserInfoBinding binding = screen.binding;
        if (binding != null) {
            binding.zipLabel.setVisibility(visibility);
            ModifyUserInfoBinding zipSpacerBinding = screen.binding;
            if (zipSpacerBinding != null) {
                zipSpacerBinding.zipSpacer.setVisibility(visibility);
                ModifyUserInfoBinding zipEditBinding = screen.binding;
                if (zipEditBinding != null) {
                    zipEditBinding.zipEditText.setVisibility(visibility);
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached when any of the three binding reads is null; views already updated keep their
        // new visibility.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ZipFieldVisibilityObserver(ModifyUserInfoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
