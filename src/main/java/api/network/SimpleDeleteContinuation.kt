package api.network

import okhttp3.RequestBody
import kotlin.coroutines.Continuation

/**
 * DELETE of cart lines: the cart path ("app/v1/cart/<id>[/cp/<cp>]") with {"id","products"} as body.
 */
class SimpleDeleteContinuation(
    private val body: RequestBody,
    private val repository: ApiRepository,
    private val path: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.deleteBody(path, body)
}
