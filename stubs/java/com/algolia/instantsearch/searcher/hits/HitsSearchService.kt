// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): the hits
// search service over the Algolia API client, written from the app's callers; only the members
// they call. With disjunctive faceting, each facet of an "or" group of filters also gets its
// counts without that group's own filters, so the other values of the group stay selectable.
package com.algolia.instantsearch.searcher.hits

import com.algolia.search.client.ClientSearch
import com.algolia.search.model.Attribute
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.filter.FilterGroup
import com.algolia.search.model.filter.FilterGroupsConverter
import com.algolia.search.transport.RequestOptions

/** Runs one hits request with the service's filters. */
interface HitsSearchService {
    var filters: Set<Filter>

    data class Request(val indexQuery: IndexQuery, val isDisjunctiveFacetingEnabled: Boolean)

    suspend fun search(request: Request, requestOptions: RequestOptions?): ResponseSearch
}

/** The service over the API client: filters as a filter string, disjunctive facet counts merged. */
class DefaultHitsSearchService(val client: ClientSearch) : HitsSearchService {
    override var filters: Set<Filter> = emptySet()

    override suspend fun search(request: HitsSearchService.Request, requestOptions: RequestOptions?): ResponseSearch {
        val query = request.indexQuery.query.copy()
        val index = client.initIndex(request.indexQuery.indexName)
        val facets = filters.filterIsInstance<Filter.Facet>()
        val others = filters - facets.toSet()
        // Facet filters on the same attribute are or-ed, different attributes and other filters and-ed.
        val groups = facets.groupBy { it.attribute }
        fun filterString(exclude: Attribute?): String? {
            val all = groups.filterKeys { it != exclude }.values.map { FilterGroup.Or.Facet(it.toSet()) } +
                others.map { filter ->
                    when (filter) {
                        is Filter.Numeric -> FilterGroup.And.Numeric(filter)
                        is Filter.Tag -> FilterGroup.And.Tag(filter)
                        is Filter.Facet -> FilterGroup.And.Facet(filter)
                    }
                }
            return FilterGroupsConverter.SQL(all.toSet())?.takeIf { it.isNotEmpty() }
        }
        val response = index.search(query.copy(filters = filterString(null)), requestOptions)
        if (!request.isDisjunctiveFacetingEnabled || groups.isEmpty()) return response
        // Counts of each filtered attribute without its own filters.
        val disjunctive = groups.keys.associateWith { attribute ->
            index.search(
                query.copy(filters = filterString(attribute), facets = setOf(attribute), hitsPerPage = 0, page = 0),
                requestOptions
            ).facetsOrNull?.get(attribute).orEmpty()
        }
        return response.copy(disjunctiveFacetsOrNull = disjunctive)
    }
}
