package api.network

import app.model.Address
import kotlin.coroutines.Continuation

/**
 * POST of the billing address of a card to the checkout.
 */
class SetDirCajaFacturacionContinuation(
    private val repository: ApiRepository,
    private val address: Address,
    private val cscKey: String,
    private val authorization: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.setDirCajaFacturacion("caja/api/direccion/facturacion", address, cscKey, authorization)
}
