/*
 * Binds the tokens for a company search. Invoking it calls searchCompany with a Bearer header
 * built from token and a map holding accessToken under acctoken and fcmToken under fcm_token.
 */
package app.network

import com.belnetro.regionpay.app.domain.SearchCompany
import retrofit2.Response

class SearchCompanyCoroutine(private val token: String,
                             private val accessToken: String,
                             private val fcmToken: String,
                             private val repository: ApiRepository) {
    suspend operator fun invoke(): Response<SearchCompany> {
        return repository.apiInterface.searchCompany(
            "Bearer $token",
            mapOf("acctoken" to accessToken,
                  "fcm_token" to fcmToken)
        )
    }
}
