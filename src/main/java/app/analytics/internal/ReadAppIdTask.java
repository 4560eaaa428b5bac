/*
 * Looks up the current app id and publishes, through a shared AtomicReference, whether the
 * QUERIED_FLAG feature is enabled for it; notify in finally wakes a caller waiting on that
 * reference even if the lookup throws.
 */
package app.analytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ReadAppIdTask implements Runnable {
    public final AtomicReference result;
    public final MeasurementManager owner;

    public ReadAppIdTask(MeasurementManager owner, AtomicReference result) {
        this.result = result;
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (result) {
            try {
                AtomicReference atomicReference = result;

                AppStatus appStatus = owner.services.getAppStatus();
                String appId = appStatus.getAppId();
                AppConfig config = owner.services.config;
                boolean featureEnabled = config.isFeatureEnabled(appId, Feature.QUERIED_FLAG);

                // The published result is a Boolean, not the app id.
                atomicReference.set(featureEnabled);
            } finally {
                AtomicReference atomicReference = result;
                atomicReference.notify();
            }

        }
    }
}
