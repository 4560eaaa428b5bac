package app.detail.coroutines

import api.network.GetDetalleContinuation

/**
 * productId becomes the last path segment under app/v1/product.
 */
suspend fun ProductViewModel.productDetailCoroutine(productId: String): Any? =
    repository.execute(GetDetalleContinuation(repository, "app/v1/product/$productId"))
