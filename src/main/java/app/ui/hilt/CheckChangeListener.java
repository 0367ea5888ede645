/*
 * Routes a checkbox's check change to one of three behaviours chosen by the action code fixed at
 * construction: enabling a confirm button, switching between two login types, or turning a pass
 * code lock on or off. Each code casts the target to the type it expects, so code and target must
 * be paired when the listener is built; any other code does nothing, since the switch has no
 * default.
 */
package app.ui.hilt;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;
import com.belnetro.regionpay.app.ui.common.fragment.LoginSwitchFragment;
import com.belnetro.regionpay.app.ui.lock.PassCodeLockActivity;
import app.ui.login.LoginType;
import com.belnetro.regionpay.app.ui.security.SecuritySettingActivity;

/**
 * Dispatches a check change by action code, and the target's type must match the code.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int action;
  public final Object target;

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    switch (action) {
      // Code 0 keeps the confirm button enabled with the blue background only while the box is
      // checked, and disabled with the gray background otherwise.
      case 0: {
        RegionDetailActivity activity = (RegionDetailActivity) target;
        if (isChecked) {
          activity.binding.confirmButton.setEnabled(true);

          // The null theme argument resolves the drawable without applying any theme attributes.
          Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_blue_round_corner_5dp, null);
          activity.binding.confirmButton.setBackground(drawable);
        } else {
          activity.binding.confirmButton.setEnabled(false);

          Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_gray_round_corner_5dp, null);
          activity.binding.confirmButton.setBackground(drawable);
        }

        return;
      }

      case 1: {
        LoginSwitchFragment fragment = (LoginSwitchFragment) target;
        // Unchecking changes nothing here, so the login type changes only when a box is checked
        // and checkboxesMatch returns true.
        if (isChecked && fragment.checkboxesMatch()) {
          // Serves both boxes: the email box selects EMAIL_LINK, the phone box PHONE_VERIFY.
          boolean email = buttonView == fragment.binding.editEmailCheckbox;
          CheckBox otherCheckBox = email ? fragment.binding.editPhoneCheckbox : fragment.binding.editEmailCheckbox;
          // The other box is re-enabled and cleared, and the checked box is disabled, so the
          // checked box cannot be tapped off and only the other box can switch back. If the other
          // box uses this listener, clearing it fires with isChecked false, which the condition
          // above ignores.
          otherCheckBox.setEnabled(true);
          otherCheckBox.setChecked(false);
          buttonView.setEnabled(false);
          // The hosting activity must implement LoginTypeListener, or the cast below throws
          // ClassCastException.
          LoginType loginType = email ? LoginType.LOGIN_TYPE_EMAIL_LINK : LoginType.LOGIN_TYPE_PHONE_VERIFY;
          ((LoginSwitchFragment.LoginTypeListener) fragment.requireActivity()).onLoginTypeSelected(loginType);
        }
        return;
      }

      case 2: {
        // Code 2 opens the pass code screen on check. On uncheck it removes the stored pass code
        // number from the default shared preferences, and apply writes that change asynchronously.
        Context context = (SecuritySettingActivity) target;
        if (isChecked) {
          context.startActivity(new Intent(context, PassCodeLockActivity.class));
        } else {
          android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().remove("KEY_PASS_CODE_LOCK_NUMBER").apply();
        }
        return;
      }

    }
  }

  public CheckChangeListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }
}
