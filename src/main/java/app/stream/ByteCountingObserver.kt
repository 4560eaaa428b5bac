/*
 * Copies a ByteReadChannel into the WriterScope's channel in pooled-buffer chunks. After each
 * write it calls observer with the running byte total and the limit, or -1 when limit is null. The
 * pooled buffer is returned even if reading or writing fails.
 */
package app.stream

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import pool.byteArrayPool

class ByteCountingObserver(
    private val limit: Long?,
    private val channel: ByteReadChannel,
    private val observer: suspend (Long, Long) -> Unit,
) {
    suspend fun WriterScope.observe() {
        val buffer = byteArrayPool.borrow()
        var totalRead = 0L
        val limitValue = limit ?: -1L
        try {
            // The source is qualified because a bare channel here resolves to the WriterScope's
            // output. For example, reads of 4, 4 and 2 bytes with limit 10 report (4,10), (8,10)
            // and (10,10).
            while (!this@ByteCountingObserver.channel.isClosedForRead) {
                val read = this@ByteCountingObserver.channel.readAvailable(buffer, 0, buffer.size)
                if (read == -1) break
                channel.writeFully(buffer, 0, read)
                totalRead += read
                observer(totalRead, limitValue)
            }
            val cause = this@ByteCountingObserver.channel.closedCause
            // The output is closed with the source's cause, so a failed source fails the reader
            // too.
            channel.close(cause)
            // An empty body still reports its progress once
            if (cause == null && totalRead == 0L) {
                observer(totalRead, limitValue)
            }
        } finally {
            byteArrayPool.recycle(buffer)
        }
    }
}
