/*
 * Receives events as an EventListener and forwards each to the core's executor as a RunEventTask,
 * which is where the event is built and dispatched.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.text.TextUtils;

public final class EventListenerAdapter implements EventListener {
    public final AppMeasurementCore owner;

    public EventListenerAdapter(AppMeasurementCore owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params) {
        // A null or empty origin drops the event, logging an error only when the core's services
        // exist; without services it is dropped silently.
        if (TextUtils.isEmpty(origin)) {
            AppMeasurementCore core = owner;
            CoreServices localServices = core.services;
            if (localServices != null) {
                LogWriter writer = localServices.logger;
                CoreServices.checkComponent(writer);
                String message = "AppId not known when logging event";
                writer.error.logArg(name, message);
                return;
            }
        } else {
            EventListenerAdapter listenerAdapter = this;

            owner.getExecutor().run(new RunEventTask(listenerAdapter, origin, name, params));
        }
    }
}
