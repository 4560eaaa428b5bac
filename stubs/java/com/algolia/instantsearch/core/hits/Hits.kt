// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): showing a
// searcher's hits in a view, written from the app's callers; only the members they call.
package com.algolia.instantsearch.core.hits

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.searcher.Searcher

/** A view of a list of hits. */
interface HitsView<T> {
    fun setHits(hits: List<T>)
}

/** Every response of the searcher, mapped by the presenter, goes to the view while connected. */
fun <R, T> Searcher<R>.connectHitsView(view: HitsView<T>, presenter: (R) -> List<T>): Connection {
    val searcher = this
    return object : AbstractConnection() {
        private val subscription: (R?) -> Unit = { response -> if (response != null) view.setHits(presenter(response)) }

        override fun connect() {
            super.connect()
            searcher.response.subscribe(subscription)
        }

        override fun disconnect() {
            super.disconnect()
            searcher.response.unsubscribe(subscription)
        }
    }
}
