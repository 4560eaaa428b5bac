package app.detail.coroutines

import api.network.GetPromocionesContinuation

/**
 * The caller must supply the full path; it is passed on unchanged.
 */
suspend fun ProductViewModel.promotionsCoroutine(url: String): Any? =
    repository.execute(GetPromocionesContinuation(repository, url))

/** The promotions request for a full URL, as a call object (see ProductDetailCoroutine). */
class PromotionsCoroutine(
    private val viewModel: ProductViewModel,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.promotionsCoroutine(url)
}
