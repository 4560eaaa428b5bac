/*
 * On the executor, builds an event from the captured name and params, stamped with the current
 * wall-clock time, and dispatches it through the core with the listener's origin.
 */
package app.analytics.internal;

import android.os.Bundle;

import common.Preconditions;

public final class RunEventTask implements Runnable {

    public final EventListenerAdapter listener;
    public final String name;

    public final String origin;

    public final Bundle params;

    public RunEventTask(EventListenerAdapter listener, String origin, String name, Bundle params) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run() {
        EventListenerAdapter adapter = listener;
        AppMeasurementUtils helper = adapter.owner.getUtils();
        AppMeasurementCore core = adapter.owner;
        // The clock is only fetched; the timestamp is taken from the system directly.
        core.getClock();
        long currentTimeMillis = System.currentTimeMillis();

        // createEvent gets the literal "auto" while the listener's origin goes to dispatchEvent,
        // and the event must be non-null before it is dispatched.
        AppEvent appEvent = helper.createEvent(name, params, "auto", currentTimeMillis, false);
        Preconditions.checkNotNull(appEvent);

        adapter.owner.dispatchEvent(appEvent, origin);
    }
}
