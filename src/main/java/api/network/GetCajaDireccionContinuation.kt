package api.network

import kotlin.coroutines.Continuation

/**
 * GET of one address of the checkout ("caja/api/direcciones/<id>"), read as an Address.
 */
class GetCajaDireccionContinuation(
    private val repository: ApiRepository,
    private val path: String,
    private val areaKey: String,
    private val authenticationToken: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getCajaDireccion(path, areaKey, authenticationToken)
}
