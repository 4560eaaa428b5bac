// Stand-in for InstantSearch 3.x Connection (com.algolia:instantsearch-core, not served here):
// the name the search view model gives the connectors it groups.
package app.connection;

/** A connector (facet list, range, stats, sort ...) that a ConnectionGroup connects. */
public interface Connector extends Connection {
}
