/*
 * Wraps an AnteaterService in a Connection subtype, so it can go wherever a Connection is
 * expected; a null service fails the Kotlin null check in the constructor.
 */
package api.network;

import kotlin.jvm.internal.Intrinsics;

import api.AnteaterService;
import models.Connection;

public final class ConnectionAnteaterWrapper extends Connection {
    public final AnteaterService anteaterModel;

    public ConnectionAnteaterWrapper(AnteaterService connectionAnteaterModel) {
        super();
        Intrinsics.checkNotNullParameter(connectionAnteaterModel, "connectionAnteaterModel");
        this.anteaterModel = connectionAnteaterModel;
    }
}
