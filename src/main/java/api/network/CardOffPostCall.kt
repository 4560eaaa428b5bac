/*
 * Suspend function object for a card-off request. The caller supplies the path, and Hosts.url
 * resolves it on every invoke before cardOff runs with the model and token.
 */
package api.network

import app.config.Hosts
import kotlin.coroutines.Continuation
import app.model.CardOffModel

class CardOffPostCall(
    private val repository : ApiRepository,
    private val path: String,
    private val model: CardOffModel,
    private val token : String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any?{
        return repository.connectionModel.cardOff(Hosts.url(path), model, token)
    }
}
