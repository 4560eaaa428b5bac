// Stand-in for InstantSearch 3.x AbstractConnection (com.algolia:instantsearch-core, not served
// here): the name app.paging.filter.FilterStateConnectionPaginator extends.
package app.connection;

/** A connection that overrides connect()/disconnect() itself. */
public abstract class ConnectionBase extends BaseConnection {
}
