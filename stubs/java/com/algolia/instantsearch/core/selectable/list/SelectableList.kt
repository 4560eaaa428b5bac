// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): lists whose
// items can be selected, written from the app's callers; only the members they call.
package com.algolia.instantsearch.core.selectable.list

/** Single: at most one item selected, a tap on it deselects it. Multiple: each tap toggles one item. */
enum class SelectionMode { Single, Multiple }

/** A view of items, each with its selected flag, that reports the item tapped. */
interface SelectableListView<T> {
    var onSelection: ((T) -> Unit)?

    fun setItems(items: @JvmSuppressWildcards List<Pair<T, Boolean>>)
}
