/*
 * Routes a view click to one of twelve behaviours chosen by the action code fixed at construction,
 * each casting the target to the screen, dialog or adapter that code expects. Several codes
 * navigate: closing or going back, opening manual charge code entry from the QR screen or local
 * tab, returning to the local tab after payment, or showing the sex picker. Others validate and
 * submit a charge code, confirm a picker choice, request the next history page, start a company
 * search or call an adapter's add callback.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.Belnetro.Regionpay.R;
import app.birthday.SexSelectDialog;
import app.history.HistoryFragment;
import app.localtop.LocalTopTabFragment;
import app.main.ui.RegionsAdapter;
import app.scan.ScanMethod;
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity;
import com.belnetro.regionpay.app.ui.area.list.RegionListActivity;
import com.belnetro.regionpay.app.ui.charge.ChargeViewModel;
import com.belnetro.regionpay.app.ui.charge.code.ChargeCodeInputActivity;
import com.belnetro.regionpay.app.ui.charge.qr.ReadChargeQrCodeActivity;
import com.belnetro.regionpay.app.ui.chargecodeconfirm.ChargeCodeConfirmActivity;
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity;
import com.belnetro.regionpay.app.ui.payment.complete.PaymentCompleteActivity;
import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

import app.ui.terms.AppHelper;

/**
 * Dispatches a click by action code. The target's type must match the code, or the cast throws
 * ClassCastException; unknown codes treat the target as a Runnable.
 */
