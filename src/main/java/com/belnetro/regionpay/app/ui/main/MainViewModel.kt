/*
 * Drives the main screen's session check and its two authenticated server calls, reporting each
 * call's progress through LiveData. Both calls read the bearer and access tokens from
 * tokenRepository. When a needed token is null they post GotoLogin at once. Otherwise they launch
 * a coroutine in viewModelScope that posts Loading, runs the apiRepository request inside
 * runCatching and turns the response or the thrown error into a Status through the injected use
 * cases. A Retry status is never posted; the same method runs again from the start instead,
 * re-reading the tokens.
 */
package com.belnetro.regionpay.app.ui.main

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.Belnetro.Regionpay.R

import com.belnetro.regionpay.app.domain.AgreeToTermsRequestItem
import com.belnetro.regionpay.app.domain.HistoryResponse
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.TermsItem
import com.belnetro.regionpay.app.domain.UserRegionAccount
import com.belnetro.regionpay.app.domain.UserRegionAccountRequest
import com.belnetro.regionpay.app.domain.data.LocalTabRepository
import com.belnetro.regionpay.app.domain.data.LoginRepository
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededAgreeToTermsUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededApiUseCase

import kotlinx.coroutines.launch

import app.network.ApiRepository
import app.ui.terms.AppHelper

class MainViewModel(
    private val app: Application,
    private val apiRepository: ApiRepository,
    private val loginRepository: LoginRepository,
    val tokenRepository: TokenRepository,
    @JvmField val preferences: LocalTabRepository,
    private val agreeToTermsUseCase: SucceededAgreeToTermsUseCase,
    private val failedAgreeToTermsUseCase: FailedApiUseCase<TermsItem>,
    private val succeededUserRegionAccountUseCase: SucceededApiUseCase<UserRegionAccount>,
    private val failedUserRegionAccountUseCase: FailedApiUseCase<UserRegionAccount>,
) : AndroidViewModel(app) {

    /**
     * Receives Loading and then the final Status of fetchUserRegionAccount, or GotoLogin when
     * tokens are missing; observers never see Retry.
     */
    val userRegionAccountStatus = MutableLiveData<Status<UserRegionAccount, Throwable>>()
    val agreeToTermsStatus = MutableLiveData<Status<TermsItem, Throwable>>()
    val loading = MutableLiveData<Boolean>()
    val history = MutableLiveData<HistoryResponse>()
    val fcmTokenStatus = MutableLiveData<Boolean>()

    private fun context(): Context {
        return app.applicationContext
    }

    /**
     * On the first run, when getFirstTime is null, this marks the first time and writes the
     * password and the access, bearer and refresh tokens back through their put methods with the
     * values just read. Login then needs both bearer and access token to be non-null and
     * non-empty, so an empty stored bearer returns false.
     */
    fun isLoggedIn(): Boolean {
        if (loginRepository.getFirstTime() == null) {
            loginRepository.putFirstTime()
            loginRepository.run { putPassword(getPassword()) }
            tokenRepository.run {
                val accessToken = getAccessToken()
                val bearer = getBearer()
                val refreshToken = getRefreshToken()
                putAccessToken(accessToken)
                putBearer(bearer)
                putRefreshToken(refreshToken)
            }
        }
        val bearer = tokenRepository.getBearer()
        val accessToken = tokenRepository.getAccessToken()
        return !bearer.isNullOrEmpty() &&
                !accessToken.isNullOrEmpty()
    }

    /**
     * Needs the bearer, access and FCM tokens to be non-null; unlike isLoggedIn, empty strings
     * pass this check. The installed package's versionName is parsed into major, minor and patch
     * before the coroutine starts, and those parts go into the request.
     */
    fun fetchUserRegionAccount() {
        val bearer = tokenRepository.getBearer()
        val accessToken = tokenRepository.getAccessToken()
        val fcmToken = tokenRepository.getFcmToken()
        if (bearer != null && accessToken != null && fcmToken != null) {
            val parsedVersion = AppHelper.parseVersion(
                AppHelper.getPackageInfo(
                    context().packageManager,
                    context().packageName
                ).versionName
            )
            viewModelScope.launch {
                userRegionAccountStatus.value = Status.Loading
                // Both messages are resolved before the request so that either fold branch can
                // hand them to its use case.
                val networkErrorMessage =
                    context().getString(R.string.network_disconnection_error_message)
                val noDataMessage = context().getString(R.string.no_data)
                // Any Throwable thrown by the request goes to the failure use case, together with
                // the current network availability. A response goes to the success use case along
                // with the acctoken it carries.
                val outcome = runCatching {
                    apiRepository.userRegionAccount(
                        authToken = bearer,
                        userRegionAccountRequest = UserRegionAccountRequest(
                            fcmToken = fcmToken,
                            acctoken = accessToken,
                            major = parsedVersion.major,
                            minor = parsedVersion.minor,
                            patch = parsedVersion.patch,
                        )
                    )
                }.fold(
                    onSuccess = {
                        succeededUserRegionAccountUseCase(
                            context = context(),
                            response = it,
                            accessToken = it.acctoken,
                            networkErrorMessage = networkErrorMessage,
                        )
                    },
                    onFailure = {
                        failedUserRegionAccountUseCase(
                            throwable = it,
                            isNetworkConnected = AppHelper.isNetworkAvailable(context()),
                            networkErrorMessage = networkErrorMessage,
                            defaultApiErrorMessage = noDataMessage,
                        )
                    }
                )
                // A Retry status repeats the whole request
                if (outcome == Status.Retry) {
                    // Calling the method again re-reads all three tokens and launches a fresh
                    // coroutine that posts Loading again; repeats go on for as long as the use
                    // cases return Retry.
                    fetchUserRegionAccount()
                } else {
                    userRegionAccountStatus.value = outcome
                }
            }
        } else {
            // Posted directly, with no Loading state before it.
            userRegionAccountStatus.value = Status.GotoLogin
        }
    }

    /**
     * Sends agreement to the terms identified by termsId, which is passed as the request's version
     * field; only the bearer and access token are required here, not the FCM token.
     */
    fun onClickOkInTermsDialog(termsId: Long) {
        val bearer = tokenRepository.getBearer()
        val accessToken = tokenRepository.getAccessToken()
        if (bearer != null && accessToken != null) {
            viewModelScope.launch {
                agreeToTermsStatus.value = Status.Loading
                val networkErrorMessage =
                    context().getString(R.string.network_disconnection_error_message)
                val noDataMessage = context().getString(R.string.no_data)
                val outcome = runCatching {
                    apiRepository.agreeToTerms(
                        authToken = bearer,
                        agreeRequestItem = AgreeToTermsRequestItem(
                            acctoken = accessToken,
                            version = termsId,
                        )
                    )
                }.fold(
                    onSuccess = {
                        agreeToTermsUseCase(
                            context = context(),
                            response = it,
                            networkErrorMessage = networkErrorMessage,
                            defaultApiErrorMessage = noDataMessage,
                        )
                    },
                    onFailure = {
                        failedAgreeToTermsUseCase(
                            throwable = it,
                            isNetworkConnected = AppHelper.isNetworkAvailable(context()),
                            networkErrorMessage = networkErrorMessage,
                            defaultApiErrorMessage = noDataMessage,
                        )
                    }
                )
                // A Retry status repeats the whole request
                if (outcome == Status.Retry) {
                    // Repeats with the same termsId and freshly read tokens.
                    onClickOkInTermsDialog(termsId)
                } else {
                    agreeToTermsStatus.value = outcome
                }
            }
        } else {
            agreeToTermsStatus.value = Status.GotoLogin
        }
    }

}
