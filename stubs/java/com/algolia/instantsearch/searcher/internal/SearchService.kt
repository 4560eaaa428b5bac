// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): the service a
// searcher runs its requests through; app.search.request.FacetedSearch extends it.
package com.algolia.instantsearch.searcher.internal

import com.algolia.search.transport.RequestOptions

/** Runs one request of type R and gives its result S. */
interface SearchService<R, S> {
    suspend fun search(request: R, requestOptions: RequestOptions? = null): S
}
