/*
 * Registers a user's profile through the view model's API repository and publishes the result in
 * userInfoStatus, which is first set to Loading and then replaced by the status from the success
 * or failure use case. On success the returned terminal id and access token are stored before the
 * success use case runs.
 */
package app.register

import app.birthday.Birthday
import app.ui.terms.AppHelper
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoViewModel
import kotlinx.coroutines.CancellationException

suspend fun registerUserInfoCoroutine(
    viewModel: RegisterUserInfoViewModel,
    bearer: String,
    accessToken: String,
    birthday: Birthday,
    sex: String,
    zip: String,
    userAddress: String,
    fcmToken: String
) {
    viewModel.userInfoStatus.value = Status.Loading

    val context = viewModel.application.applicationContext
    val networkErrorMessage =
        context.getString(R.string.network_disconnection_error_message)
    val noDataMessage =
        context.getString(R.string.no_data)

    // Any exception thrown while building the date or registering goes to the failure branch and
    // is not propagated; a cancellation is rethrown.
    val registerUserInfoStatus = runCatching {
        // Only year and month are sent, each interpolated as is and joined by a hyphen, so year
        // 1990 and month 4 give 1990-4.
        val date = "${birthday.year}-${birthday.month}"
        viewModel.apiRepository.registerUserInfo(bearer, accessToken, date, sex, zip, userAddress, fcmToken)
    }.fold({ it ->
        viewModel.loginRepository.putTerminalId(it.terminalId)
        viewModel.tokenRepository.putAccessToken(it.acctoken)
        viewModel.succeededApiUseCase.invoke(viewModel.application.applicationContext, it, it.acctoken, networkErrorMessage)
    }, {
        if (it is CancellationException) throw it
        // Connectivity is checked only after a failure and is passed to the failure use case along
        // with both messages.
        val isNetworkConnected = AppHelper.isNetworkAvailable(viewModel.application.applicationContext)
        viewModel.failedApiUseCase.invoke(it, isNetworkConnected, networkErrorMessage, noDataMessage)
    })
    viewModel.userInfoStatus.value = registerUserInfoStatus
}
