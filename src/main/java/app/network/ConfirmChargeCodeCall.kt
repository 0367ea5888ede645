/*
 * Passes the terminal id and ConfirmChargeRequest unchanged to confirmChargeCode, with no Bearer
 * token.
 */
package app.network

import com.belnetro.regionpay.app.domain.ConfirmChargeRequest

internal suspend fun confirmChargeCodeCall(
    repository: ApiRepository,
    terminalId: String,
    request: ConfirmChargeRequest,
) = repository.apiInterface.confirmChargeCode(terminalId, request)
