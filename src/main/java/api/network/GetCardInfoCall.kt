package api.network

import app.model.CardInfoRequest
import kotlin.coroutines.Continuation

/**
 * POST that reads one card of the payments service ("v1/tarjeta/<id>").
 */
class GetCardInfoCall(
    private val repository: ConnectionT1Wrapper,
    private val path: String,
    private val request: CardInfoRequest,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.t1Model.getCardInfo(path, request)
}
