// Stand-in for InstantSearch 3.x FilterOperator (com.algolia:instantsearch-core, not served here),
// under the name the app calls it: each constant names a
// com.algolia.instantsearch.filter.state.FilterOperator.
package app.filter.model;

/** How the filters of one group combine: all of them (And) or any of them (Or). */
public enum FilterOperator {
    And(com.algolia.instantsearch.filter.state.FilterOperator.And.INSTANCE),
    Or(com.algolia.instantsearch.filter.state.FilterOperator.Or.INSTANCE);

    public final com.algolia.instantsearch.filter.state.FilterOperator operator;

    FilterOperator(com.algolia.instantsearch.filter.state.FilterOperator operator) {
        this.operator = operator;
    }
}
