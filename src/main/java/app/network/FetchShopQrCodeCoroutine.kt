/*
 * Binds a token and request for reading a shop QR code; each invocation sends them through the
 * repository's API interface as readShopQr, with "Bearer " prepended to the token.
 */
package app.network

import com.belnetro.regionpay.app.domain.FetchShopQrCodeRequestItem
import com.belnetro.regionpay.app.domain.ShopQrCodeItem
import retrofit2.Response

class FetchShopQrCodeCoroutine(private val token: String,
                               private val repository: ApiRepository,
                               private val request: FetchShopQrCodeRequestItem) {
    suspend operator fun invoke(): Response<ShopQrCodeItem> {
        return repository.apiInterface.readShopQr("Bearer $token", request)
    }
}
