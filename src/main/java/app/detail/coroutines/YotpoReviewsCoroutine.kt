package app.detail.coroutines

import api.network.YotpoRequest

/**
 * Asks for reviews sorted by up-votes, highest first, with no page given.
 */
suspend fun ProductViewModel.yotpoReviewsCoroutine(productId: String): Any? =
    userSession.execute(YotpoRequest(userSession, "products/$productId/reviews.json?sort=votes_up&direction=desc"))
