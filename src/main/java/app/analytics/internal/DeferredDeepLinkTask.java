/*
 * Decides whether to fetch a deferred deep link: it stops if one was already retrieved, counts the
 * attempt, gives up permanently once five earlier attempts are recorded, and otherwise schedules a
 * lazily created fetcher to run immediately.
 */
package app.analytics.internal;

public final class DeferredDeepLinkTask implements Runnable {
    public MeasurementManager owner;

    @Override
    public final void run() {
        MeasurementManager client = owner;
        client.assertInitialized();

        if (owner.getSettings().deepLinkRetrieved.isSet()) {
            LogWriter logger = owner.getLogger();
            String message = "Deferred Deep Link already retrieved. Not fetching again.";
            logger.debug.log(message);
            return;
        }

        long retries = owner.getSettings().deepLinkRetries.get();
        // The counter is bumped before the check, so the run that reads 5 stores 6 and marks the
        // link retrieved; fetches are scheduled only for stored counts 0 through 4.
        owner.getSettings().deepLinkRetries.set(1L + retries);
        if (retries >= 5L) {
            LogWriter logger = owner.getLogger();
            String message = "Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.";
            logger.info.log(message);
            // mark as retrieved, no further retries
            owner.getSettings().deepLinkRetrieved.set(true);
            return;
        }

        if (owner.deferredLinkFetcher == null) {
            owner.deferredLinkFetcher = new DeferredDeepLinkFetcher(owner, owner.services);
        }

        owner.deferredLinkFetcher.schedule(0L);
    }
}
