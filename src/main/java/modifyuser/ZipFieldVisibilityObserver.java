package modifyuser;

import android.view.View;

import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity;
import com.Belnetro.Regionpay.databinding.ModifyUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows or hides the zip row from an observed Boolean.
 */
public final class ZipFieldVisibilityObserver extends Lambda implements Function1 {
    public final ModifyUserInfoActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value fails this check and throws instead of falling back to a default.
        Intrinsics.checkNotNullExpressionValue(bool, "shouldShowZipField");
        int visibility;
        if (bool.booleanValue()) {
            visibility = View.VISIBLE;
        } else {
            // GONE rather than INVISIBLE, so the hidden row takes no layout space.
            visibility = View.GONE;
        }
        ModifyUserInfoActivity activity2 = this.activity;
        ModifyUserInfoBinding binding = activity2.binding;
        if (binding != null) {
            // Label, spacer and edit field share one visibility so the row appears or disappears
            // as a whole. binding must be set, or this throws.
            binding.zipLabel.setVisibility(visibility);
            ModifyUserInfoBinding modifyUserInfoBinding = activity2.binding;
            if (modifyUserInfoBinding != null) {
                modifyUserInfoBinding.zipSpacer.setVisibility(visibility);
                ModifyUserInfoBinding modifyUserInfoBinding2 = activity2.binding;
                if (modifyUserInfoBinding2 != null) {
                    modifyUserInfoBinding2.zipEdit.setVisibility(visibility);
                    return Unit.INSTANCE;
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ZipFieldVisibilityObserver(ModifyUserInfoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
