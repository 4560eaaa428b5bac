/*
 * Runs Algolia hits searches for a query, filters and index that can change between searches.
 * search() builds an IndexQuery from the current index and query and runs it on the given
 * dispatcher. searchAsync() launches search() in the scope and publishes the loading state and the
 * response through observable values. Launched jobs are kept in a fixed number of sequencer slots,
 * and the oldest is cancelled when all slots are full. Filters are stored in the search service,
 * not in this class.
 */
package app.search.request

import com.algolia.instantsearch.core.subscription.SubscriptionValue as ObservableValue
import com.algolia.search.model.filter.Filter
import com.algolia.instantsearch.searcher.SearcherFilters as FiltersHolder
import com.algolia.instantsearch.searcher.SearcherIndex as IndexHolder
import com.algolia.instantsearch.searcher.SearcherQuery as QueryHolder
import com.algolia.instantsearch.searcher.internal.SearcherExceptionHandler as SearchResultsFlow
import com.algolia.instantsearch.searcher.hits.DefaultHitsSearchService
import com.algolia.instantsearch.core.searcher.Searcher as SequencerHandle
import com.algolia.instantsearch.core.searcher.Sequencer as SequencerState
import com.algolia.search.model.IndexName
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import search4.SearchConfig
import com.algolia.search.transport.RequestOptions as CacheMaps
import com.algolia.instantsearch.telemetry.ComponentType as ScreenName
import com.algolia.instantsearch.telemetry.ComponentParam as SearchEvent
import com.algolia.instantsearch.telemetry.Telemetry
import com.algolia.instantsearch.searcher.hits.HitsSearchService
import java.util.concurrent.CancellationException

/**
 * Runs hits searches on an index and exposes the loading state, errors and the latest response.
 */
public class Searcher(
    searchService: DefaultHitsSearchService,
    public override var index: IndexName,
    public override val searchQuery: Query,
    public val requestOptions: CacheMaps?,
    public val disjunctiveFaceting: Boolean,
    public override val scope: CoroutineScope,
    public val  dispatcher: CoroutineDispatcher,
    public val searcherPlugin: SearchConfig) :
    QueryHolder, FiltersHolder, IndexHolder, SequencerHandle<ResponseSearch> {

    /**
     * Held as the interface type, and the filters property reads and writes through it.
     */
    public val searchService: HitsSearchService = searchService

    public override val isLoading: ObservableValue<Boolean> = ObservableValue(false)
    public override val error: ObservableValue<Throwable?> = ObservableValue(null)
    public override val response: ObservableValue<ResponseSearch?> = ObservableValue(null)
    /**
     * Passed to launch in searchAsync, so exceptions thrown by search() reach this handler rather
     * than the scope.
     */
    public val exceptionHandler = SearchResultsFlow<ResponseSearch>(this)

    public val
            /**
             * Its operations array holds up to maxOperations jobs started by searchAsync, and
             * cancel() clears every slot.
             */
            sequencer: SequencerState = SequencerState()


    init {
        // Telemetry records only non-default settings: disjunctive faceting turned off, or request
        // options supplied.
        val searchParamsForTelemetry = buildSet {
            if (!disjunctiveFaceting) add(SearchEvent.IsDisjunctiveFacetingEnabled)
            if (requestOptions != null) add(SearchEvent.RequestOptions)
        }
        Telemetry.shared.register(ScreenName.HitsSearcher, searchParamsForTelemetry)
    }

    public override fun setQuery(query: String) {
        // Changes the shared Query in place, so the new text is used by the next search().
        searchQuery.query = query
    }

    public override var filters: Set<Filter>
        get() = searchService.filters
        set(value) {
            searchService.filters = value
        }

    public override suspend fun search(): ResponseSearch = withContext(dispatcher) {
        val request = HitsSearchService.Request(IndexQuery(index, searchQuery), disjunctiveFaceting)
        // Null request options fall back to an empty RequestOptions, so the service always
        // receives one.
        val options = requestOptions ?: CacheMaps()
        searchService.search(request, options)
    }

    public override fun searchAsync(): Job {
        val job = scope.launch(exceptionHandler) {
            isLoading.value = true
            response.value = search()
            isLoading.value = false
        }
        // Take a free slot; when all slots are busy, cancel the oldest job and shift the others down.
        val freeIndex = (0 until sequencer.maxOperations).firstOrNull { sequencer.operations[it].value == null }
        if (freeIndex != null) {
            sequencer.operations[freeIndex].compareAndSet(null, job)
        } else {
            for (i in 0 until sequencer.maxOperations) {
                // Example with three slots holding A, B and C: A is cancelled and the slots become
                // B, C and the new job.
                if (i == 0) sequencer.operations[i].value!!.cancel()
                sequencer.operations[i].value =
                    if (i == sequencer.maxOperations - 1) job else sequencer.operations[i + 1].value
            }
        }
        // Whichever slot the job ends up in after shifting, finishing, failing or being cancelled
        // empties that slot.
        job.invokeOnCompletion { sequencer.operations.forEach { it.compareAndSet(job, null) } }
        return job
    }

    public override fun cancel() {
        for (i in 0 until sequencer.maxOperations) {
            // Each slot is emptied atomically, and the job it held, if any, is cancelled with a
            // named CancellationException.
            sequencer.operations[i].getAndSet(null)?.cancel(CancellationException("Sequencer operation abort"))
        }
    }
}
