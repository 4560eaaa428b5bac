// Stand-in for InstantSearch 3.x Connection (com.algolia:instantsearch-core, not served here),
// under the name the app's connection classes use: com.algolia.instantsearch.core.connection.Connection.
package app.connection;

/** A link between search components that can be made (connect) and undone (disconnect). */
public interface Connection extends com.algolia.instantsearch.core.connection.Connection {
}
