/*
 * Sends a password-reset request and exposes its progress and result, and also holds the login
 * type state the screen switches between. `passwordReset` checks the stored FCM token and the
 * input, then publishes `Loading` to `passwordResetStatus`. It calls the API in `viewModelScope`
 * and publishes whatever `Status` the success or failure use case builds from the outcome. The
 * login type fields are set by the activity.
 */
package com.belnetro.regionpay.app.ui.passforget

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiRepository
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.PasswordResetItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.LoginRepository
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededPasswordResetUseCase
import kotlinx.coroutines.launch
import app.ui.login.LoginType
import app.ui.terms.AppHelper

class PasswordForgetViewModel (
    private val application: Application,
    private val passwordResetService : ApiRepository,
    loginRepository: LoginRepository,
    private val tokenRepository : TokenRepository,
    private val succeededPasswordResetUseCase: SucceededPasswordResetUseCase,
    private val failedApiUseCase: FailedApiUseCase<PasswordResetItem>
) : AndroidViewModel(application) {
    /**
     * Carries the login type read at screen start, while `loginTypeChanges` also carries each
     * later user switch.
     */
    val loginTypeLive = MutableLiveData<LoginType>()
    @JvmField
    var currentLoginType: LoginType = LoginType.LOGIN_TYPE_PHONE_VERIFY
    val loginRepository: LoginRepository
    val loginTypeChanges = MutableLiveData<LoginType>()
    val passwordResetStatus = MutableLiveData<Status<PasswordResetItem, Throwable>>()
    /**
     * A null token or empty text returns without setting any status, so observers get no feedback
     * for those cases.
     */
    fun passwordReset(textEdit: String) {
        val fcm = tokenRepository.fcmToken
        if (fcm == null) {
            Log.d("RegionPAY", "fcmが不正です。")
            return
        }
        if (textEdit.isEmpty()) {
            return
        }
        viewModelScope.launch {
            // `viewModelScope` runs on the main thread, so `value` can be set directly here
            // instead of using `postValue`.
            passwordResetStatus.value = Status.Loading
            // Both messages are read before the call, so the failure branch can pass them to
            // `failedApiUseCase` without further lookups.
            val networkDisconnectionErrorMessage =
                application.applicationContext.getString(R.string.network_disconnection_error_message)
            val noData = application.applicationContext.getString(R.string.no_data)
            val result = runCatching {
                passwordResetService.passwordReset(
                    textEdit,
                    fcm
                )
            }
            // Network availability is checked only on failure, at the moment the error is handled,
            // so the use case can choose between the disconnection message and other errors.
            val resetStatus: Status<PasswordResetItem, Throwable> = result.fold(
                onSuccess = { response ->
                    succeededPasswordResetUseCase(response)
                },
                onFailure = { error ->
                    failedApiUseCase(
                        error,
                        AppHelper.isNetworkAvailable(application.applicationContext),
                        networkDisconnectionErrorMessage,
                        noData
                    )
                }
            )
            passwordResetStatus.value = resetStatus
        }
    }
    init {
        // The property is declared without an initializer, so this block must assign it from the
        // constructor parameter.
        this.loginRepository = loginRepository
    }
}
