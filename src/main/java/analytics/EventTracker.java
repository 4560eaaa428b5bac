/*
 * Wraps one untyped target and forwards analytics calls to it. Insights events and the pending
 * count treat the target as an InsightsTracker, while report treats it as a MeasurementHost, so
 * each instance must hold the type its callers use or the cast throws ClassCastException. report
 * picks one logger from the host's loggers() using the event type and two flags. It then hands the
 * message and up to three list arguments to the logger method that matches the list size.
 */
package analytics;

import com.algolia.search.model.insights.InsightsEvent;
import com.google.android.gms.internal.measurement.h6_2;

import insights.InsightsTracker;

import java.util.List;

import app.analytics.internal.EventLogger;
import app.analytics.internal.EventTypeMap;
import app.analytics.internal.MeasurementContext;
import app.analytics.internal.MeasurementHost;

public final class EventTracker {
    public final Object target;

    public EventTracker(Object target) {
        this.target = target;
    }

    public void logInsightsEvent(InsightsEvent insightsEvent) {
        ((InsightsTracker) this.target).track(insightsEvent);
    }

    public int getPendingCount() {
        return ((InsightsTracker) this.target).getPendingCount();
    }

    public void report(h6_2 eventType, String message, List list, boolean primary, boolean secondary) {
        EventLogger measurementEvents;
        // The switch-map table turns the enum ordinal into an index; 1 to 4 have their own
        // branches and any other result lands on criticalEvents. For indexes 2 and 3, primary is
        // checked before secondary, so when both are true the primary logger is chosen.
        int index = EventTypeMap.$SwitchMap$com$google$android$gms$internal$measurement$h6_2[eventType.ordinal()];
        MeasurementContext measurementHost = (MeasurementHost) this.target;
        if (index == 1) {
            measurementEvents = measurementHost.loggers().measurementEvents;
        } else if (index != 2) {
            if (index != 3) {
                measurementEvents = index != 4 ? measurementHost.loggers().criticalEvents : measurementHost.loggers().highVolumeEvents;
            } else if (primary) {
                measurementEvents = measurementHost.loggers().productClickEvents;
            } else if (secondary) {
                measurementEvents = measurementHost.loggers().cartClickEvents;
            } else {
                measurementEvents = measurementHost.loggers().defaultClickEvents;
            }
        } else if (primary) {
            measurementEvents = measurementHost.loggers().productPriceEvents;
        } else if (secondary) {
            measurementEvents = measurementHost.loggers().addToCartEvents;
        } else {
            measurementEvents = measurementHost.loggers().removeFromCartEvents;
        }
        // List size picks the logger call. One or two arguments go before the message and three go
        // after it. An empty list, or one with more than three entries, logs the message alone and
        // drops the extras; a null list throws here.
        int size = list.size();
        if (size == 1) {
            measurementEvents.logMessageWithArg(list.get(0), message);
        } else if (size != 2) {
            if (size != 3) {
                measurementEvents.logMessage(message);
                return;
            } else {
                measurementEvents.logMessageWithThreeArgs(message, list.get(0), list.get(1), list.get(2));
                return;
            }
        } else {
            measurementEvents.logMessageWithArgs(list.get(0), list.get(1), message);
        }
    }
}
