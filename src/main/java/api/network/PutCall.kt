/*
 * Generic put wrapper. The body comes first in the constructor, and no token is taken, so only
 * path and body reach connectionModel.put.
 */
package api.network

import kotlin.coroutines.Continuation
import okhttp3.RequestBody

class PutCall(
    private val model: RequestBody,
    private val repository : ApiRepository,
    private val path: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any?{
        return repository.connectionModel.put(path, model)
    }
}
