package api.network

import app.model.CreditCardModel
import kotlin.coroutines.Continuation

/**
 * POST of a bank card to the checkout's saved cards ("caja/api/tarjetas"), with the csc-key and the Bearer token.
 */
class AddTarjetaToCajaRequest(
    private val repository: ApiRepository,
    private val card: CreditCardModel,
    private val cscKey: String,
    private val authorization: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.addTarjetaToCaja("caja/api/tarjetas", card, cscKey, authorization)
}
