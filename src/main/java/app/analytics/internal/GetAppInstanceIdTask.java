/*
 * Asks the remote service for the app instance id, caches a non-null answer in the id store and
 * the settings, and reports the outcome to a callback through the event sink. Delivery happens in
 * finally, so the callback receives the id after a successful call and null when consent is
 * denied, no service is connected or the remote call throws.
 */
package app.analytics.internal;

import android.os.RemoteException;

import common.Preconditions;

public final class GetAppInstanceIdTask implements Runnable {
    public final SessionInfo appInfo;
    public final com.google.android.gms.internal.measurement.r0_2 callback;
    public final ServiceBridge host;

    public GetAppInstanceIdTask(ServiceBridge host, SessionInfo info, com.google.android.gms.internal.measurement.r0_2 callback) {
        this.appInfo = info;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void run() {
        SessionInfo info = appInfo;
        com.google.android.gms.internal.measurement.r0_2 serviceCallback = callback;
        ServiceBridge serviceBridge = host;

        // Starts as null so that each early return delivers null to the callback.
        String localAppInstanceId = null;

        RemoteService service;
        try {
            // With analytics storage denied, the stored and cached ids are cleared before the
            // callback is given null.
            if (!serviceBridge.getSettings().getConsent()
                    .isGranted(AuthorizationRequest.ConsentType.ANALYTICS_STORAGE)) {
                LogWriter logger = serviceBridge.getLogger();
                String message = "Analytics storage consent denied; will not get app instance id";
                logger.invalidInput.log(message);
                // Clears the local cache.
                serviceBridge.getAppInstanceIdStore().setAppInstanceId(null);
                serviceBridge.getSettings().appInstanceIdCache.set(null);
                return;
            }

            service = serviceBridge.service;
            if (service == null) {
                LogWriter logger = serviceBridge.getLogger();
                String message = "Failed to get app instance id";
                logger.error.log(message);
                return;
            }

            Preconditions.checkNotNull(info);

            localAppInstanceId = service.getAppInstanceId(info);
            if (localAppInstanceId != null) {
                serviceBridge.getAppInstanceIdStore().setAppInstanceId(localAppInstanceId);
                serviceBridge.getSettings().appInstanceIdCache.set(localAppInstanceId);
            }

            // The service is released only after a completed call; the missing-service and
            // exception paths skip the release.
            serviceBridge.releaseService();
            return;
        } catch (RemoteException throwable) {
            LogWriter logger = serviceBridge.getLogger();
            String message = "Failed to get app instance id";
            logger.error.logArg(throwable, message);
            return;
        } finally {
            serviceBridge.getEventSink().deliverResult(localAppInstanceId, serviceCallback);
        }

    }

}
