package api.network

import kotlin.coroutines.Continuation

/**
 * DELETE with the given Authorization header (an address of the account).
 */
class DeleteCall(
    private val repository: ApiRepository,
    private val url: String,
    private val token: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.delete(url, token)
}
