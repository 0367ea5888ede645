/*
 * Holds the repositories and API use cases for the register screen, plus three LiveData fields it
 * observes. No logic runs here. The register status and both boolean flags are written from
 * outside, and the activity seeds the two flags from the country check.
 */
package com.belnetro.regionpay.app.ui.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.belnetro.regionpay.app.domain.RegisterUserInfoItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.LoginRepository
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.data.country.CountryRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededApiUseCase
import app.network.ApiRepository

class RegisterUserInfoViewModel(
    // getApplication() is AndroidViewModel's own; the property's getter takes another JVM name
    @get:JvmName("getApp")
    val application: Application,
    val apiRepository: ApiRepository,
    val loginRepository: LoginRepository,
    val tokenRepository: TokenRepository,
    val countryRepository: CountryRepository,
    val succeededApiUseCase: SucceededApiUseCase<RegisterUserInfoItem>,
    val failedApiUseCase: FailedApiUseCase<RegisterUserInfoItem>,
) : AndroidViewModel(application) {
    /**
     * Each status carries either a RegisterUserInfoItem or a Throwable and is rendered by the
     * activity's status observer.
     */
    val userInfoStatus: MutableLiveData<Status<RegisterUserInfoItem, Throwable>> = MutableLiveData()
    /**
     * The two flags start with no value until the activity sets them.
     */
    val japaneseLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val japaneseSecondaryLiveData: MutableLiveData<Boolean> = MutableLiveData()

}
