// Stand-in for InstantSearch 3.x FilterOperator (com.algolia:instantsearch-core, not served here),
// under the name the app calls it.
package app.filter.model;

/** How the filters of one group combine: all of them (And) or any of them (Or). */
public enum FilterOperator {
    And,
    Or
}
