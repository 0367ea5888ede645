/*
 * Holds the login screen's state and runs the login request. login first needs a stored terminal
 * id, an FCM token and a non-empty id and password. It then posts Loading to loginStatus inside
 * viewModelScope, calls the API, and turns the response or the thrown exception into the final
 * status through the success or failure use case. pendingPhoneNumber is read only when the
 * response arrives, so the phone path must set it before calling login. The class also carries the
 * version-check status, the flag set by proceedAfterVersionCheck, and the data classes for inputs
 * and results.
 */
package com.belnetro.regionpay.app.ui.login

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiRepository
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.CheckVersionResponse
import com.belnetro.regionpay.app.domain.LoginItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.LoginRepository
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededCheckVersionUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededLoginUseCase
import com.belnetro.regionpay.app.ui.login.LoginViewModel.LoginData
import kotlinx.coroutines.launch
import app.ui.login.LoginContext
import app.ui.login.LoginType
import app.ui.terms.AppHelper

class LoginViewModel(
    private val application: Application,
    val loginApi: ApiRepository,
    private val tokenRepository: TokenRepository,
    val loginRepository: LoginRepository,
    private val successLoginUseCase: SucceededLoginUseCase,
    private val failedLoginUseCase: FailedApiUseCase<LoginData>,
    val successCheckVersionUseCase: SucceededCheckVersionUseCase,
    val failedCheckVersionUseCase: FailedApiUseCase<CheckVersionResponse>,
) : AndroidViewModel(application) {
    /**
     * This is the application context, not an activity, and it is read on each access.
     */
    val context: Context
        get() = application.applicationContext

    /**
     * For each login call that passes the checks, this receives Loading and then the status
     * returned by one of the use cases.
     */
    val loginStatus = MutableLiveData<Status<LoginData, Throwable>>()
    val checkVersionStatus = MutableLiveData<Status<CheckVersionResponse, Throwable>>()
    val phoneInputData = MutableLiveData<InputPhoneData>()
    val mailInputData = MutableLiveData<InputMailData>()
    /**
     * LoginButtonHandler sets this to true before each login request.
     */
    val loading = MutableLiveData<Boolean>()

    val dataForPhoneVerify = MutableLiveData<SucceededLoginUseCase.DataForPhoneVerify>()

    private val TAG = "LoginViewModel"
    /**
     * Only the phone path of LoginButtonHandler sets this, and its value at response time goes to
     * the success use case.
     */
    var pendingPhoneNumber: String? = null

    fun login(mail: String, password: String, loginType: LoginType, loginContext: LoginContext) {
        val fcm = tokenRepository.fcmToken
        val terminalId = loginRepository.terminalId
        // Only null stops the call here, so an empty terminal id passes this check.
        if (terminalId == null || fcm == null) {
            Log.d(TAG, "ターミナル ID またはfcmが不正です。")
            return
        }

        // These early returns only log, so loginStatus is not changed and no Loading or Error is
        // posted.
        if (mail.isEmpty() || password.isEmpty()) {
            Log.d(TAG, "ユーザ ID またはパスワードが未設定です。")
            return
        }

        viewModelScope.launch {
            loginStatus.value = Status.Loading

            // Both strings go to the failure use case, together with a connectivity check made at
            // the moment of failure.
            val networkMessage = context.getString(R.string.network_disconnection_error_message)
            val noData = context.getString(R.string.no_data)
            // Any exception from the API call goes to onFailure, and the result of either branch
            // becomes the next status.
            loginStatus.value = runCatching {
                loginApi.login(terminalId, mail, password, fcm)
            }.fold(
                onSuccess = {
                    successLoginUseCase(
                        response = it,
                        loginType = loginType,
                        loginContext = loginContext,
                        phoneNumberE164 = pendingPhoneNumber,
                        password = password,
                        email = mail
                    )
                },
                onFailure = {
                    failedLoginUseCase(
                        throwable = it,
                        isNetworkConnected = AppHelper.isNetworkAvailable(context),
                        networkErrorMessage = networkMessage,
                        defaultApiErrorMessage = noData
                    )
                }
            )
        }
    }

    /**
     * Called once the version check and any update dialog are done; [proceed] is kept in
     * versionChecked.
     */
    fun proceedAfterVersionCheck(proceed: Boolean) {
        versionChecked = proceed
    }

    /**
     * This stays false until proceedAfterVersionCheck is called.
     */
    var versionChecked = false

    /**
     * The password is masked in toString so that logging the object does not show it; the same
     * applies to InputPhoneData.
     */
    data class InputMailData(@JvmField val mail: String?, @JvmField val password: String) {
        override fun toString(): String = "InputMailData(mail=$mail, password=****)"
    }

    data class InputPhoneData(@JvmField val phoneNumber: String?, @JvmField val password: String) {
        override fun toString(): String =
            "InputPhoneData(phoneNumber=$phoneNumber, password=****)"
    }

    /**
     * LoginStatusHandler reads this on success: a non-null dataForPhoneVerify sends the user to
     * phone verification, and otherwise shouldMoveToMain decides whether the main screen opens.
     */
    data class LoginData(
        val item: LoginItem,
        val type: LoginType,
        val context: LoginContext,
        val needSmsAuth: Boolean,
        val dataForPhoneVerify: SucceededLoginUseCase.DataForPhoneVerify? = null,
        val shouldMoveToMain: Boolean = false
    ) {
        /**
         * copy keeps every other field, including shouldMoveToMain, which LoginStatusHandler
         * ignores once dataForPhoneVerify is set.
         */
        companion object {
            /** The same login data, now carrying what the phone verification screen needs. */
            fun withPhoneVerify(loginData: LoginData, dataForPhoneVerify: SucceededLoginUseCase.DataForPhoneVerify): LoginData =
                loginData.copy(dataForPhoneVerify = dataForPhoneVerify)
        }
    }
}
