package api.network

import kotlin.coroutines.Continuation

/**
 * GET of a product's detail ("app/v1/product/<id>"), read as a DetailModel.
 */
class GetDetalleContinuation(
    private val repository: ApiRepository,
    private val path: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getDetalle(path)
}
