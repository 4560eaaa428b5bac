/*
 * Asks the connected remote service to reset data for the session's app, logging and skipping the
 * request when no service is connected.
 */
package app.analytics.internal;

import android.os.RemoteException;

import common.Preconditions;

public final class ResetDataTask implements Runnable {
    public final SessionInfo appInfo;
    public final ServiceBridge host;

    public ResetDataTask(ServiceBridge host, SessionInfo appInfo) {
        this.appInfo = appInfo;
        this.host = host;
    }

    @Override
    public final void run() {
        SessionInfo info = appInfo;
        ServiceBridge serviceBridge = host;

        RemoteService service = serviceBridge.service;
        if (service == null) {
            serviceBridge.getLogger().error.log("Failed to reset data on the service: not connected to service");
            return;
        }

        try {
            Preconditions.checkNotNull(info);
            service.resetData(info);
        } catch (RemoteException exception) {
            serviceBridge.getLogger().error.logArg(exception, "Failed to reset data on the service: remote exception");
        }

        // Reached after a remote exception as well, so the service is released whether or not the
        // reset succeeded; only the not-connected path skips the release.
        serviceBridge.releaseService();
    }
}
