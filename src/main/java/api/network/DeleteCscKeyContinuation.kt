package api.network

import kotlin.coroutines.Continuation

/**
 * DELETE of a checkout record ("caja/api/tarjetas/<id>", "caja/api/direcciones/<id>") with the csc-key and the Bearer token.
 */
class DeleteCscKeyContinuation(
    private val repository: ApiRepository,
    private val path: String,
    private val cscKey: String,
    private val authorization: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.deleteCscKey(path, cscKey, authorization)
}
