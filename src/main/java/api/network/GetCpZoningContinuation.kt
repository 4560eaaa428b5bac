package api.network

import kotlin.coroutines.Continuation

/**
 * GET of the zoning of a postal code ("shipping/v1/zoning/<cp>"), read as a CpZoningResponse.
 */
class GetCpZoningContinuation(
    private val repository: ApiRepository,
    private val endpoint: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getCpZoning(endpoint)
}
