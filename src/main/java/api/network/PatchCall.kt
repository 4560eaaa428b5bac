/*
 * Generic patch wrapper: invoke forwards the caller's path, prebuilt RequestBody and token
 * unchanged to connectionModel.patch and returns whatever it yields.
 */
package api.network

import kotlin.coroutines.Continuation
import okhttp3.RequestBody

class PatchCall (
    private val repository : ApiRepository,
    private val path: String,
    private val model: RequestBody,
    private val token : String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any?{
        return repository.connectionModel.patch(path, model, token)
    }
}
