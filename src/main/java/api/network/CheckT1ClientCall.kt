package api.network

import kotlin.coroutines.Continuation

/**
 * GET of a payments-service client ("t1pagos/v2/clients/<user id>"): 200 when the client exists.
 */
class CheckT1ClientCall(
    private val repository: ApiRepository,
    private val path: String,
    private val authorization: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getT1Client(path, authorization)
}
