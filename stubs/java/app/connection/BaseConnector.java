// Stand-in for InstantSearch 3.x AbstractConnection (com.algolia:instantsearch-core, not served
// here): the name the app's connectors (FilterRangeConnector) extend.
package app.connection;

/** A connector whose start()/stop() run on connect()/disconnect(). */
public abstract class BaseConnector extends BaseConnection {
}
