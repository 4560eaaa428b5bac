package api.network

import app.model.EditCardModel
import kotlin.coroutines.Continuation

/**
 * PUT of a card's new data on the payments service ("v1/tarjeta/<id>").
 */
class BatchSender(
    private val repository: ConnectionT1Wrapper,
    private val path: String,
    private val card: EditCardModel,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.t1Model.editCard(path, card)
}
