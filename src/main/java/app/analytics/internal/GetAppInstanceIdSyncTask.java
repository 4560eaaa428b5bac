/*
 * Fetches the app instance id from the remote service and publishes it through a shared
 * AtomicReference for a caller waiting on that reference. The whole run holds the reference's
 * monitor and ends with notify, so a waiter wakes whether the id was found, consent was denied,
 * the service was absent or the call threw. A non-null id is also written to the id store and the
 * settings cache.
 */
package app.analytics.internal;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import common.Preconditions;

public final class GetAppInstanceIdSyncTask implements Runnable {
    public final AtomicReference result;
    public final SessionInfo appInfo;
    public final ServiceBridge host;

    public GetAppInstanceIdSyncTask(ServiceBridge host, AtomicReference result, SessionInfo sessionInfo) {
        this.result = result;
        this.appInfo = sessionInfo;
        this.host = host;
    }

    @Override
    public final void run() {
        synchronized (result) {
            try {
                boolean analyticsGranted = host
                    .getSettings()
                        .getConsent()
                        .isGranted(AuthorizationRequest.ConsentType.ANALYTICS_STORAGE);

                // Denied consent clears both the stored id and the cached id and publishes null,
                // so no earlier id stays available.
                if (!analyticsGranted) {
                    LogWriter logger = host.getLogger();
                    String message = "Analytics storage consent denied; will not get app instance id";
                    logger.invalidInput.log(message);
                    // Clears the local cache.
                    host.getAppInstanceIdStore().setAppInstanceId((String) null);
                    host.getSettings().appInstanceIdCache.set((String) null);
                    result.set((Object) null);
                    return;
                }

                ServiceBridge serviceBridge = host;

                RemoteService service = serviceBridge.service;
                // Without a connected service the result is left unchanged and the service is not
                // released.
                if (service == null) {
                    LogWriter logger = host.getLogger();
                    String message = "Failed to get app instance id";
                    logger.error.log(message);
                    return;
                }

                Preconditions.checkNotNull(appInfo);

                result.set(service.getAppInstanceId(appInfo));
                String appInstanceId = (String) this.result.get();
                if (appInstanceId != null) {
                    host.getAppInstanceIdStore().setAppInstanceId(appInstanceId);
                    this.host.getSettings().appInstanceIdCache.set(appInstanceId);
                }

                host.releaseService();
                return;
            } catch (RemoteException throwable) {
                LogWriter logger = host.getLogger();
                String message = "Failed to get app instance id";
                logger.error.logArg(throwable, message);
            } finally {
                // notify must be called while holding the reference's monitor, which the enclosing
                // synchronized block guarantees.
                result.notify();
            }

        }
    }
}
