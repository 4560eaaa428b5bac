// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): the filter
// state shared by the search components, written from the app's callers; only the members they call.
package com.algolia.instantsearch.filter.state

import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter

/** How the filters of one group combine: all of them (And) or any of them (Or). */
sealed class FilterOperator {
    object And : FilterOperator() {
        override fun toString() = "And"
    }

    object Or : FilterOperator() {
        override fun toString() = "Or"
    }
}

/** Names a group of filters and the operator that joins them; equal name and operator = same group. */
data class FilterGroupID(val name: String = "", val operator: FilterOperator = FilterOperator.And) {
    /** A group named after an attribute. */
    @JvmOverloads
    constructor(attribute: Attribute, operator: FilterOperator = FilterOperator.And) : this(attribute.raw, operator)
}

/** The filters, by group. */
interface Filters {
    fun getGroups(): Map<FilterGroupID, Set<Filter>>

    fun getFilters(groupID: FilterGroupID): Set<Filter> = getGroups()[groupID].orEmpty()

    fun getFacetFilters(groupID: FilterGroupID): Set<Filter.Facet> = getFilters(groupID).filterIsInstance<Filter.Facet>().toSet()

    fun getNumericFilters(groupID: FilterGroupID): Set<Filter.Numeric> = getFilters(groupID).filterIsInstance<Filter.Numeric>().toSet()
}

/** Filters that can be changed; a change is announced only by FilterState.notify (or by re-setting filters.value). */
interface MutableFilters : Filters {
    fun <T : Filter> add(groupID: FilterGroupID, vararg filters: T)

    fun <T : Filter> remove(groupID: FilterGroupID, vararg filters: T)

    /** Empties the given groups, or every group when none is given. */
    fun clear(vararg groupIDs: FilterGroupID)
}

/**
 * The filters of a search by group. filters publishes the state itself, so subscribers read the
 * current groups; add/remove/clear change them silently and notify{} (or filters.value =
 * filters.value) tells the subscribers.
 */
class FilterState(filters: Map<FilterGroupID, Set<Filter>> = mapOf()) : MutableFilters {
    private val groups: MutableMap<FilterGroupID, Set<Filter>> = LinkedHashMap(filters.filterValues { it.isNotEmpty() })

    val filters: SubscriptionValue<Filters> = SubscriptionValue(this)

    override fun getGroups(): Map<FilterGroupID, Set<Filter>> = groups.toMap()

    override fun <T : Filter> add(groupID: FilterGroupID, vararg filters: T) {
        if (filters.isEmpty()) return
        groups[groupID] = groups[groupID].orEmpty() + filters
    }

    override fun <T : Filter> remove(groupID: FilterGroupID, vararg filters: T) {
        val left = groups[groupID].orEmpty() - filters.toSet()
        if (left.isEmpty()) groups.remove(groupID) else groups[groupID] = left
    }

    override fun clear(vararg groupIDs: FilterGroupID) {
        if (groupIDs.isEmpty()) groups.clear() else groupIDs.forEach { groups.remove(it) }
    }

    /** Runs the change, then tells the subscribers. */
    fun notify(action: MutableFilters.() -> Unit) {
        action(this)
        filters.value = this
    }

    override fun toString() = "FilterState(filters=$groups)"
}
