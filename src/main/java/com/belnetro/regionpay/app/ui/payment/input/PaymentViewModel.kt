/*
 * Holds the payment screen's state as LiveData and launches the network work behind it in
 * viewModelScope. Each entry point reads the bearer, access and FCM tokens from TokenRepository
 * and stops before launching if any is null: payment completion and price confirmation report
 * GotoLogin, while the QR fetch returns silently. Payment completion and price confirmation hand
 * the tokens to completePaymentCoroutine and confirmPrice. The QR fetch calls the API itself, maps
 * failure or success through the injected use cases, and fetches again when the result is Retry.
 */
package com.belnetro.regionpay.app.ui.payment.input

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiRepository
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.ApiResponse
import com.belnetro.regionpay.app.domain.FetchShopQrCodeRequestItem
import com.belnetro.regionpay.app.domain.PaymentCompleteItem
import com.belnetro.regionpay.app.domain.ShopQrCodeItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.LocalTabRepository
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.FailedCompletePaymentUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededApiWithMainUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededCompletePaymentUseCase
import kotlinx.coroutines.launch
import app.ui.payment.confirmPrice
import app.ui.terms.AppHelper
import java.math.BigInteger

class PaymentViewModel(
    private val application: Application,
    val api: ApiRepository,
    val tokenRepository: TokenRepository,
    val localTabRepository: LocalTabRepository,
    val succeededCompletePaymentUseCase: SucceededCompletePaymentUseCase,
    val failedCompletePaymentUseCase: FailedCompletePaymentUseCase,
    val succeededApiWithMainUseCase: SucceededApiWithMainUseCase<ShopQrCodeItem>,
    val failedApiUseCase: FailedApiUseCase<ShopQrCodeItem>,
    val succeededApiUseCase: SucceededApiUseCase<ApiResponse>,
    val failedConfirmPriceUseCase: FailedApiUseCase<ApiResponse>,
) : AndroidViewModel(application) {
    /**
     * Its Status type matches what PaymentStatusObserver accepts.
     */
    val paymentStatus = MutableLiveData<Status<PaymentCompleteItem, PaymentError>>()
    val shopQrCodeStatus = MutableLiveData<Status<ShopQrCodeItem, Throwable>>()
    val countdownText = MutableLiveData<String>()
    val apiResponseStatus = MutableLiveData<Status<ApiResponse, Throwable>>()
    /**
     * Exposed as a plain public field to Java callers rather than through a getter.
     */
    @JvmField
    val showHistory = MutableLiveData<Boolean>()
    val timerMinutes = 5
    var timestamp: Long = 0

    /**
     * Read through the Application on each access; no Activity context is held.
     */
    val applicationContext: Context
        get() = application.applicationContext

    /**
     * Starts the payment-completion request. If a token is missing it never launches, and the
     * observer gets a synchronous GotoLogin instead.
     */
    fun submitPayment(latitude: Double, longitude: Double, regionId: Int, points: Int, reserveNumber: String, businessId: BigInteger) {
        val bearerToken = tokenRepository.bearer
        val accessToken = tokenRepository.accessToken
        val fcmToken = tokenRepository.fcmToken

        // All three tokens are required; a single null stops the call.
        if (bearerToken == null || accessToken == null || fcmToken == null) {
            // Uses value, not postValue, so it must be called on the main thread.
            paymentStatus.value = Status.GotoLogin
            return
        }

        // Passes the view model itself along with the tokens checked above.
        viewModelScope.launch { completePaymentCoroutine(latitude, longitude, regionId, points, this@PaymentViewModel, reserveNumber, bearerToken, fcmToken, accessToken, businessId) }
    }

    /**
     * Same token check as submitPayment, but reports GotoLogin on apiResponseStatus and runs
     * confirmPrice instead.
     */
    fun processPayment(latitude: Double,
                       longitude: Double,
                       regionId: Int,
                       points:Int,
                       reserveNumber:String,
                       businessId:BigInteger) {

        val bearerToken = tokenRepository.bearer
        val accessToken = tokenRepository.accessToken
        val fcmToken = tokenRepository.fcmToken

        if (bearerToken == null || accessToken == null || fcmToken == null) {
            apiResponseStatus.value = Status.GotoLogin
            return
        }

        viewModelScope.launch { confirmPrice(latitude, longitude, regionId, points, reserveNumber, bearerToken, fcmToken, accessToken, businessId) }
    }

    /**
     * 店舗のQRコード情報を取得する
     */
    fun fetchShopQrCode(regionId: Int, shopCode: String) {
        val bearerToken = tokenRepository.bearer
        val accessToken = tokenRepository.accessToken
        val fcmToken = tokenRepository.fcmToken

        if (bearerToken == null || accessToken == null || fcmToken == null) {
            // No status is posted, so shopQrCodeStatus keeps its last value and Loading is never
            // shown.
            return
        }

        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly here.
            shopQrCodeStatus.value = Status.Loading
            val networkErrorMessage = applicationContext.getString(R.string.network_disconnection_error_message)
            val noDataMessage = applicationContext.getString(R.string.no_data)
            // Any exception from building the request or the API call becomes a failed Result
            // instead of escaping the coroutine.
            val result: Result<ShopQrCodeItem> = runCatching {
                val item = FetchShopQrCodeRequestItem(accessToken, regionId, shopCode, fcmToken)
                api.fetchShopQrCode(bearerToken, item)
            }
            val exception = result.exceptionOrNull()
            val shopQrCodeResponseItem = if (exception != null) {
                // Network availability is checked only after a failure and is handed to the
                // failure use case with both messages.
                val isNetworkAvailable = AppHelper.isNetworkAvailable(applicationContext)
                failedApiUseCase.invoke(exception, isNetworkAvailable, networkErrorMessage, noDataMessage)
            } else {
                val shopQrCodeItem = result.getOrThrow()
                // The response's own acctoken is passed on with the item.
                succeededApiWithMainUseCase.invoke(applicationContext, shopQrCodeItem, shopQrCodeItem.acctoken, networkErrorMessage)
            }

            if (shopQrCodeResponseItem != Status.Retry) {
                shopQrCodeStatus.value = shopQrCodeResponseItem
            } else {
                // Calls fetchShopQrCode again, which re-reads the tokens and launches a new
                // coroutine that sets Loading again; the current coroutine then ends.
                fetchShopQrCode(regionId, shopCode) // リトライ
            }
        }
    }

    /**
     * The Int constructor maps by position: PaymentError(3, "msg") gives values()[2], which is
     * NETWORK_ERROR. Any number outside 1 to the enum's size throws an index exception.
     */
    data class PaymentError(val type: PaymentErrorType, val message: String) {
        // The use cases pass the type as its number: 1 INVALID_POINT_CODE, 2 ERROR, 3 NETWORK_ERROR, 4 TIMEOUT.
        constructor(type: Int, message: String) : this(PaymentErrorType.values()[type - 1], message)
    }
}
