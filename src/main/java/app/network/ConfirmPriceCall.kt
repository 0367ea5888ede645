/*
 * Sends a ConfirmPriceRequestItem to confirmPrice, with the JWT prefixed by "Bearer " as the auth
 * value.
 */
package app.network

import com.belnetro.regionpay.app.domain.ConfirmPriceRequestItem

internal suspend fun confirmPriceCall(
    jwtAuthToken: String,
    repository: ApiRepository,
    request: ConfirmPriceRequestItem,
) =
    repository.apiInterface.confirmPrice("Bearer ${jwtAuthToken}", request)
