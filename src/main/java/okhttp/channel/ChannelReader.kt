/*
 * Copies bytes from a ByteSource into a ktor writer channel until the source closes, the parent
 * Job stops, or a read returns a negative count. The source is closed in every case, and the first
 * failure is rethrown afterwards.
 */
package okhttp.channel

import coroutines.Job
import io.ktor.utils.io.WriterScope
import java.net.SocketTimeoutException
import kotlin.coroutines.CoroutineContext
import request.RequestData
import source.ByteSource
import timeout.Singular

internal class ChannelReader(
    private val channel: ByteSource,
    private val parentContext: CoroutineContext,
    private val requestConfig: RequestData,
) {
    suspend fun read(scope: WriterScope) {
        val input = channel
        var error: Throwable? = null
        var count = 0

        try {
            // A context with no Job counts as active; a negative count from the previous read
            // marks end of input.
            while (input.isOpen &&
                parentContext[Job]?.isActive != false &&
                count >= 0
            ) {
                // Requests room for at least one byte and lets the source fill the buffer
                // directly.
                scope.channel.write(1) { buffer ->
                    try {
                        count = input.read(buffer)
                    } catch (ex: Throwable) {
                        // Socket timeouts are rewrapped with the request data; other errors pass
                        // through unchanged.
                        throw if (ex is SocketTimeoutException) Singular.socketTimeoutException(requestConfig, ex) else ex
                    }
                }
            }
        } catch (t: Throwable) {
            error = t
        } finally {
            try {
                input.close()
            } catch (t: Throwable) {
                // A close failure is attached as suppressed to an earlier error, or becomes the
                // error itself.
                error = error?.apply { addSuppressed(t) } ?: t
            }
        }
        error?.let { throw it }
    }
}
