package connectivity

import api.ApiResult
import okhttp3.ResponseBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base of the repositories: runs one service call inside safeCall, so a success, an HTTP error
 * (its code and error body) and a thrown exception all come back as an ApiResult with the headers.
 */
abstract class BaseRepository {

    companion object {

        /**
         * The call may give an ApiResult, a retrofit Response or a plain body (see ApiResult.of);
         * the payload type is the one the caller declares.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> safeCall(call: suspend () -> Any?): ApiResult<T> =
            try {
                ApiResult.of(call()) as ApiResult<T>
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.failure(e) as ApiResult<T>
            }
    }

    /**
     * Runs one call object (a request class of api.network, built with its trailing null) inside
     * safeCall. The payload is the response body, or the model that the call's service method reads
     * (the handlers cast data to it). The callers use the names below for the same thing.
     */
    suspend fun execute(continuation: suspend () -> Any?): ApiResult<ResponseBody> = safeCall(continuation)

    suspend fun call(continuation: suspend () -> Any?): ApiResult<ResponseBody> = safeCall(continuation)

    suspend fun safeApiCall(continuation: suspend () -> Any?): ApiResult<ResponseBody> = safeCall(continuation)

    suspend fun executeRequest(continuation: suspend () -> Any?): ApiResult<ResponseBody> = safeCall(continuation)

    suspend fun request(continuation: suspend () -> Any?): ApiResult<ResponseBody> = safeCall(continuation)

    suspend fun executeSearch(continuation: suspend () -> Any?): ApiResult<ResponseBody> = safeCall(continuation)
}
