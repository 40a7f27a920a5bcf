/*
 * Holds the metadata of a cached HTTP response: send and receive times, a TLS flag and the
 * response headers. An entry is built either from a live Response or by reading a text record from
 * D_2. writeTo produces the layout that the reading constructor expects: four numeric lines, then
 * one "name: value" line per header, each ended by byte 10. cacheControl and contentType are lazy
 * values built by CacheEntryInitializer with indices 0 and 1.
 */
package app.httpcache

import G9.B_2
import G9.D_2
import W8.g_2
import okhttp3.Headers
import okhttp3.Response

class CacheEntry {
    val sentRequestMillis: Long
    val receivedResponseMillis: Long
    val isTls: Boolean
    val responseHeaders: Headers
    val cacheControl = V4.b_2.w(g_2.NONE, CacheEntryInitializer(this, 0))
    val contentType = V4.b_2.w(g_2.NONE, CacheEntryInitializer(this, 1))

    constructor(rawSource: D_2) {
        sentRequestMillis = rawSource.k(Long.MAX_VALUE).toLong()
        receivedResponseMillis = rawSource.k(Long.MAX_VALUE).toLong()
        // Any value above zero counts as TLS, while writeTo only ever writes 1 or 0.
        isTls = rawSource.k(Long.MAX_VALUE).toInt() > 0
        // This count decides how many header lines the loop reads; a count of 0 gives empty
        // headers.
        val responseHeadersLineCount =
            rawSource.k(Long.MAX_VALUE).toInt()
        val responseHeadersBuilder = Headers.Builder()

        for (i in 0 until responseHeadersLineCount) {
            val line = rawSource.k(Long.MAX_VALUE)
            // Splits at the first colon. For "Age: 5" the colon is at 3, so the name is "Age" and
            // the value starts at index 4.
            var index = r9.g_2.a0(line, ':', 0, 6)
            if (index == -1) {
                throw IllegalArgumentException("Unexpected header: $line")
            }
            // Header lines are stored as "name: value"; the name is trimmed, the value kept as is
            val name = r9.g_2.p0(line.substring(0, index)).toString()
            index++
            val value = line.substring(index)
            responseHeadersBuilder.c(name, value)
        }
        responseHeaders = responseHeadersBuilder.d()
    }

    /**
     * Copies the fields of response as they are; isTls is true when its e is non-null.
     */
    constructor(response: Response) {
        sentRequestMillis = response.u
        receivedResponseMillis = response.v
        isTls = response.e != null
        responseHeaders = response.f
    }

    /**
     * The write order has to match the reading constructor field for field, so changing one means
     * changing the other.
     */
    fun writeTo( sink: B_2) {
        sink.G( sentRequestMillis)
        sink.writeByte( 10)
        sink.G( receivedResponseMillis)
        sink.writeByte( 10)
        sink.G( if (isTls) 1L else 0L)
        sink.writeByte( 10)
        sink.G( responseHeaders.size().toLong())
        sink.writeByte( 10)
        for (i in 0 until responseHeaders.size()) {
            sink.s( responseHeaders.b( i))
            sink.s( ": ")
            sink.s( responseHeaders.d( i))
            sink.writeByte( 10)
        }
    }
}
