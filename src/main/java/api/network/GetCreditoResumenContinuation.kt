package api.network

import app.config.Hosts
import kotlin.coroutines.Continuation

/**
 * GET of the summary of a store-credit card (full URL), read as a list of CreditSummaryModel.
 */
class GetCreditoResumenContinuation(
    private val repository: ApiRepository,
    private val url: String,
    private val authorization: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getCreditoResumen(Hosts.url(url), authorization)
}
