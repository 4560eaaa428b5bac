package app.departments2

import app.products.filter.SearchViewModel
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.number.range.NumberRangeViewModel
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.ArrayList

// SearchViewModel's members under the names the department results' collectors use.

/** Set to true each time the filter count is recomputed. */
val SearchViewModel.searching: StateFlow<Boolean> get() = filtersChanged

/** Whether fulfillment (express delivery) is available. */
val SearchViewModel.expressChecked: MutableStateFlow<Boolean> get() = mutableFulfillmentAvailable

/** The saved filters being re-applied, each "key=value". */
val SearchViewModel.resultItems: MutableStateFlow<ArrayList<String>> get() = mutableItems

var SearchViewModel.filterGroups: FilterState
    get() = filterState
    set(value) {
        filterState = value
    }

val SearchViewModel.brandFilter: FilterGroupID get() = brandGroup

val SearchViewModel.percentOffFilter: FilterGroupID get() = percentOffGroup

/** The chosen price range. */
var SearchViewModel.pageRange: IntRange
    get() = priceBounds
    set(value) {
        priceBounds = value
    }

val SearchViewModel.pageSelector: NumberRangeViewModel<Int> get() = priceRange

val SearchViewModel.facetRequester: ConnectionHandler get() = connectionHandler

/** A department view model's flow, read through .flow. */
val <T> StateFlow<T>.flow: StateFlow<T> get() = this
