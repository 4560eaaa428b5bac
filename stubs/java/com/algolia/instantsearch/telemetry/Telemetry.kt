// Stand-in for InstantSearch 3.x telemetry (com.algolia:instantsearch-core, not served here),
// written from the app's callers; only the members they call. It records which components were
// built with which parameters, in memory, and sends nothing.
package com.algolia.instantsearch.telemetry

enum class ComponentType { HitsSearcher, Hits, Stats, NumberRangeFilter, SearchBox }

enum class ComponentParam { IsDisjunctiveFacetingEnabled, RequestOptions, Range, Bounds }

class Telemetry {
    val components: MutableMap<ComponentType, Set<ComponentParam>> = LinkedHashMap()

    fun register(type: ComponentType, params: Set<ComponentParam>) {
        components[type] = params
    }

    companion object {
        val shared = Telemetry()
    }
}
