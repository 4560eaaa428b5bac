package api.network

import kotlin.coroutines.Continuation

/**
 * GET of a product's promotions ("promotions/rules/validator/?..."), read as a PromotionsDetailModel.
 */
class GetPromocionesContinuation(
    private val repository: ApiRepository,
    private val url: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.connectionModel.getPromociones(url)
}
