/*
 * Save-button callback that reads the birthday held on the activity and the sex, zip and address
 * fields. When the form is complete, it converts the sex label with the Japanese locale and passes
 * all four values to the view model's modifyUserInfo. When the form is incomplete, it returns
 * without any feedback.
 */
package modifyuser;

import android.widget.Button;

import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity;
import com.belnetro.regionpay.app.ui.sex.SexPickerViewModel;
import com.Belnetro.Regionpay.databinding.ModifyUserInfoBinding;
import app.birthday.Birthday;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveButtonHandler extends Lambda implements Function1 {
    public final ModifyUserInfoActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Button) obj, "it");
        // userInfo stays null until UserInfoStatusObserver handles a successful load, so a save
        // before then is ignored.
        Birthday birthday = this.activity.userInfo;
        ModifyUserInfoBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String sexLabel = binding.sexEditText.getText().toString();
        // The binding is re-read and null-checked before each field, and each read fails the same
        // way if the binding was never set.
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String zipText = binding.zipEditText.getText().toString();
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String addressText = binding.addressEdit.getText().toString();
        // Saving needs a birthday, a sex and at least a zip code or an address
        if (birthday != null && sexLabel.length() > 0 && (zipText.length() > 0 || addressText.length() > 0)) {
            SexPickerViewModel sexPickerViewModel = (SexPickerViewModel) this.activity.sexPickerLazy.getValue();
            // Locale.JAPAN is the target for localizeSex, which matches the Japanese values that
            // UserInfoStatusObserver translates from when it fills the form.
            Locale locale = Locale.JAPAN;
            Intrinsics.checkNotNullExpressionValue(locale, "JAPAN");
            String localizeSex = sexPickerViewModel.localizeSex(sexLabel, locale);
            this.activity.getViewModel().modifyUserInfo(birthday, localizeSex, zipText, addressText);
        }
        return Unit.INSTANCE;
    }

    public SaveButtonHandler(ModifyUserInfoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
