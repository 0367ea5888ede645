/*
 * Click listener shared by several screens: kind picks the action, and target is cast to the type
 * that action expects, so a mismatched target throws ClassCastException on click. Kinds 0 and 1
 * return to LocalTabActivity, and kind 1 also passes the region's color code, back image and id.
 * Kind 2 moves a history fragment's month offset and reloads, kind 3 opens the country picker, and
 * kind 4 shows the year and month dialog for the birthday.
 */
package app.charge.watcher;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.birthday.Birthday;
import app.birthday.YearMonthSelectDialog;
import app.history.HistoryFragment;

import com.belnetro.regionpay.app.ui.charge.code.ChargeCodeInputActivity;
import com.belnetro.regionpay.app.ui.chargecodecomplete.ChargeCodeCompleteActivity;
import com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel;
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity;
import com.belnetro.regionpay.app.ui.localtop.history.HistoryViewModel;
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * A value other than 0 to 4 makes a click do nothing.
     */
    public final int kind;

    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ChargeCodeInputActivity activity = (ChargeCodeInputActivity) target;
                Intent intent = new Intent(activity, LocalTabActivity.class);
                // With SINGLE_TOP, an existing LocalTabActivity in the task has the activities
                // above it finished and gets the intent through onNewIntent instead of being
                // recreated.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                ChargeCodeCompleteActivity activity = (ChargeCodeCompleteActivity) target;
                // The region values are read from the activity at click time, not when the
                // listener is built.
                int regionId = activity.getRegionId();
                String colorCode = activity.getColorCode();
                String pageImageUrl = activity.getBackImage();
                Intent intent = new Intent(activity, LocalTabActivity.class);
                intent.putExtra("colorCode", colorCode);
                intent.putExtra("pageImageUrl", pageImageUrl);
                intent.putExtra("regionId", regionId);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                HistoryFragment fragment = (HistoryFragment) target;
                // The month offset is decremented before it is read, so the request asks for the
                // month after; e.g. offset 3 loads offset 2.
                fragment.monthOffset--;
                // The decrement happens even when regionId is -1 and nothing is fetched, so the
                // offset still changes.
                int regionId = fragment.getRegionId();
                int page = fragment.monthOffset;
                // -1 stands for no selected region
                if (regionId == -1) {
                    fragment.navigateToMain();
                } else {
                    fragment.getHistoryViewModel().fetchHistory(regionId, page);
                }
                break;
            }
            case 3: {
                PasswordForgetActivity activity = (PasswordForgetActivity) target;
                CountryViewModel.openCountryPicker(activity.getCountryViewModel());
                break;
            }
            case 4: {
                RegisterUserInfoActivity activity = (RegisterUserInfoActivity) target;
                // The current birthday is passed to the dialog, serialized in its arguments under
                // the key birthday.
                Birthday birthDay = activity.getBirthViewModel().getBirthday();
                YearMonthSelectDialog dialog = new YearMonthSelectDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("birthday", birthDay);
                dialog.setArguments(bundle);
                // The listener is a plain field, so it is set after construction and is not kept
                // in the arguments.
                dialog.listener = activity;
                dialog.show(activity.getSupportFragmentManager(), "");
                break;
            }
        }
    }
}
