/*
 * Runs SMS code verification for the phone verification screen. It publishes Loading, calls
 * smsAuth, and maps the outcome through the view model's success or failure use case into one
 * final status.
 */
package app.phoneverify.hooks

import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.LoginItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyViewModel
import app.ui.terms.AppHelper

suspend fun verifyCodeCoroutine(
    viewModel: PhoneVerifyViewModel,
    smsCode: String,
    terminalId: String,
    fcmToken: String,
    userPhoneNumber: String,
    password: String
) {
    viewModel.statusLiveData.setValue(Status.Loading)

    // runCatching turns any exception from smsAuth into a failed result, so the error is not
    // propagated.
    val result = runCatching { viewModel.apiClient.smsAuth(smsCode, terminalId, fcmToken) }
    val exception = result.exceptionOrNull()
    val status: Status<LoginItem, Throwable> = when {
        // getOrThrow cannot throw here because this branch runs only when the exception is null.
        exception == null -> viewModel.succeededSmsAuthUseCase(result.getOrThrow(), userPhoneNumber, password)
        else -> viewModel.failedSmsAuthUseCase(
            exception,
            AppHelper.isNetworkAvailable(viewModel.context.applicationContext),
            viewModel.context.applicationContext.getString(R.string.network_disconnection_error_message),
            viewModel.context.applicationContext.getString(R.string.verify_failed)
        )
    }
    // Replaces the Loading status with the use case's result.
    viewModel.statusLiveData.setValue(status)
}
