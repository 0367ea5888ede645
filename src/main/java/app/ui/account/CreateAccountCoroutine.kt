/*
 * Adds the create-account request to the view model. The typed number is rewritten into
 * international form, stored in formattedPhoneNumber and sent with the password from a
 * viewModelScope coroutine. Progress goes out through statusLiveData: first Loading, then the
 * status that succeededUseCase or failedUseCase builds.
 */
package app.ui.account

import androidx.lifecycle.viewModelScope
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.account.CreateAccountViewModel
import app.ui.terms.AppHelper
import kotlinx.coroutines.launch

fun CreateAccountViewModel.createAccount(phoneNumber: String, password: String, countryCode: String) {
    val trimmed = phoneNumber.trim()
    // Replaces the first character of the number with "+" and the country code
    val formatted = if (trimmed.isNotEmpty() && phoneNumber.length >= 2) {
        "+" + countryCode + trimmed.substring(1)
    } else {
        trimmed
    }
    formattedPhoneNumber = formatted
    viewModelScope.launch {
        // Loading is posted before the request starts, and postValue lets the coroutine publish
        // from whichever thread it runs on.
        statusLiveData.postValue(Status.Loading)
        val networkConnectionFailureMessage = app.applicationContext
                .getString(R.string.network_disconnection_error_message)
        val noDataMessage = app.applicationContext.getString(R.string.no_data)
        val result = kotlin.runCatching {
            repository.createAccount(formatted, password)
        }
        val status = when (val exception = result.exceptionOrNull()) {
            null -> result.getOrThrow().let {
                // The response is kept in createAccountItem before it is mapped to a status.
                createAccountItem = it
                succeededUseCase(it)
            }
            else -> {
                // Connectivity is read after the failure so failedUseCase gets the current
                // state alongside both messages.
                val isNetworkConnected = AppHelper.isNetworkAvailable(app.applicationContext)
                failedUseCase(exception, isNetworkConnected, networkConnectionFailureMessage,
                        noDataMessage)
            }
        }
        statusLiveData.postValue(status)
    }
}
