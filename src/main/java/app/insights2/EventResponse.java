/*
 * Pairs an InsightsEvent with an int code and gives the pair value equality, a hash and a string
 * built from both fields.
 */
package app.insights2;

import com.algolia.search.model.insights.InsightsEvent;

import format.EventResponseFormatter;

import runtime.Intrinsics;

public final class EventResponse {

    public final InsightsEvent event;

    public final int code;

    public EventResponse(InsightsEvent event, int code) {
        super();
        this.event = event;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof EventResponse)) {
            return false;
        }
        EventResponse response = (EventResponse) other;
        if (!Intrinsics.areEqual(event, response.event)) {
            return false;
        }
        if (code != response.code) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // E.g. an event hashing to 2 with code 200 gives 2 * 31 + 200 = 262.
        return event.hashCode() * 31 + Integer.hashCode(code);
    }

    @Override
    public final String toString() {
        // The prefix up to ", code=" is built here; the code and the closing parenthesis are
        // passed to EventResponseFormatter.appendAndFinish.
        return EventResponseFormatter.appendAndFinish(
                new StringBuilder("EventResponse(event=").append(event).append(", code="), code, ')');
    }
}
