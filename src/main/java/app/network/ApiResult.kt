package app.network

import com.belnetro.regionpay.app.domain.RegionApiError

/**
 * What safeApiCall gives back: the body of a 2xx response, or the error the server sent.
 */
sealed class ApiResult<out T>

data class ApiSuccess<out T>(val data: T) : ApiResult<T>()

data class ApiFailure(val error: RegionApiError) : ApiResult<Nothing>()
