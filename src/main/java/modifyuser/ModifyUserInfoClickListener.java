/*
 * Click listener for ModifyUserInfoActivity chosen by an action code. Code 0 opens the
 * password-reset screen, and any other code opens a sex picker dialog. The dialog gets the sex
 * currently shown in the form as its preselected value, and the activity is set as its listener.
 */
package modifyuser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity;
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;
import com.Belnetro.Regionpay.databinding.ModifyUserInfoBinding;
import kotlin.jvm.internal.Intrinsics;
import app.birthday.SexSelectDialog;

public final class ModifyUserInfoClickListener implements View.OnClickListener {
    public final int action;
    public final ModifyUserInfoActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                this.activity.startActivity(new Intent(this.activity, PasswordForgetActivity.class));
                return;
            }
            default: {
                ModifyUserInfoActivity modifyUserInfoActivity = this.activity;
                ModifyUserInfoBinding modifyUserInfoBinding = modifyUserInfoActivity.binding;
                if (modifyUserInfoBinding != null) {
                    // The field's current contents, possibly empty, become the dialog's select_sex
                    // argument; the check below is only a Kotlin non-null assertion.
                    String string = modifyUserInfoBinding.sexEditText.getText().toString();
                    Intrinsics.checkNotNullParameter(string, "selectedSex");
                    Bundle bundle = new Bundle();
                    bundle.putString("select_sex", string);
                    SexSelectDialog sexSelectDialog = new SexSelectDialog();
                    sexSelectDialog.setArguments(bundle);
                    sexSelectDialog.listener = modifyUserInfoActivity;
                    sexSelectDialog.show(modifyUserInfoActivity.getSupportFragmentManager(), "");
                    return;
                }
                // Reached only when the binding is null, in which case Kotlin's
                // uninitialized-property exception is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public ModifyUserInfoClickListener(ModifyUserInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
