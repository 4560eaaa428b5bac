/*
 * Wraps one credit-application PUT as a suspending call object; the constructor's continuation
 * argument is never read.
 */
package api.network

import app.config.Hosts
import app.model.CreditoFormulario
import kotlin.coroutines.Continuation

/**
 * PUT of a credit application; the answer holds its folio.
 */
class PutCreditoFormularioContinuation(
    private val repository: ApiRepository,
    private val form: CreditoFormulario,
    private val authorization: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    /**
     * The endpoint is a fixed absolute address run through Hosts.url.
     */
    override suspend fun invoke(): Any? = repository.connectionModel.putCreditoFormulario(Hosts.url("https://api.shop.example/credito-sears/v1/requests"), form, authorization)
}
