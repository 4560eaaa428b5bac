// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): a search box
// driving a searcher, written from the app's callers; only the members they call.
package com.algolia.instantsearch.searchbox

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.searchbox.SearchBoxView
import com.algolia.instantsearch.core.searchbox.SearchBoxViewModel
import com.algolia.instantsearch.core.searchbox.connectView
import com.algolia.instantsearch.core.searcher.Searcher

/** AsYouType searches on each query change, OnSubmit only when the query is submitted. */
enum class SearchMode { AsYouType, OnSubmit }

/** Sets the searcher's query from the view model and runs the search, while connected. */
class SearchBoxConnector<R>(
    val searcher: Searcher<R>,
    val viewModel: SearchBoxViewModel = SearchBoxViewModel(),
    val searchMode: SearchMode = SearchMode.AsYouType,
) : AbstractConnection() {
    private val onQuery: (String?) -> Unit = { query ->
        searcher.setQuery(query ?: "")
        searcher.searchAsync()
    }
    private var connecting = false
    private val onChange: (String?) -> Unit = { query ->
        if (!connecting && searchMode == SearchMode.AsYouType && isConnected) onQuery(query)
    }

    override fun connect() {
        super.connect()
        // As the library's connection: it searches on the query's changes, not on the query it finds.
        connecting = true
        viewModel.query.subscribe(onChange)
        connecting = false
        viewModel.eventSubmit.subscribe(onQuery)
    }

    override fun disconnect() {
        super.disconnect()
        viewModel.query.unsubscribe(onChange)
        viewModel.eventSubmit.unsubscribe(onQuery)
    }

    fun connectView(view: SearchBoxView) = viewModel.connectView(view)
}
