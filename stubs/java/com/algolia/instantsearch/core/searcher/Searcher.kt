// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): the searcher
// contract and its job slots, written from the app's callers; only the members they call.
package com.algolia.instantsearch.core.searcher

import com.algolia.instantsearch.core.subscription.SubscriptionValue
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs searches and publishes the loading state, the last error and the last response. */
interface Searcher<R> {
    val isLoading: SubscriptionValue<Boolean>
    val error: SubscriptionValue<Throwable?>
    val response: SubscriptionValue<R?>
    val scope: CoroutineScope
    fun setQuery(query: String)
    fun searchAsync(): Job
    suspend fun search(): R
    fun cancel()
}

/** A fixed number of slots for the running search jobs (the oldest is dropped when all are busy). */
class Sequencer(val maxOperations: Int = 5) {
    val operations: Array<AtomicRef<Job?>> = Array(maxOperations) { atomic<Job?>(null) }
}
