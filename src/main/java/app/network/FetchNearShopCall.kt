/*
 * Sends a FetchNearShopRequestItem to regionShopMap, with the JWT prefixed by Bearer as the auth
 * value.
 */
package app.network

import com.belnetro.regionpay.app.domain.FetchNearShopRequestItem

internal suspend fun fetchNearShopCall(
    jwtAuthToken: String,
    repository: ApiRepository,
    request: FetchNearShopRequestItem,
) = repository.apiInterface.regionShopMap("Bearer ${jwtAuthToken}", request)
