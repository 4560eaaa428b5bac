package api.network

import kotlin.coroutines.Continuation

/**
 * GET of a product's reviews ("products/<id>/reviews.json?...") on the reviews service.
 */
class YotpoRequest(
    private val repository: ConnectionYotpoWrapper,
    private val path: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.yotpoModel.get(path)
}
