/*
 * Wraps one search-engine GET as a suspending call object whose continuation argument is unused.
 */
package api.network

import kotlin.coroutines.Continuation

/**
 * GET of the own search engine ("search?client=...&q=...&start=...&num=...").
 */
class SearchRequest(
    private val repository: ConnectionAnteaterWrapper,
    private val url: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    /**
     * The whole query URL is handed as given to anteaterModel.
     */
    override suspend fun invoke(): Any? = repository.anteaterModel.search(url)
}
