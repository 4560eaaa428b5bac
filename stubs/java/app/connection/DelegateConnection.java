// Stand-in for InstantSearch 3.x connections (com.algolia:instantsearch-core, not served here)
// under the app's connection types: a com.algolia.instantsearch.core.connection.Connection that
// the app's ConnectionGroup can hold.
package app.connection;

/** Connects and disconnects the connection it holds. */
public class DelegateConnection<C extends com.algolia.instantsearch.core.connection.Connection> extends BaseConnection {
    public final C connection;

    public DelegateConnection(C connection) {
        this.connection = connection;
    }

    @Override
    public void start() {
        connection.connect();
    }

    @Override
    public void stop() {
        connection.disconnect();
    }
}
