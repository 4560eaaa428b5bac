// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): a number
// range tied to a numeric filter of a filter state, written from the app's callers; only the
// members they call.
package com.algolia.instantsearch.filter.range

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.number.range.NumberRangeViewModel
import com.algolia.instantsearch.core.number.range.Range
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.Filters
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter

/**
 * While connected: a range sent through the view model's eventRange replaces the attribute's
 * numeric filter in groupID (then notifies); a numeric range filter of the attribute found in the
 * filter state becomes the view model's range.
 */
class FilterRangeConnector<T> @JvmOverloads constructor(
    val viewModel: NumberRangeViewModel<T>,
    val filterState: FilterState,
    val attribute: Attribute,
    val groupID: FilterGroupID = FilterGroupID(attribute, FilterOperator.And),
) : AbstractConnection() where T : Number, T : Comparable<T> {

    /** A view model of its own, from the bounds and the starting range. */
    constructor(filterState: FilterState, attribute: Attribute, bounds: ClosedRange<T>?, range: ClosedRange<T>?) :
        this(NumberRangeViewModel(range?.let { Range(it.start, it.endInclusive) }, bounds?.let { Range(it.start, it.endInclusive) }), filterState, attribute)

    private val onRange: (Range<T>) -> Unit = { range ->
        filterState.notify {
            remove(groupID, *getNumericFilters(groupID).filter { it.attribute == attribute }.toTypedArray())
            add(groupID, Filter.Numeric(attribute, range.min.toDouble(), range.max.toDouble()))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val onFilters: (Filters) -> Unit = { filters ->
        val value = filters.getNumericFilters(groupID).firstOrNull { it.attribute == attribute }?.value
        if (value is Filter.Numeric.Value.Range) {
            val current = viewModel.range.value
            val sample = current?.min ?: viewModel.bounds.value?.min
            val min = convert(value.lowerBound, sample)
            val max = convert(value.upperBound, sample)
            if (min != null && max != null) viewModel.range.value = Range(min, max)
        }
    }

    /** A number in the type of sample (the view model's numbers), when that type is known. */
    @Suppress("UNCHECKED_CAST")
    private fun convert(number: Number, sample: T?): T? = when (sample) {
        is Int -> number.toInt() as T
        is Long -> number.toLong() as T
        is Float -> number.toFloat() as T
        is Double -> number.toDouble() as T
        else -> null
    }

    override fun connect() {
        super.connect()
        viewModel.eventRange.subscribe(onRange)
        filterState.filters.subscribe(onFilters)
    }

    override fun disconnect() {
        super.disconnect()
        viewModel.eventRange.unsubscribe(onRange)
        filterState.filters.unsubscribe(onFilters)
    }
}

/** Ties the view model's range to the attribute's numeric filter in groupID of filterState. */
@JvmOverloads
fun <T> NumberRangeViewModel<T>.connectFilterState(
    filterState: FilterState,
    attribute: Attribute,
    groupID: FilterGroupID = FilterGroupID(attribute, FilterOperator.And),
): com.algolia.instantsearch.core.connection.Connection where T : Number, T : Comparable<T> =
    FilterRangeConnector(this, filterState, attribute, groupID)
