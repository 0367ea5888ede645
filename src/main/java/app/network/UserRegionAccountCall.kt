/*
 * Sends a UserRegionAccountRequest to userRegionAccount, with the JWT prefixed by Bearer as the
 * auth value.
 */
package app.network

import com.belnetro.regionpay.app.domain.UserRegionAccountRequest

internal suspend fun userRegionAccountCall(
    jwtAuthToken: String,
    repository: ApiRepository,
    request: UserRegionAccountRequest,
) = repository.apiInterface.userRegionAccount("Bearer ${jwtAuthToken}", request)
