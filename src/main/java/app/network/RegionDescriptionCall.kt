/*
 * Sends a RegionDescriptionRequestItem to regionDescription, with the JWT prefixed by Bearer as
 * the auth value.
 */
package app.network

import com.belnetro.regionpay.app.domain.RegionDescriptionRequestItem

internal suspend fun regionDescriptionCall(
    jwtAuthToken: String,
    repository: ApiRepository,
    request: RegionDescriptionRequestItem,
) = repository.apiInterface.regionDescription("Bearer ${jwtAuthToken}", request)
