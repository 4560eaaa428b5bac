/*
 * Sends the current screen, together with the app's package name, to the connected remote service;
 * without a service it only logs an error.
 */
package app.analytics.internal;

import android.os.RemoteException;

public final class SendScreenTask implements Runnable {

    public final ScreenInfo screen;

    public final ServiceBridge host;

    public SendScreenTask(ServiceBridge host, ScreenInfo screen) {
        this.screen = screen;
        this.host = host;
    }

    @Override
    public final void run() {
        ServiceBridge serviceBridge = host;

        RemoteService service = serviceBridge.service;
        if (service == null) {
            LogWriter logger = serviceBridge.getLogger();
            String message = "Failed to send current screen to service";
            logger.error.log(message);
            return;
        }

        try {
            ScreenInfo screenInfo = screen;
            // A null screen is sent as timestamp 0 with a null name and class.
            if (screenInfo == null) {
                long creationTimestamp = 0L;
                service.sendScreen(creationTimestamp, (String) null, (String) null, serviceBridge.services.context.getPackageName());
            } else {
                service.sendScreen(screenInfo.timestamp, screenInfo.screenName, screenInfo.screenClass, serviceBridge.services.context.getPackageName());
            }

            // Released only after a successful send; a remote exception is logged and skips the
            // release.
            serviceBridge.releaseService();
        } catch (RemoteException exception) {
            serviceBridge.getLogger().error.logArg(exception, "Failed to send current screen to the service");
        }

    }
}
