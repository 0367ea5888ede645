/*
 * Binds a token and request for one accountHistory call; invoking it sends both through the
 * repository's API interface, with the token passed as given and no Bearer prefix.
 */
package app.network

import com.belnetro.regionpay.app.domain.HistoryRequestItem
import com.belnetro.regionpay.app.domain.HistoryResponse
import retrofit2.Response

class FetchHistoryCoroutine(
    private val repository: ApiRepository,
    private val token: String,
    private val request: HistoryRequestItem
) {
    suspend operator fun invoke(): Response<HistoryResponse> {
        return repository.apiInterface.accountHistory(token, request)
    }
}
