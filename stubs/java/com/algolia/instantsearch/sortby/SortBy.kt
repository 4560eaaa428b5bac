// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): choosing the
// index (sort order) a searcher asks, written from the app's callers; only the members they call.
package com.algolia.instantsearch.sortby

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.map.MapViewModel
import com.algolia.instantsearch.core.searcher.Searcher
import com.algolia.instantsearch.searcher.SearcherIndex
import com.algolia.search.model.IndexName

/** The indices to choose from by key, and the key chosen. */
class SortByViewModel @JvmOverloads constructor(map: Map<Int, IndexName>, selected: Int? = null) :
    MapViewModel<Int, IndexName>(map, selected)

/** While connected, a chosen key switches the searcher to its index and searches again. */
fun <S> SortByViewModel.connectSearcher(searcher: S): Connection where S : Searcher<*>, S : SearcherIndex {
    val viewModel = this
    return object : AbstractConnection() {
        private val onSelected: (Int?) -> Unit = { key ->
            val index = key?.let { viewModel.map.value[it] }
            if (index != null && index != searcher.index) {
                searcher.index = index
                searcher.searchAsync()
            }
        }

        override fun connect() {
            super.connect()
            viewModel.selected.subscribe(onSelected)
        }

        override fun disconnect() {
            super.disconnect()
            viewModel.selected.unsubscribe(onSelected)
        }
    }
}
