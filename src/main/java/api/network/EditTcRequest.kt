package api.network

import okhttp3.RequestBody
import kotlin.coroutines.Continuation

/**
 * PUT of a JSON change to a card on the payments service ("v1/tarjeta/<id>", e.g. {"default":true}).
 */
class EditTcRequest(
    private val repository: ConnectionT1Wrapper,
    private val path: String,
    private val body: RequestBody,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.t1Model.put(path, body)
}
