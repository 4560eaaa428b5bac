/*
 * Computes the app instance id as a Callable, returning it only when analytics storage is granted
 * both by the consent stored for the session's app id and by the consent string carried in the
 * session info.
 */
package app.analytics.internal;

import java.util.concurrent.Callable;

import common.Preconditions;

public final class FetchAppInstanceIdTask implements Callable {
    public final SessionInfo appInfo;
    public final AppMeasurementCore host;

    public FetchAppInstanceIdTask(AppMeasurementCore host, SessionInfo info) {
        this.appInfo = info;
        this.host = host;
    }

    @Override
    public final Object call() {
        SessionInfo info = appInfo;

        Preconditions.checkNotNull(info.appId);

        AuthorizationRequest authRequest = host.getConsent(info.appId);
        // Both checks must pass; a denial from either one logs a notice and yields null instead of
        // an id.
        boolean analyticsGranted = authRequest.isGranted(AuthorizationRequest.ConsentType.ANALYTICS_STORAGE) && AuthorizationRequest.parse(appInfo.consent, 100).isGranted(AuthorizationRequest.ConsentType.ANALYTICS_STORAGE);
        if (!analyticsGranted) {
            AppMeasurementCore client = host;
            client.getLogger().notice.log("Analytics storage consent denied. Returning null app instance id");
            return null;
        }

        return host.getAppInstanceIdRecord(appInfo).getValue();
    }
}
