/*
 * Runs a suspending Retrofit call and maps its response to an ApiResult. A 2xx status with a body
 * gives ApiSuccess. Any other outcome gives ApiFailure holding a RegionApiError, parsed with Moshi
 * from the error body when possible and otherwise default-constructed.
 */
package app.network

import com.belnetro.regionpay.app.domain.RegionApiError
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Response

suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>): ApiResult<T> {
    // Exceptions thrown by call, such as network errors, are not caught here and reach the caller.
    val response = call()
    return if (response.raw().code in 200..299) {
        val body = response.body()
        if (body == null) {
            ApiFailure(RegionApiError())
        } else {
            ApiSuccess(body)
        }
    } else {
        val errorBody = response.errorBody()?.string().orEmpty()
        if (errorBody.isEmpty()) {
            ApiFailure(RegionApiError())
        } else {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(RegionApiError::class.java)
            val parsedBody = runCatching { adapter.fromJson(errorBody) }.getOrNull()
            // A body that is not JSON of this shape, or JSON that parses to null, also falls back
            // to a default error.
            if (parsedBody == null) {
                ApiFailure(RegionApiError())
            } else {
                ApiFailure(parsedBody)
            }
        }
    }
}
