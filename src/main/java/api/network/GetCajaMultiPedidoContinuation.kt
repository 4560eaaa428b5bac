package api.network

import kotlin.coroutines.Continuation

/**
 * GET of the checkout's order state, read as a MultiOrderCheckout.
 */
class GetCajaMultiPedidoContinuation(
    private val repository: ApiRepository,
    private val areaKey: String,
    private val authenticationToken: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getCajaMultiPedido("caja/api/multipedido", areaKey, authenticationToken)
}
