package app.detail.coroutines

import api.network.YotpoRequest

/**
 * optionalParameters is appended as is, so it must begin with "&".
 */
suspend fun ProductViewModel.reviewsCoroutine(productSku: String, optionalParameters: String, page: Int): Any? =
    userSession.execute(YotpoRequest(userSession, "products/$productSku/reviews.json?per_page=150$optionalParameters&page=$page"))
