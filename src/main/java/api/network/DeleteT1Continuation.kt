package api.network

import kotlin.coroutines.Continuation

/**
 * DELETE of a card on the payments service ("v1/tarjeta/<id>").
 */
class DeleteT1Continuation(
    private val repository: ConnectionT1Wrapper,
    private val path: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.t1Model.delete(path)
}
