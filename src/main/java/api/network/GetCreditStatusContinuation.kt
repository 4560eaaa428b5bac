package api.network

import app.config.Hosts
import kotlin.coroutines.Continuation

/**
 * GET of the status of a credit application (full URL with the folio).
 */
class GetCreditStatusContinuation(
    private val repository: ApiRepository,
    private val url: String,
    private val authorization: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getCreditStatus(Hosts.url(url), authorization)
}
