/*
 * Declares a streaming GET for a path the caller supplies; encoded = true leaves slashes in
 * endPoint unescaped.
 */
package app.network

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface StreamingInterface {
    @GET("{endPoint}")
    @Streaming
    suspend fun downloadFile(
        @Path(value = "endPoint", encoded = true) endPoint: String): ResponseBody
}
