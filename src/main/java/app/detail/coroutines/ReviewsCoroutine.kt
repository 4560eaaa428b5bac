package app.detail.coroutines

import api.network.YotpoRequest

/**
 * optionalParameters is appended as is, so it must begin with "&".
 */
suspend fun ProductViewModel.reviewsCoroutine(productSku: String, optionalParameters: String, page: Int): Any? =
    userSession.execute(YotpoRequest(userSession, "products/$productSku/reviews.json?per_page=150$optionalParameters&page=$page"))

/**
 * One reviews page with a sort fragment, as a call object. ProductDetailLambda passes the product
 * sku (the trigger's value) first, then the sort fragment and the page (see ProductDetailCoroutine).
 */
class ReviewsCoroutine(
    private val viewModel: ProductViewModel,
    private val productSku: String,
    private val optionalParameters: String,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.reviewsCoroutine(productSku, optionalParameters, page)
}
