package api.network

import app.model.CardRequest
import kotlin.coroutines.Continuation

/**
 * POST of a new card to the payments service ("v1/tarjeta"), which answers its id and token.
 */
class CreateCardT1Continuation(
    private val repository: ConnectionT1Wrapper,
    private val card: CardRequest,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.t1Model.createCard("v1/tarjeta", card)
}
