// Stand-in for InstantSearch 3.x SelectionMode (com.algolia:instantsearch-core, not served here),
// under the name the app calls it.
package app.callbacks;

/** A facet list lets one value (Single) or several (Multiple) be selected. */
public enum SelectionMode {
    Single,
    Multiple
}
