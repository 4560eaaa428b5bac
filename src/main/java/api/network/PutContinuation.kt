package api.network

import okhttp3.RequestBody
import kotlin.coroutines.Continuation

/**
 * PUT of a JSON body with the given Authorization header (addresses, gift-table carts).
 */
class PutContinuation(
    private val repository: ApiRepository,
    private val path: String,
    private val body: RequestBody,
    private val token: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.put(path, body, token)
}
