/*
 * Sends a LocalNoticesRequestItem to belriVan, with the JWT prefixed by Bearer as the auth value.
 */
package app.network

import com.belnetro.regionpay.app.domain.LocalNoticesRequestItem

internal suspend fun fetchLocalNoticesCall(
    jwtAuthToken: String,
    repository: ApiRepository,
    request: LocalNoticesRequestItem,
) = repository.apiInterface.belriVan("Bearer ${jwtAuthToken}", request)
