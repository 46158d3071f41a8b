/*
 * Adapts Volley's transport layer to OkHttp. executeRequest turns a Volley request into an OkHttp
 * request and runs it synchronously on the injected client. It then packs the status code, headers
 * and fully read body into Volley's HttpResponse. Outgoing bodies are built by createRequestBody,
 * and response bodies are drained by the private readBytes helper.
 */
package app.util2

import java.io.ByteArrayOutputStream
import java.io.InputStream

import com.android.volley.Header
import com.android.volley.Request as VolleyRequest
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class OkHttpFetcher(private val okHttpClient: OkHttpClient) : BaseHttpStack() {

    /**
     * Copies the stream into memory in 1024-byte chunks until read returns -1, so an empty stream
     * yields an empty array.
     */
    private fun InputStream.readBytes(): ByteArray {
        val buffer = ByteArrayOutputStream()
        val data = ByteArray(1024)
        var nRead: Int
        while (read(data, 0, data.size).also { nRead = it } != -1) {
            buffer.write(data, 0, nRead)
        }
        return buffer.toByteArray()
    }

   override fun executeRequest(     request: VolleyRequest<*>,     additionalHeaders: MutableMap<String, String>): HttpResponse {
        val url = request.url
        val requestBuilder = Request.Builder().url(url)

        // The request's own headers first, then the additional ones
        request.headers.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        // addHeader appends rather than replaces, so a name present in both maps is sent twice.
        additionalHeaders.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        // The numeric codes are Volley's Request.Method values; TRACE and any other unlisted code
        // reach the else branch and throw.
        when (request.method) {
            0 -> { // GET
                requestBuilder.get()
            }
            1 -> { // POST
                val body = request.body?.let { createRequestBody(it, request.bodyContentType) }
                // OkHttp refuses a null body for POST, PUT and PATCH, so a missing Volley body
                // becomes an empty one with no content type; DELETE gets the same treatment.
                requestBuilder.post(body ?: RequestBody.create(null, ByteArray(0)))
            }
            3 -> { // DELETE
                val body = request.body?.let { createRequestBody(it, request.bodyContentType) }
                requestBuilder.delete(body ?: RequestBody.create(null, ByteArray(0)))
            }
            7 -> { // PATCH
                val body = request.body?.let { createRequestBody(it, request.bodyContentType) }
                requestBuilder.patch(body ?: RequestBody.create(null, ByteArray(0)))
            }
            4 -> { // HEAD
                requestBuilder.head()
            }
            2 -> { // PUT
                val body = request.body?.let { createRequestBody(it, request.bodyContentType) }
                requestBuilder.put(body ?: RequestBody.create(null, ByteArray(0)))
            }

            5 -> { // OPTIONS
                requestBuilder.method("OPTIONS", null)
            }

            else -> throw IllegalStateException("Unsupported request method: ${request.method}")
        }

        val burnRequest = requestBuilder.build()
        // execute blocks the calling thread until the response arrives; non-2xx statuses are
        // returned as ordinary responses, not thrown, and left for Volley to interpret.
        val response = okHttpClient.newCall(burnRequest).execute()
        // use closes the body stream after reading, and a response without a body yields zero
        // bytes.
        val bytes = response.body?.byteStream()?.use { it.readBytes() } ?: ByteArray(0)
        val headers = response.headers.map { (k, v) -> Header(k, v) }
        return HttpResponse(response.code, headers, bytes)
    }

    private fun createRequestBody(body: ByteArray, contentType: String?): RequestBody =
        RequestBody.create(contentType?.toMediaTypeOrNull(), body)

}
