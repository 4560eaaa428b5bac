package api.network

import kotlin.coroutines.Continuation

/**
 * GET of one saved card of the checkout ("caja/api/tarjetas/<id>"), read as a CardDataModel.
 */
class GetCajaDatosTarjetaContinuation(
    private val repository: ApiRepository,
    private val path: String,
    private val areaKey: String,
    private val authenticationToken: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getCajaDatosTarjeta(path, areaKey, authenticationToken)
}
