// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): connections
// between search components, written from the app's callers; only the members they call.
package com.algolia.instantsearch.core.connection

/** A link between two components that can be made and undone. */
interface Connection {
    val isConnected: Boolean
    fun connect()
    fun disconnect()
}

/** Keeps the connected state; subclasses do the linking in connect()/disconnect(). */
abstract class AbstractConnection : Connection {
    override var isConnected: Boolean = false
        protected set

    override fun connect() {
        isConnected = true
    }

    override fun disconnect() {
        isConnected = false
    }
}

/** Holds connections: each one added is connected, clear() disconnects and forgets them all. */
class ConnectionHandler(vararg connections: Connection) {
    val connections: MutableSet<Connection> = LinkedHashSet()

    init {
        connections.forEach { plusAssign(it) }
    }

    operator fun plusAssign(connection: Connection) {
        if (!connection.isConnected) connection.connect()
        connections += connection
    }

    fun clear() {
        connections.forEach { it.disconnect() }
        connections.clear()
    }
}
