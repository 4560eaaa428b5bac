package app.detail.coroutines

import api.network.GetDetalleContinuation

/**
 * productId becomes the last path segment under app/v1/product.
 */
suspend fun ProductViewModel.productDetailCoroutine(productId: String): Any? =
    repository.execute(GetDetalleContinuation(repository, "app/v1/product/$productId"))

/**
 * The product-detail request as a call object: ProductViewModel builds it with a trailing null and
 * hands it to JsonParser.launch, which runs it.
 */
class ProductDetailCoroutine(
    private val viewModel: ProductViewModel,
    private val productId: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.productDetailCoroutine(productId)
}
