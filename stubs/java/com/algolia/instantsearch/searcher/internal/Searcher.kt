// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): a searcher's
// coroutine scope and error handler, written from the app's callers; only the members they call.
package com.algolia.instantsearch.searcher.internal

import com.algolia.instantsearch.core.searcher.Searcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A scope whose failed jobs don't cancel the others. Its jobs start on the main thread (as the
 * library's), so the published loading state, errors and responses reach views and LiveData there;
 * the searchers run the requests themselves on their own dispatcher.
 */
class SearcherScope @JvmOverloads constructor(override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main) : CoroutineScope

/** A failed search publishes its error and ends the loading state. */
class SearcherExceptionHandler<R>(private val searcher: Searcher<R>) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        searcher.error.value = exception
        searcher.isLoading.value = false
    }
}
