package api.network

import kotlin.coroutines.Continuation

/**
 * GET of the order summary of the checkout, read as a CheckoutSummary.
 */
class GetCajaDetalleCompraContinuation(
    private val repository: ApiRepository,
    private val areaKey: String,
    private val authenticationToken: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getCajaDetalleCompra("caja/api/detalle-compra", areaKey, authenticationToken)
}
