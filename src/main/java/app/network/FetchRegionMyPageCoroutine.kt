/*
 * Binds a token and request for one myPageTop call; invoking it sends both through the
 * repository's API interface, with "Bearer " prepended to the token.
 */
package app.network

import com.belnetro.regionpay.app.domain.RegionMyPageItem
import com.belnetro.regionpay.app.domain.RegionRequestItem
import retrofit2.Response

class FetchRegionMyPageCoroutine(
    private val token: String,
    private val repository: ApiRepository,
    private val request: RegionRequestItem
) {
    suspend operator fun invoke(): Response<RegionMyPageItem> {
        return repository.apiInterface.myPageTop("Bearer $token", request)
    }
}
