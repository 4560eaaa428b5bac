package api.network

import kotlin.coroutines.Continuation

/**
 * GET of the signed-in user's data ("app/v1/user": {"data":{id, name, email, ...}}).
 */
class GetNoHeaderIsAppContinuation(
    private val repository: ApiRepository,
    private val token: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getNoHeaderIsApp("app/v1/user", token)
}
