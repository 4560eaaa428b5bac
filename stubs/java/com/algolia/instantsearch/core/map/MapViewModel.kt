// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): a map of
// choices with one selected key, written from the app's callers; only the members they call.
package com.algolia.instantsearch.core.map

import com.algolia.instantsearch.core.subscription.SubscriptionEvent
import com.algolia.instantsearch.core.subscription.SubscriptionValue

/** A selection sent through eventSelection becomes selected. */
open class MapViewModel<K, V> @JvmOverloads constructor(items: Map<K, V> = mapOf(), selected: K? = null) {
    val map = SubscriptionValue(items)
    val selected = SubscriptionValue(selected)
    val eventSelection = SubscriptionEvent<K>()

    init {
        eventSelection.subscribe { this.selected.value = it }
    }
}
