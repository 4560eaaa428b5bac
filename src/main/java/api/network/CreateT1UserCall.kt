package api.network

import app.model.UserRequest
import kotlin.coroutines.Continuation

/**
 * POST that creates the payments-service client of the user ("t1pagos/v2/clients").
 */
class CreateT1UserCall(
    private val repository: ApiRepository,
    private val user: UserRequest,
    private val authorization: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.createT1User("t1pagos/v2/clients", user, authorization)
}
