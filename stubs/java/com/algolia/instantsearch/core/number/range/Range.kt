// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): a number
// range chosen within bounds, written from the app's callers; only the members they call.
package com.algolia.instantsearch.core.number.range

import com.algolia.instantsearch.core.subscription.SubscriptionEvent
import com.algolia.instantsearch.core.subscription.SubscriptionValue

/** From min to max, both included. */
data class Range<T>(val min: T, val max: T) where T : Number, T : Comparable<T>

/**
 * The range chosen and the bounds it must stay within; a range sent through eventRange is
 * clamped to the bounds (when known) and becomes range.
 */
open class NumberRangeViewModel<T> @JvmOverloads constructor(range: Range<T>? = null, bounds: Range<T>? = null)
        where T : Number, T : Comparable<T> {
    val range = SubscriptionValue(range)
    val bounds = SubscriptionValue(bounds)
    val eventRange = SubscriptionEvent<Range<T>>()

    init {
        eventRange.subscribe { this.range.value = coerce(it) }
    }

    private fun coerce(range: Range<T>): Range<T> {
        val bounds = bounds.value ?: return range
        return Range(range.min.coerceIn(bounds.min, bounds.max), range.max.coerceIn(bounds.min, bounds.max))
    }
}
