// Stand-in for InstantSearch 3.x Connection (com.algolia:instantsearch-core, not served here):
// the name ConnectionGroup.addConnection takes.
package app.connection;

/** A connection that can join a ConnectionGroup after it was built. */
public interface Connectable extends Connection {
}
