/*
 * Runs a card query as a parameterless suspend function. The form and token go to
 * connectionModel.cardQuery with an endpoint that Hosts.url resolves once, when the object is
 * built.
 */
package api.network

import app.config.Hosts
import kotlin.coroutines.Continuation
import app.model.PagoExpressForm

class CardQueryPostCall(
    private val repository : ApiRepository,
    private val model: PagoExpressForm,
    private val token: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    private val url = Hosts.url("https://api.store.example/credito-tienda/v1/other-cards/get")
    override suspend fun invoke(): Any?{
        return repository.connectionModel.cardQuery(url, model, token)
    }
}
