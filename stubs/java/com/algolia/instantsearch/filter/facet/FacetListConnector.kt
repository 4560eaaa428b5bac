// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): a facet list
// tied to a searcher and a filter state, written from the app's callers; only the members they call.
package com.algolia.instantsearch.filter.facet

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.searcher.Searcher
import com.algolia.instantsearch.core.selectable.list.SelectableListView
import com.algolia.instantsearch.core.selectable.list.SelectionMode
import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.Filters
import com.algolia.instantsearch.searcher.SearcherQuery
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet

/**
 * While connected: asks the searcher for the attribute's facet counts, keeps items from each
 * response (the disjunctive counts when there are some), keeps selections from the facet filters
 * of groupID in the filter state, and turns a selection into those filters (then notifies).
 */
class FacetListConnector @JvmOverloads constructor(
    val searcher: Searcher<ResponseSearch>,
    val filterState: FilterState,
    val attribute: Attribute,
    val selectionMode: SelectionMode = SelectionMode.Multiple,
    val groupID: FilterGroupID = FilterGroupID(attribute, FilterOperator.Or),
) : AbstractConnection() {
    val items = SubscriptionValue<List<Facet>>(emptyList())
    val selections = SubscriptionValue<Set<String>>(emptySet())

    private val onResponse: (ResponseSearch?) -> Unit = { response ->
        if (response != null) {
            items.value = response.disjunctiveFacetsOrNull?.get(attribute) ?: response.facetsOrNull?.get(attribute).orEmpty()
        }
    }
    private val onFilters: (Filters) -> Unit = { filters ->
        selections.value = filters.getFacetFilters(groupID).filter { it.attribute == attribute }.map { it.value.raw.toString() }.toSet()
    }

    /** The selections after a tap on value: Single keeps only it (or none), Multiple toggles it. */
    fun select(value: String) {
        val current = selections.value
        val next = when (selectionMode) {
            SelectionMode.Single -> if (value in current) emptySet() else setOf(value)
            SelectionMode.Multiple -> if (value in current) current - value else current + value
        }
        filterState.notify {
            val old = getFacetFilters(groupID).filter { it.attribute == attribute }
            remove(groupID, *old.toTypedArray())
            add(groupID, *next.map { Filter.Facet(attribute, it) }.toTypedArray())
        }
    }

    override fun connect() {
        super.connect()
        (searcher as? SearcherQuery)?.searchQuery?.let { it.facets = it.facets.orEmpty() + attribute }
        searcher.response.subscribe(onResponse)
        filterState.filters.subscribe(onFilters)
    }

    override fun disconnect() {
        super.disconnect()
        searcher.response.unsubscribe(onResponse)
        filterState.filters.unsubscribe(onFilters)
    }
}

/** What a facet list view shows: each facet with its selected flag. */
typealias FacetListPresenter = (List<Pair<Facet, Boolean>>) -> List<Pair<Facet, Boolean>>

/** Shows the connector's facets in view (through presenter, when given) and selects what the view reports. */
@JvmOverloads
fun FacetListConnector.connectView(view: SelectableListView<Facet>, presenter: FacetListPresenter? = null): Connection {
    val connector = this
    return object : AbstractConnection() {
        private val show: (Any?) -> Unit = {
            val selected = connector.selections.value
            val pairs = connector.items.value.map { it to (it.value in selected) }
            view.setItems(presenter?.invoke(pairs) ?: pairs)
        }

        override fun connect() {
            super.connect()
            view.onSelection = { facet -> connector.select(facet.value) }
            connector.items.subscribe(show)
            connector.selections.subscribe(show)
        }

        override fun disconnect() {
            super.disconnect()
            view.onSelection = null
            connector.items.unsubscribe(show)
            connector.selections.unsubscribe(show)
        }
    }
}
