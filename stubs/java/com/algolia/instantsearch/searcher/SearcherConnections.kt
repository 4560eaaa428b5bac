// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): a searcher
// following a filter state, written from the app's callers; only the members they call.
@file:JvmName("SearcherConnections")

package com.algolia.instantsearch.searcher

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.searcher.Searcher
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.Filters

/** While connected, every published filter state becomes the searcher's filters and runs a search. */
fun <S> S.connectFilterState(filterState: FilterState): Connection where S : Searcher<*>, S : SearcherFilters {
    val searcher = this
    return object : AbstractConnection() {
        private val onFilters: (Filters) -> Unit = { filters ->
            searcher.filters = filters.getGroups().values.flatten().toSet()
            searcher.searchAsync()
        }

        override fun connect() {
            super.connect()
            filterState.filters.subscribe(onFilters)
        }

        override fun disconnect() {
            super.disconnect()
            filterState.filters.unsubscribe(onFilters)
        }
    }
}
