/*
 * Forwards a user property to the connected remote service and then releases it; without a service
 * the property is discarded with an error log.
 */
package app.analytics.internal;

import common.Preconditions;

public final class SetUserPropertyTask implements Runnable {

    public final SessionInfo appInfo;

    public final boolean clearValue;

    public final UserPropertyValue value;

    public final ServiceBridge host;

    public SetUserPropertyTask(ServiceBridge serviceBridge, SessionInfo info, boolean deletedValue, UserPropertyValue userPropertyValue) {
        this.appInfo = info;
        this.clearValue = deletedValue;
        this.value = userPropertyValue;

        this.host = serviceBridge;
    }

    @Override
    public final void run() {
        SessionInfo info = appInfo;
        boolean deletedValue = clearValue;
        UserPropertyValue userPropertyValue = value;
        ServiceBridge serviceBridge = host;

        RemoteService service = serviceBridge.service;
        if (service == null) {
            serviceBridge.getLogger().error.log("Discarding data. Failed to set user property");
            return;
        }

        Preconditions.checkNotNull(info);
        // When clearValue is set, null is sent in place of the value, regardless of the value the
        // task holds.
        serviceBridge.sendUserProperty(service, deletedValue ? null : userPropertyValue, info);

        serviceBridge.releaseService();
    }
}
