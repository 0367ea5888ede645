/*
 * Observer for the account-creation status that drives the progress bar and the next step. Loading
 * shows the bar. Success hides it, saves the selected country if there is one, collects the
 * password, formatted phone number, terminal id and status message, and opens phone verification.
 * Error hides the bar, turns submit back on and shows the error message. Any other status only
 * hides the bar. Each branch reads the binding again and throws if it is unset.
 */
package app.ui.account;

import android.view.View;

import com.belnetro.regionpay.app.domain.CountryData;
import com.belnetro.regionpay.app.domain.CreateAccountItem;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.account.CreateAccountActivity;
import com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;

import app.ui.terms.AppHelper;
import com.Belnetro.Regionpay.databinding.ActivityCreateAccountBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusObserver extends Lambda implements Function1 {
    public final CreateAccountActivity activity;

    public StatusObserver(CreateAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        // This stays null unless a create-account item exists, and a null value stops the
        // navigation further down.
        String terminalId = null;
        Status status = (Status) o;
        if (status instanceof Status.Loading) {
            ActivityCreateAccountBinding createBinding = activity.binding;
            if (createBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            createBinding.progressBar.setVisibility(View.VISIBLE);
        } else if (status instanceof Status.Success) {
            ActivityCreateAccountBinding createBinding = activity.binding;
            if (createBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            createBinding.progressBar.setVisibility(View.GONE);
            CountryViewModel countryModel = activity.getCountryViewModel();
            // The country is saved only when one has been selected; a null selection is skipped
            // without notice.
            CountryData selCtry = countryModel.selectedCountry;
            if (selCtry != null) {
                countryModel.saveCountryUseCase.invoke(selCtry);
            }
            createBinding = activity.binding;
            if (createBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // String.valueOf turns a null Editable into the text "null" rather than throwing.
            String password = String.valueOf(createBinding.passwordEdit.getText());
            String userName = activity.getCreateAccountViewModel().formattedPhoneNumber;
            CreateAccountItem accountItem = activity.getCreateAccountViewModel().createAccountItem;
            if (accountItem != null) {
                terminalId = accountItem.getTerminalId();
            }
            accountItem = activity.getCreateAccountViewModel().createAccountItem;
            // The message falls back to the empty string both when there is no item and when its
            // message is null, so the intent always gets a non-null value.
            String statusMsg = "";
            if (accountItem != null) {
                statusMsg = accountItem.getStatusMsg();
                if (statusMsg == null) {
                    statusMsg = "";
                }
            }

            // If either the terminal id or the formatted phone number is missing, success leaves
            // the user on this screen with the bar hidden and no message shown.
            if (terminalId != null && userName != null) {
                activity.startActivity(PhoneVerifyActivity.Companion.createIntent(activity, userName, password, terminalId, statusMsg));
            }
        } else if (status instanceof Status.Error) {
            ActivityCreateAccountBinding createBinding = activity.binding;
            if (createBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            createBinding.progressBar.setVisibility(View.GONE);
            createBinding = activity.binding;
            if (createBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Turning submit back on lets the user try again after a failure.
            createBinding.submitButton.setEnabled(true);
            // The error is cast to Throwable, and an error without a message shows nothing.
            Throwable statusErr = (Throwable) ((Status.Error) status).getError();
            String errorMsg = statusErr.getMessage();
            if (errorMsg != null) {
                AppHelper.showMessage(activity, errorMsg);
            }
        } else {
            // Any status other than Loading, Success and Error only hides the progress bar.
            ActivityCreateAccountBinding createBinding = activity.binding;
            if (createBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            createBinding.progressBar.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
