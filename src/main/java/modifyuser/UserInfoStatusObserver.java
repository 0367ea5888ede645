/*
 * Callback that fills the ModifyUserInfo form from a loaded user record and stores a Birthday on
 * the activity for the picker and save handlers. On Success it writes four fields: the formatted
 * birthday, the sex label (translated into English outside Japanese locales), the zip and the
 * address. It then sets userInfo from the stored birthday, or from a fallback. The other branches
 * match the update observer: hide the progress view, then open the register or login screen or
 * show the error message. Both birthday fallbacks use the current month fifty years back.
 */
package modifyuser;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.birthday.BirthdayViewModel;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.domain.UserInfo;
import com.belnetro.regionpay.app.domain.UserInfoItem;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;
import com.belnetro.regionpay.app.ui.sex.SexPickerViewModel;
import com.Belnetro.Regionpay.databinding.ModifyUserInfoBinding;
import app.birthday.Birthday;
import app.ui.terms.AppHelper;

import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserInfoStatusObserver extends Lambda implements Function1 {
    public final ModifyUserInfoActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Status status = (Status) obj;
        // defaultBirthday and valid are used only by the Success branch; valid works as a flag
        // that becomes 1 when the parsed month is in range.
        Birthday defaultBirthday = null;
        int valid = 0;
        String propertyName = "binding";
        if (status instanceof Status.Loading) {
            ModifyUserInfoBinding binding = this.activity.binding;
            if (binding != null) {
                binding.progressView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
        } else if (status instanceof Status.Success) {
            ModifyUserInfoBinding bindingForProgress = this.activity.binding;
            // formatterLazy is a ViewModelLazy, so the BirthdayViewModel is created or fetched on
            // the first getValue() call.
            ViewModelLazy formatter = this.activity.formatterLazy;
            if (bindingForProgress == null) {
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
            bindingForProgress.progressView.setVisibility(View.GONE);
            Status.Success success = (Status.Success) status;
            // getData() is cast to UserInfoItem. Its user info may be null, in which case each
            // field falls back to a default or to null.
            UserInfo userInfo = ((UserInfoItem) success.getData()).getUserInfo();
            String birthdayText;
            Birthday shownBirthday;
            // The text field uses the parsed stored birthday when there is one. Otherwise it uses
            // the current year minus 50, and Calendar.MONTH plus 1, because Calendar months are
            // zero-based: January gives 1 and December gives 12.
            if (userInfo != null && (birthdayText = userInfo.getBirthday()) != null) {
                shownBirthday = Birthday.Parser.parse(birthdayText);
            } else {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR) - 50;
                int month = calendar.get(Calendar.MONTH) + 1;
                shownBirthday = new Birthday(year, month, "");
            }
            String formatted;
            // Any exception from formatBirthday falls back to the Birthday's own initialYearMonth
            // text.
            try {
                formatted = ((BirthdayViewModel) formatter.getValue()).formatBirthday(shownBirthday.year, shownBirthday.month);
            } catch (Exception e) {
                formatted = shownBirthday.initialYearMonth;
            }
            ModifyUserInfoBinding bindingForBirthday = this.activity.binding;
            if (bindingForBirthday == null) {
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
            bindingForBirthday.birthEditText.setText(formatted);
            UserInfo userInfo2 = ((UserInfoItem) success.getData()).getUserInfo();
            if (userInfo2 != null) {
                String sex = userInfo2.getSex();
                // With no user info or no stored sex, the sex field is left untouched.
                if (sex != null) {
                    ViewModelLazy sexPicker = this.activity.sexPickerLazy;
                    // sexPickerLazy is resolved before the locale check, even when the stored
                    // label is shown unchanged.
                    SexPickerViewModel sexPickerViewModel = (SexPickerViewModel) sexPicker.getValue();
                    // Stored values are Japanese; show the English label outside a Japanese locale
                    if (!Intrinsics.areEqual(Locale.getDefault().getLanguage(), Locale.JAPAN.getLanguage())) {
                        SexPickerViewModel sexPickerViewModel2 = (SexPickerViewModel) sexPicker.getValue();
                        Locale locale = Locale.JAPAN;
                        Intrinsics.checkNotNullExpressionValue(locale, "JAPAN");
                        Locale locale1 = Locale.ENGLISH;
                        Intrinsics.checkNotNullExpressionValue(locale1, "ENGLISH");
                        if (!Intrinsics.areEqual(locale, locale1)) {
                            // The stored sex is looked up in the Japanese list and replaced by the
                            // English label at the same index, so a value at index 1 of the
                            // Japanese list shows as index 1 of the English list. If it is not
                            // found, or the English list is too short, the stored text is shown as
                            // is.
                            int index = ArraysKt.indexOf(sexPickerViewModel2.getLocalizedSexes(locale), sex);
                            if (index >= 0) {
                                String[] labels = sexPickerViewModel2.getLocalizedSexes(locale1);
                                if (index < labels.length) {
                                    sex = labels[index];
                                }
                            }
                        }
                    }
                    ModifyUserInfoBinding bindingForSex = this.activity.binding;
                    if (bindingForSex != null) {
                        bindingForSex.sexEditText.setText(sex);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        throw null;
                    }
                }
            }
            ModifyUserInfoBinding bindingForZip = this.activity.binding;
            if (bindingForZip == null) {
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
            UserInfo userInfo3 = ((UserInfoItem) success.getData()).getUserInfo();
            String zip = userInfo3 != null ? userInfo3.getZip() : null;
            // setText receives null when there is no user info or no zip; the address below is
            // handled the same way.
            bindingForZip.zipEditText.setText(zip);
            ModifyUserInfoBinding bindingForAddress = this.activity.binding;
            if (bindingForAddress == null) {
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
            UserInfo userInfo4 = ((UserInfoItem) success.getData()).getUserInfo();
            String address = userInfo4 != null ? userInfo4.getAddress() : null;
            bindingForAddress.addressEdit.setText(address);
            BirthdayViewModel birthdayViewModel = (BirthdayViewModel) formatter.getValue();
            UserInfo userInfo5 = ((UserInfoItem) success.getData()).getUserInfo();
            String storedBirthday;
            if (userInfo5 != null) {
                storedBirthday = userInfo5.getBirthday();
            } else {
                storedBirthday = null;
            }
            // The stored birthday is parsed again here, independently of the text shown above. It
            // is kept only when its month lies between 1 and 12, so a month of 0 or 13 leads to
            // the fallback below.
            if (storedBirthday != null) {
                Birthday parsed = Birthday.Parser.parse(storedBirthday);
                int year = parsed.year;
                if (year - 100 <= year) {
                    int month = parsed.month;
                    if (1 <= month && month < 13) {
                        valid = 1;
                    }
                }
                if (valid != 0) {
                    defaultBirthday = parsed;
                }
            }
            // Without a valid stored birthday, start from fifty years ago in the current month
            if (defaultBirthday == null) {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR) - 50;
                int month = calendar.get(Calendar.MONTH) + 1;
                defaultBirthday = new Birthday(year, month, "");
            }
            // userInfo is what BirthdayOrWebClickListener seeds the year-month picker with and
            // what SaveButtonHandler sends on save; until this line, both see null and do nothing.
            this.activity.userInfo = defaultBirthday;
        } else {
            // The non-success branches leave userInfo unchanged.
            if (status instanceof Status.GotoRegister) {
                ModifyUserInfoBinding formBinding = this.activity.binding;
                if (formBinding != null) {
                    formBinding.progressView.setVisibility(View.GONE);
                    // The register and login screens are pushed without flags, so this screen
                    // remains below them.
                    this.activity.startActivity(new Intent(this.activity, RegisterUserInfoActivity.class));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                    throw null;
                }
            } else if (status instanceof Status.GotoLogin) {
                ModifyUserInfoBinding formBinding = this.activity.binding;
                if (formBinding != null) {
                    formBinding.progressView.setVisibility(View.GONE);
                    this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                    throw null;
                }
            } else if (status instanceof Status.Error) {
                ModifyUserInfoBinding formBinding = this.activity.binding;
                if (formBinding != null) {
                    formBinding.progressView.setVisibility(View.GONE);
                    // A Status.Error whose message is null hides the progress view and shows
                    // nothing else.
                    String message = ((Throwable) ((Status.Error) status).getError()).getMessage();
                    if (message != null) {
                        AppHelper.showMessage(this.activity, message);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                    throw null;
                }
            } else {
                // Statuses outside the five handled kinds only hide the progress view.
                ModifyUserInfoBinding formBinding = this.activity.binding;
                if (formBinding != null) {
                    formBinding.progressView.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public UserInfoStatusObserver(ModifyUserInfoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
