/*
 * Adapts a YotpoService into a Connection by storing it in yotpoModel; the constructor rejects a
 * null service through Kotlin's parameter check.
 */
package api.network;

import kotlin.jvm.internal.Intrinsics;

import models.Connection;
import api.YotpoService;

public final class ConnectionYotpoWrapper extends Connection {
    public final YotpoService yotpoModel;

    public ConnectionYotpoWrapper(YotpoService connectionYotpoModel) {
        super();
        Intrinsics.checkNotNullParameter(connectionYotpoModel, "connectionYotpoModel");
        this.yotpoModel = connectionYotpoModel;
    }
}
