package api.network

import app.model.CreditPayment
import kotlin.coroutines.Continuation

/**
 * POST of a store-credit payment to the payments service ("v1/pagos").
 */
class PostCreditoPaymentT1Continuation(
    private val repository: ConnectionT1Wrapper,
    private val payment: CreditPayment,
    private val cscKey: String,
    private val authorization: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.t1Model.payment("v1/pagos", payment, cscKey, authorization)
}
