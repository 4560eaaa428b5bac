// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): what a hits
// searcher exposes besides the core contract, written from the app's callers; only the members
// they call.
package com.algolia.instantsearch.searcher

import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.search.Query

/** The query the searcher sends, and its text. */
interface SearcherQuery {
    val searchQuery: Query
    fun setQuery(query: String)
}

/** The index the searcher asks. */
interface SearcherIndex {
    var index: IndexName
}

/** The filters the searcher sends with each query. */
interface SearcherFilters {
    var filters: Set<Filter>
}
