// Stand-in for InstantSearch 3.x AbstractConnection (com.algolia:instantsearch-core, not served
// here), under the name the app's connections extend; only the members they use.
package app.connection;

/**
 * Keeps the connected state; subclasses do the linking in start() (on connect) and stop() (on
 * disconnect), or override connect()/disconnect() themselves.
 */
public abstract class BaseConnection implements Connector, Connectable, com.algolia.instantsearch.core.connection.Connection {
    private boolean connected;

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void connect() {
        connected = true;
        start();
    }

    @Override
    public void disconnect() {
        connected = false;
        stop();
    }

    /** Links the components; called by connect(). */
    public void start() {
    }

    /** Undoes start(); called by disconnect(). */
    public void stop() {
    }
}
