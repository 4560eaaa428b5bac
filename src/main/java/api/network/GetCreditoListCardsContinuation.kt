package api.network

import app.config.Hosts
import kotlin.coroutines.Continuation

/**
 * GET of the cards of a payments-service client (full URL).
 */
class GetCreditoListCardsContinuation(
    private val repository: ConnectionT1Wrapper,
    private val url: String,
    private val authorization: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.t1Model.getCards(Hosts.url(url), authorization)
}
