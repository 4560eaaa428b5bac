// Stand-in for InstantSearch 3.x paging of a searcher's hits (com.algolia:instantsearch-android-
// paging3, not served here: its SearcherPagingSource), under the name the app calls it; only what
// the app uses.
package app.search.hits

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.search.request.Searcher
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Makes a new paging source over the searcher each time the pages are reloaded. */
class HitBinder<T : Any>(
    val searcher: Searcher,
    val transformer: (ResponseSearch.Hit) -> T,
) : () -> PagingSource<Int, T> {
    override fun invoke(): PagingSource<Int, T> = SearcherPagingSource(searcher, transformer)
}

/**
 * Loads page n (from 0) of the searcher's query: the page size is the load size, each hit goes
 * through the transformer, and the response is also published on the searcher (main thread), so
 * the stats and facets follow the list.
 */
class SearcherPagingSource<T : Any>(
    val searcher: Searcher,
    val transformer: (ResponseSearch.Hit) -> T,
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val page = params.key ?: 0
            withContext(Dispatchers.Main) { searcher.isLoading.value = true }
            searcher.searchQuery.page = page
            searcher.searchQuery.hitsPerPage = params.loadSize
            val response = searcher.search()
            withContext(Dispatchers.Main) {
                searcher.response.value = response
                searcher.isLoading.value = false
            }
            val nextKey = if (page + 1 < (response.nbPagesOrNull ?: 0)) page + 1 else null
            LoadResult.Page(
                data = response.hits.map(transformer),
                prevKey = if (page > 0) page - 1 else null,
                nextKey = nextKey,
            )
        } catch (exception: Exception) {
            withContext(Dispatchers.Main) {
                searcher.error.value = exception
                searcher.isLoading.value = false
            }
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
