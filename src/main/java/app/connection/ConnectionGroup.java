/*
 * Keeps a set of connections, connecting each one as it enters the group and disconnecting all of
 * them together. The set and varargs constructors connect every element at once, addConnection
 * connects one more later, and disconnectAll closes each member and then empties the set so the
 * group can be filled again.
 */
package app.connection;

import android.widget.LinearLayout;

import app.binding2.HeaderBinding;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionGroup {
    public final Object connections;

    public ConnectionGroup(final LinearLayout linearLayout, final HeaderBinding headerBinding) {
        this.connections = headerBinding;
    }

    public ConnectionGroup(final Set<? extends Connection> connections) {
        Intrinsics.checkNotNullParameter(connections, "connections");
        this.connections = connections;
        for (final Connection connection : connections) {
            connection.connect();
        }
    }

    public ConnectionGroup(final Connection... connections) {
        // LinkedHashSet keeps the argument order and drops duplicates, so a connection passed
        // twice is connected only once; mapCapacity sizes the set so filling it does not rehash.
        final LinkedHashSet<Connection> set = new LinkedHashSet<>(MapsKt.mapCapacity(connections.length));
        ArraysKt.toCollection(connections, set);
        this.connections = set;
        for (final Connection next : set) {
            next.connect();
        }
    }

    /** Same as addConnection. */
    public void add(final Connectable connection) {
        addConnection(connection);
    }

    public void addConnection(final Connectable connection) {
        // connect runs before the set insert, so adding a connection that is already a member
        // connects it again while the set still holds one entry.
        connection.connect();
        ((Set) this.connections).add(connection);
    }

    public void disconnectAll() {
        final Iterator<? extends Connection> iterator = ((Set<? extends Connection>)this.connections).iterator();
        while (iterator.hasNext()) {
            iterator.next().disconnect();
        }
        ((Set<? extends Object>)this.connections).clear();
    }
}
