/*
 * Passes the terminal id and ChargeHistoryRequestItem unchanged to chargeHistory, with no Bearer
 * token.
 */
package app.network

import com.belnetro.regionpay.app.domain.ChargeHistoryRequestItem

internal suspend fun fetchChargeHistoryCall(
    repository: ApiRepository,
    terminalId: String,
    request: ChargeHistoryRequestItem,
) = repository.apiInterface.chargeHistory(terminalId, request)
