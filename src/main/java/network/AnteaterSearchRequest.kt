package network

import api.network.ConnectionAnteaterWrapper
import kotlin.coroutines.Continuation

/**
 * The own search engine's suggestions for the text typed so far (AnteaterService.suggest):
 * {"suggestions":[{"nombre","clase"}]}.
 */
class AnteaterSearchRequest(
    private val repository: ConnectionAnteaterWrapper,
    private val text: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.anteaterModel.suggest(text)
}
