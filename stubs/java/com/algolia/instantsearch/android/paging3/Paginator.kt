// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-android-paging3, not served here):
// the hits of a searcher as paging data, over androidx.paging, written from the app's callers;
// only the members they call.
package com.algolia.instantsearch.android.paging3

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.algolia.instantsearch.core.searcher.Searcher
import com.algolia.instantsearch.searcher.SearcherQuery
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** Pages of the searcher's hits, each hit mapped by transformer; invalidate() starts over from page 0. */
class Paginator<T : Any> @JvmOverloads constructor(
    val searcher: Searcher<ResponseSearch>,
    val pagingConfig: PagingConfig = PagingConfig(pageSize = 10),
    val transformer: (ResponseSearch.Hit) -> T,
) {
    private var pagingSource: PagingSource<Int, T>? = null

    val pager = Pager(pagingConfig) { SearcherPagingSource(searcher, transformer, pagingConfig.pageSize).also { pagingSource = it } }

    val flow: Flow<PagingData<T>> = pager.flow

    fun invalidate() {
        pagingSource?.invalidate()
    }
}

/**
 * Loads page n (from 0) with the searcher's query, hitsPerPage hits a page. The loading state, the
 * response and a failure are also published on the searcher (main thread), so the stats and facets
 * follow the list.
 */
class SearcherPagingSource<T : Any>(
    val searcher: Searcher<ResponseSearch>,
    val transformer: (ResponseSearch.Hit) -> T,
    val hitsPerPage: Int,
) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
        val page = params.key ?: 0
        withContext(Dispatchers.Main) { searcher.isLoading.value = true }
        val query = (searcher as SearcherQuery).searchQuery
        query.page = page
        query.hitsPerPage = hitsPerPage
        val response = searcher.search()
        withContext(Dispatchers.Main) {
            searcher.response.value = response
            searcher.isLoading.value = false
        }
        val nextKey = if (page + 1 < (response.nbPagesOrNull ?: 0)) page + 1 else null
        LoadResult.Page(response.hits.map(transformer), if (page > 0) page - 1 else null, nextKey)
    } catch (exception: Exception) {
        withContext(Dispatchers.Main) {
            searcher.error.value = exception
            searcher.isLoading.value = false
        }
        LoadResult.Error(exception)
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
