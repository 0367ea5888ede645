/*
 * Loads, edits and logs out the signed-in user for the profile edit screen, publishing each
 * outcome through LiveData that the UI observes. Each of the three actions reads tokens from
 * TokenRepository, posts Loading, runs one ApiRepository call in viewModelScope, and passes the
 * result or the thrown error to a success or failure use case, which turns it into a Status. A
 * Retry status makes the action call itself again. GotoLogin clears the saved login through
 * CrossRepository before it is posted.
 */
package com.belnetro.regionpay.app.ui.modify

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.birthday.Birthday
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.LoginItem
import com.belnetro.regionpay.app.domain.RegisterUserInfoItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.UserInfoItem
import com.belnetro.regionpay.app.domain.data.CrossRepository
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.data.country.CountryRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.FailedLogoutUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededApiUseCase
import kotlinx.coroutines.launch
import app.network.ApiRepository
import app.ui.terms.AppHelper

class ModifyUserInfoViewModel(
    private val application: Application,
    private val apiService: ApiRepository,
    private val tokenRepository: TokenRepository,
    private val crossRepository: CrossRepository,
    val countryRepository: CountryRepository,
    private val succeededUserInfoUseCase: SucceededApiUseCase<UserInfoItem>,
    private val failedUserInfoUseCase: FailedApiUseCase<UserInfoItem>,
    private val succeededRegisterUseCase: SucceededApiUseCase<RegisterUserInfoItem>,
    private val failedRegisterUseCase: FailedApiUseCase<RegisterUserInfoItem>,
    private val succeededLoginUseCase: SucceededApiUseCase<LoginItem>,
    private val failedLogoutUseCase: FailedLogoutUseCase<LoginItem>,
) : AndroidViewModel(application) {
    /**
     * Goes Loading, then holds the final Status of the latest fetchUserInfo call. It is never set
     * to Retry, because Retry triggers a new attempt instead.
     */
    val fetchUserInfoState: MutableLiveData<Status<UserInfoItem, Throwable>> =
        MutableLiveData()
    val modifyUserInfoState: MutableLiveData<Status<RegisterUserInfoItem, Throwable>> =
        MutableLiveData()
    val logoutState: MutableLiveData<Status<LoginItem, Throwable>> = MutableLiveData()
    val showZipFieldState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Read on each access, so it is the application context and never an Activity.
     */
    private val appContext: Context
        get() = application.applicationContext

    /**
     * Needs bearer, access and FCM tokens. If any is null, it posts GotoLogin at once without a
     * request and without clearing login preferences.
     */
    fun fetchUserInfo() {
        tokenRepository.run {
            // The tokens are copied into locals so the null checks smart-cast them. The launched
            // coroutine then uses these values even if the repository changes later.
            val bearer = bearer
            val acctoken = accessToken
            val fcmToken = fcmToken
            if (bearer != null && acctoken != null && fcmToken != null) {
                viewModelScope.launch {
                    fetchUserInfoState.value = Status.Loading
                    // Both messages are resolved before the request so that both fold branches can
                    // hand them to the use cases.
                    val disconnectionErrorMessage =
                        appContext.getString(R.string.network_disconnection_error_message)
                    val defaultErrorMessage =
                        appContext.getString(R.string.no_data)
                    // runCatching turns any exception from the call into the failure branch. There
                    // the current network availability is passed along, so the use case can pick
                    // between the disconnection message and the default message.
                    kotlin.runCatching {
                        apiService.fetchUserInfo(bearer, acctoken, fcmToken)
                    }.fold(
                        onSuccess = { item ->
                            succeededUserInfoUseCase(
                                appContext, item, item.acctoken, disconnectionErrorMessage
                            )
                        },
                        onFailure = {
                            AppHelper.isNetworkAvailable(appContext).let { isAvailable ->
                                failedUserInfoUseCase(
                                    it, isAvailable, disconnectionErrorMessage, defaultErrorMessage
                                )
                            }
                        }
                    ).also { status ->
                        when (status) {
                            // The recursive call launches a fresh coroutine and reads the tokens
                            // again. The current coroutine then ends without posting Retry.
                            Status.Retry -> {
                                fetchUserInfo()
                            }
                            else -> {
                                // The saved login is cleared before GotoLogin is published, so
                                // observers reacting to it already see the preferences cleared.
                                if(status == Status.GotoLogin) {
                                    crossRepository.clearLoginPreferences()
                                }

                                fetchUserInfoState.value = status
                            }
                        }
                    }
                }
            } else fetchUserInfoState.value = Status.GotoLogin
        }
    }

    /**
     * Needs only the bearer and FCM tokens, with no access token. Both Success and GotoLogin clear
     * the saved login.
     */
    fun logout() {
        tokenRepository.run {
            val bearer = bearer
            val fcmToken = fcmToken
            if (bearer != null && fcmToken != null) {
                viewModelScope.launch {
                    logoutState.value = Status.Loading
                    val disconnectionErrorMessage =
                        appContext.getString(R.string.network_disconnection_error_message)
                    kotlin.runCatching {
                        // The same runCatching and fold pattern applies. On failure,
                        // failedLogoutUseCase is called with no arguments, so neither the error
                        // nor network availability affects its Status.
                        apiService.logout(bearer, fcmToken)
                    }.fold(
                        onSuccess = { item ->
                            succeededLoginUseCase(
                                appContext, item, item.acctoken, disconnectionErrorMessage
                            )
                        },
                        onFailure = {
                            failedLogoutUseCase()
                        }
                    ).also { status ->
                        when (status) {
                            Status.Retry -> {
                                logout()
                            }
                            else -> {
                                // A successful logout also clears the login preferences, so the
                                // stored session ends whether the server confirms logout or
                                // demands a new login.
                                if(status == Status.GotoLogin || status is Status.Success) {
                                    crossRepository.clearLoginPreferences()
                                }
                                logoutState.value = status
                            }
                        }
                    }
                }
            } else {
                // With missing tokens there is nothing to send, so the saved login is still
                // cleared and GotoLogin is posted directly.
                crossRepository.clearLoginPreferences()
                logoutState.value = Status.GotoLogin
            }
        }
    }

    /**
     * Sends the edited profile fields through registerUserInfo. Its token checks, Retry and
     * GotoLogin handling match fetchUserInfo. The sex, zip and address strings are passed through
     * unchecked.
     */
    fun modifyUserInfo(
        birthday: Birthday, sex: String, zip: String, address: String
    ) {
        tokenRepository.run {
            val bearer = bearer
            val acctoken = accessToken
            val fcmToken = fcmToken
            if (bearer != null && acctoken != null && fcmToken != null) {
                viewModelScope.launch {
                    modifyUserInfoState.value = Status.Loading
                    val disconnectionErrorMessage =
                        appContext.getString(R.string.network_disconnection_error_message)
                    val defaultErrorMessage =
                        appContext.getString(R.string.no_data)

                    kotlin.runCatching {
                        // The template adds no padding or day, so the text is exactly what year
                        // and month print as. For example, 1990 and 4 give "1990-4".
                        val birthdate = "${birthday.year}-${birthday.month}"
                        apiService.registerUserInfo(
                            bearer, acctoken, birthdate, sex, zip, address, fcmToken
                        )
                    }.fold(
                        onSuccess = { item ->
                            succeededRegisterUseCase(
                                appContext, item, item.acctoken, disconnectionErrorMessage
                            )
                        },
                        onFailure = {
                            AppHelper.isNetworkAvailable(appContext).let { isAvailable ->
                                failedRegisterUseCase(
                                    it, isAvailable, disconnectionErrorMessage, defaultErrorMessage
                                )
                            }
                        }
                    ).also { status ->
                        when (status) {
                            Status.Retry -> {
                                // The retry reuses the original arguments, so the same birthdate
                                // string is rebuilt and sent again.
                                modifyUserInfo(birthday, sex, zip, address)
                            }
                            else -> {
                                if(status == Status.GotoLogin) {
                                    crossRepository.clearLoginPreferences()
                                }
                                // This is the only place the modify outcome reaches observers.
                                // Success, errors and GotoLogin all arrive here after any login
                                // clearing.
                                modifyUserInfoState.value = status
                            }
                        }
                    }
                }
            } else modifyUserInfoState.value = Status.GotoLogin
        }
    }
}
