/*
 * Downloads a file through StreamingInterface and returns its body as an InputStream, which the
 * caller reads and must close.
 */
package app.network

import java.io.InputStream
import java.security.InvalidParameterException

class StreamingRepository(private val streamingInterface: StreamingInterface) {
    suspend fun downloadPaySoundFile(endPoint: String): InputStream {
        // An empty path is rejected before any request is made.
        if (endPoint.isEmpty()) throw InvalidParameterException("endPoint is empty.")
        val responseBody = streamingInterface.downloadFile(endPoint)
        return responseBody.byteStream()
    }
}
