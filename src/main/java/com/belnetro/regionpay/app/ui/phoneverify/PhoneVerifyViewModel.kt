/*
 * Holds the dependencies the phone verification screen reaches through its view model, including
 * the login repository the activity writes into, and two LiveData streams that the activity
 * observes for verification status and for the move to login.
 */
package com.belnetro.regionpay.app.ui.phoneverify

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.network.ApiRepository
import com.belnetro.regionpay.app.domain.LoginItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.LoginRepository
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedSmsAuthUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededSmsAuthUseCase

class PhoneVerifyViewModel(
    val context: Application,
    val apiClient: ApiRepository,
    val loginRepository: LoginRepository,
    val tokenRepository: TokenRepository,
    val succeededSmsAuthUseCase: SucceededSmsAuthUseCase,
    val failedSmsAuthUseCase: FailedSmsAuthUseCase<LoginItem>
) : AndroidViewModel(context) {

    /**
     * Both streams are public and mutable, so any holder can set them. They start without a value,
     * so observers receive nothing until the first value is set.
     */
    val statusLiveData = MutableLiveData<Status<LoginItem, Throwable>>()
    val moveToLoginLiveData = MutableLiveData<Boolean>()
}
