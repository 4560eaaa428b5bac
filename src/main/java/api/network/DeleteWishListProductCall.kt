package api.network

import okhttp3.RequestBody
import kotlin.coroutines.Continuation

/**
 * DELETE of products from the wish list; the body is the one the add sends: {"products":[id],"token"}.
 */
class DeleteWishListProductCall(
    private val body: RequestBody,
    private val repository: ApiRepository,
    private val token: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.deleteBody("app/v1/wish-list", body, token)
}
