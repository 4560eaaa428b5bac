package api.network

import app.config.Hosts
import kotlin.coroutines.Continuation

/**
 * GET of the statement (payment plans) of a store-credit card (full URL).
 */
class GetCreditoPlanesPagoContinuation(
    private val repository: ApiRepository,
    private val url: String,
    private val authorization: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getCreditoPlanesPago(Hosts.url(url), authorization)
}
