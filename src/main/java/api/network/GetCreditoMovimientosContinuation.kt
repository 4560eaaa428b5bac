package api.network

import app.config.Hosts
import kotlin.coroutines.Continuation

/**
 * GET of the movements of a store-credit card (full URL with card, NoInternet and period).
 */
class GetCreditoMovimientosContinuation(
    private val repository: ApiRepository,
    private val url: String,
    private val authorization: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getCreditoMovimientos(Hosts.url(url), authorization)
}
