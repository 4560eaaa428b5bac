package api.network

import kotlin.coroutines.Continuation

/**
 * GET of the product search ("products/v1/products?filter_by[...]"), read as a ProductSearchResponse.
 */
class GetProductsNewApiContinuation(
    private val repository: ApiRepository,
    private val path: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getProductsNewApi(path)
}
