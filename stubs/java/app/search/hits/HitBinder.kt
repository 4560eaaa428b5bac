// Stand-in for InstantSearch 3.x paging of a searcher's hits (com.algolia:instantsearch-android-
// paging3, not served here), under the name the app calls it: its paging sources are
// com.algolia.instantsearch.android.paging3.SearcherPagingSource.
package app.search.hits

import androidx.paging.PagingSource
import app.paging.Logger2
import app.search.request.Searcher
import com.algolia.instantsearch.android.paging3.SearcherPagingSource
import com.algolia.search.model.response.ResponseSearch

/** Makes a new paging source over the searcher (pages of Logger2's size) each time the pages are reloaded. */
class HitBinder<T : Any>(
    val searcher: Searcher,
    val transformer: (ResponseSearch.Hit) -> T,
) : () -> PagingSource<Int, T> {
    override fun invoke(): PagingSource<Int, T> = SearcherPagingSource(searcher, transformer, Logger2().pagingConfig.pageSize)
}