public final class ClickActionListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0: {
        Activity activity = (RegionDetailActivity) target;
        activity.finish();
        return;
      }

      case 1: {
        RegionListActivity activity = (RegionListActivity) target;
        activity.getRegionAddCompanyViewModel().fetchSearchCompany();
        return;
      }

      case 2: {
        ChargeCodeInputActivity activity = (ChargeCodeInputActivity) target;
        // Each of the four code fields must hold exactly five characters.
        CharSequence text1 = activity.binding.code1.getText();
        if (text1 != null && text1.length() == 5) {
          CharSequence text2 = activity.binding.code2.getText();
          if (text2 != null && text2.length() == 5) {
            CharSequence text3 = activity.binding.code3.getText();
            if (text3 != null && text3.length() == 5) {
              CharSequence text4 = activity.binding.code4.getText();
              if (text4 != null && text4.length() == 5) {
                String part1 = String.valueOf(activity.binding.code1.getText());
                String part2 = String.valueOf(activity.binding.code2.getText());
                String part3 = String.valueOf(activity.binding.code3.getText());
                // The four fields are joined with hyphens, so 12345, 67890, ABCDE and FGHIJ give
                // 12345-67890-ABCDE-FGHIJ, which is sent with the region id as a manual entry.
                String chargeCode = part1 + "-" + part2 + "-" + part3 + "-" + activity.binding.code4.getText();
                activity.getChargeViewModel()
                    .fetchConfirmChargeCode(activity.getRegionId(), chargeCode, ScanMethod.Manual);
                return;
              }
            }
          }
        }
        // This is reached when any field is null or not five characters long, so nothing is sent
        // and an error message is shown instead.
        String message = activity.getString(R.string.error_charge_code);
        AppHelper.showMessage(activity, message);
        return;
      }

      case 3: {
        ReadChargeQrCodeActivity activity = (ReadChargeQrCodeActivity) target;
        int regionId = activity.getRegionIdLazy();
        String colorCode = activity.getColorCodeLazy();
        String payName = activity.getPayNameLazy();
        String backImage = activity.getBackImageLazy();
        // Passes the QR screen's region id, color code, pay name and background image, so the
        // manual entry screen receives the same region values.
        Intent intent = new Intent(activity, ChargeCodeInputActivity.class);
        intent.putExtra("region_id", regionId);
        intent.putExtra("color_code", colorCode);
        intent.putExtra("pay_name", payName);
        intent.putExtra("back_image", backImage);
        activity.startActivity(intent);
        return;
      }

      case 4: {
        ComponentActivity activity = (ChargeCodeConfirmActivity) target;
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }

      case 5: {
        SexSelectDialog dialog = (SexSelectDialog) target;
        // The picker's value is used directly as an index into select, so the picker's range must
        // stay within that array's bounds.
        int index = dialog.binding.picker.getValue();
        String sex = dialog.select[index];
        SexSelectDialog.SexSelectListener listener = dialog.listener;
        // With no listener the choice is dropped, but the dialog is still dismissed.
        if (listener != null) {
          listener.onSexSelected(sex);
        }
        dialog.dismiss();
        return;
      }

      case 6: {
        LocalTopTabFragment fragment = (LocalTopTabFragment) target;
        BaseBundle arguments = fragment.getArguments();
        String colorCode;
        // Falls back to color 17BBEF when the fragment has no arguments or no color_code entry.
        if (arguments == null || (colorCode = arguments.getString("color_code")) == null) {
          colorCode = "17BBEF";
        }
        BaseBundle currentArguments = fragment.getArguments();
        // Without arguments no activity is started, even though a color was already resolved.
        if (currentArguments != null) {
          // If region_id is missing, getInt returns 0.
          int regionId = currentArguments.getInt("region_id");
          Intent intent;
          // getChargeGotoCode chooses manual code entry over the QR reader, and both receive the
          // same region, color, pay name and background image.
          if (fragment.getChargeGotoCode()) {
            Context context = fragment.requireContext();
            String payName = fragment.payName;
            String backImage = fragment.backImage.getValue();
            intent = new Intent(context, ChargeCodeInputActivity.class);
            intent.putExtra("region_id", regionId);
            intent.putExtra("color_code", colorCode);
            intent.putExtra("pay_name", payName);
            intent.putExtra("back_image", backImage);
          } else {
            Context context = fragment.requireContext();
            String payName = fragment.payName;
            intent = ReadChargeQrCodeActivity.IntentBuilder.createIntent(
                context, regionId, colorCode, payName, fragment.backImage.getValue());
          }
          fragment.startActivity(intent);
        }
        return;
      }

      case 7: {
        HistoryFragment fragment = (HistoryFragment) target;
        // The month offset is incremented before loading, so each click requests the month before.
        fragment.monthOffset++;
        int regionId = fragment.getRegionId();
        // The incremented offset is passed as the page, so the first click from an offset of 0
        // requests page 1.
        int page = fragment.monthOffset;
        // A region id of -1 has no history to load, so it goes back to the main screen as
        // HistoryFragment does.
        if (regionId == -1) {
          fragment.navigateToMain();
        } else {
          fragment.getHistoryViewModel().fetchHistory(regionId, page);
        }
        return;
      }

      case 8: {
        RegionsAdapter adapter = (RegionsAdapter) target;
        adapter.onAddClick.invoke();
        return;
      }

      case 9: {
        PaymentCompleteActivity activity = (PaymentCompleteActivity) target;
        int regionId = activity.getRegionId();
        String colorCode = activity.getColorCode();
        String pageImageUrl = activity.getBackImage();
        Intent intent = new Intent(activity, LocalTabActivity.class);
        // These extra keys are camelCase, unlike the snake_case keys of the charge screens, and
        // must match what the receiving activity reads.
        intent.putExtra("colorCode", colorCode);
        intent.putExtra("pageImageUrl", pageImageUrl);
        intent.putExtra("regionId", regionId);
        // With SINGLE_TOP, CLEAR_TOP reuses an existing LocalTabActivity in the task and closes
        // the activities above it, delivering the intent to that instance instead of recreating
        // it. finish then removes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
        return;
      }

      case 10: {
        PaymentActivity activity = (PaymentActivity) target;
        activity.handleBack();
        return;
      }

      case 11: {
        RegisterUserInfoActivity activity = (RegisterUserInfoActivity) target;
        String sex = activity.binding.sexEditText.getText().toString();
        // An empty field preselects the first entry of the sex_picker array, and the dialog
        // receives that value as select_sex.
        if (sex.length() == 0) {
          sex = activity.getResources().getStringArray(R.array.sex_picker)[0];
        }
        Bundle bundle = new Bundle();
        bundle.putString("select_sex", sex);
        SexSelectDialog dialog = new SexSelectDialog();
        dialog.setArguments(bundle);
        // The activity is set as the listener, so its onSexSelected receives the value confirmed
        // by code 5.
        dialog.listener = activity;
        dialog.show(activity.getSupportFragmentManager(), "");
        return;
      }

      default: {
        ((Runnable) target).run();
        return;
      }
    }
  }

  public ClickActionListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }
}
