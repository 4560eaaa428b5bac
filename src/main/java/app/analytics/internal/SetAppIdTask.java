/*
 * Stores a new app id and refreshes app status only when a previous non-null id differs: null to
 * "a" or "a" to "a" skip the refresh, while "a" to "b" or "a" to null trigger it.
 */
package app.analytics.internal;

public final class SetAppIdTask implements Runnable {
    public MeasurementManager owner;

    public String appId;

    @Override
    public final void run() {
        CoreServices services = owner.services;
        AppStatus appStatus = services.getAppStatus();
        boolean change = appStatus.appId != null && !appStatus.appId.equals(appId);
        appStatus.appId = appId;
        if (change) {
            services.getAppStatus().refresh();
        }

    }
}
