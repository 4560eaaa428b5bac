package app.detail.coroutines

import api.network.YotpoRequest

/**
 * Asks for reviews sorted by up-votes, highest first, with no page given.
 */
suspend fun ProductViewModel.yotpoReviewsCoroutine(productId: String): Any? =
    userSession.execute(YotpoRequest(userSession, "products/$productId/reviews.json?sort=votes_up&direction=desc"))

/** The first reviews page of a product, as a call object (see ProductDetailCoroutine). */
class YotpoReviewsCoroutine(
    private val viewModel: ProductViewModel,
    private val productId: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.yotpoReviewsCoroutine(productId)
}
