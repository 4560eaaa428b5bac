// Stand-in for InstantSearch 3.x AbstractConnection (com.algolia:instantsearch-core, not served
// here), under the name the app's connections extend: com.algolia.instantsearch.core.connection.AbstractConnection
// with the linking in start() and stop().
package app.connection;

import com.algolia.instantsearch.core.connection.AbstractConnection;

/**
 * Keeps the connected state; subclasses do the linking in start() (on connect) and stop() (on
 * disconnect), or override connect()/disconnect() themselves.
 */
public abstract class BaseConnection extends AbstractConnection implements Connector, Connectable {

    @Override
    public void connect() {
        super.connect();
        start();
    }

    @Override
    public void disconnect() {
        super.disconnect();
        stop();
    }

    /** Links the components; called by connect(). */
    public void start() {
    }

    /** Undoes start(); called by disconnect(). */
    public void stop() {
    }
}
