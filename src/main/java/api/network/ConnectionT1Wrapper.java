/*
 * Holds an ApiT1Service in t1Model as a Connection subtype; the constructor throws when the
 * service passed in is null.
 */
package api.network;

import kotlin.jvm.internal.Intrinsics;

import api.ApiT1Service;
import models.Connection;

public final class ConnectionT1Wrapper extends Connection {
    public final ApiT1Service t1Model;

    public ConnectionT1Wrapper(ApiT1Service connectionT1Model) {
        super();
        Intrinsics.checkNotNullParameter(connectionT1Model, "connectionT1Model");
        this.t1Model = connectionT1Model;
    }
}
