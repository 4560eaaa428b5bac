package api.network

import kotlin.coroutines.Continuation

/**
 * DELETE without the Authorization header (a gift of a gift table).
 */
class DeleteRequest(
    private val repository: ApiRepository,
    private val url: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.delete(url)
}
