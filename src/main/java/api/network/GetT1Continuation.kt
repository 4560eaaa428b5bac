package api.network

import kotlin.coroutines.Continuation

/**
 * GET of one card on the payments service ("v1/tarjeta/<id>"), without csc-key or Bearer token.
 */
class GetT1Continuation(
    private val repository: ConnectionT1Wrapper,
    private val path: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.t1Model.get(path)
}
