/*
 * Wraps a nullable DataSource together with its ConsentFormContent; close and getSource are
 * synchronized, so once close runs every later getSource call throws IllegalStateException, while
 * before that a null source throws NullPointerException.
 */
package app.concurrency

import app.content.ConsentFormContent
import app.io.closeQuietly
import app.stream.DataSource

class ClosableSource(
    private val source: DataSource?,
    private val config: ConsentFormContent
) : ResourceHandle() {

    private var closed = false

    override fun getConfig(): ConsentFormContent = config

    @Synchronized
    override fun close() {
        closed = true
        source?.let { closeQuietly(it) }
    }

    @Synchronized
    override fun getSource(): DataSource {

        if (closed) {
            throw IllegalStateException("closed")
        }

        return source
            ?: throw NullPointerException()
    }
}
