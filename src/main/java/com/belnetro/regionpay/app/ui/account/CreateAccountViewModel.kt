/*
 * Holds account-creation state for CreateAccountActivity: a formatted phone number and a
 * CreateAccountItem, both null until set. The activity observes statusLiveData through
 * StatusObserver, and the repository and the success and failure use cases come in through the
 * constructor.
 */
package com.belnetro.regionpay.app.ui.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.belnetro.regionpay.app.domain.CreateAccountItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededCreateAccountUseCase
import app.network.ApiRepository

class CreateAccountViewModel(
    val app: Application,
    val repository: ApiRepository,
    val succeededUseCase: SucceededCreateAccountUseCase,
    val failedUseCase: FailedApiUseCase<CreateAccountItem>
) : AndroidViewModel(app) {
    @JvmField var formattedPhoneNumber: String? = null
    @JvmField var createAccountItem: CreateAccountItem? = null

    val statusLiveData = MutableLiveData<Status<CreateAccountItem, Throwable>>()
}
