// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): the search
// box's state and its view, written from the app's callers; only the members they call.
package com.algolia.instantsearch.core.searchbox

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.subscription.SubscriptionEvent
import com.algolia.instantsearch.core.subscription.SubscriptionValue

/** The query text and the submit events of a search box. */
class SearchBoxViewModel {
    val query = SubscriptionValue<String?>(null)
    val eventSubmit = SubscriptionEvent<String?>()
}

/** A text field that reports typed and submitted queries. */
interface SearchBoxView {
    var onQueryChanged: ((String?) -> Unit)?
    var onQuerySubmitted: ((String?) -> Unit)?
    fun setText(text: String?, submitQuery: Boolean = false)
}

/** The view's typed text sets the query, its submits send eventSubmit. */
fun SearchBoxViewModel.connectView(view: SearchBoxView): Connection {
    val viewModel = this
    return object : AbstractConnection() {
        override fun connect() {
            super.connect()
            view.onQueryChanged = { viewModel.query.value = it }
            view.onQuerySubmitted = {
                viewModel.query.value = it
                viewModel.eventSubmit.send(it)
            }
        }

        override fun disconnect() {
            super.disconnect()
            view.onQueryChanged = null
            view.onQuerySubmitted = null
        }
    }
}
