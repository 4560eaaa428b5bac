/*
 * Reads stored insights events from the tracker, sends those that have no timestamp or are younger
 * than four days, and writes the ones answered with code -1 back to the tracker.
 */
package app.insights4

import app.insights2.EventResponse
import app.insights3.InsightsLogger
import app.network.ApiKeyProvider
import com.algolia.search.model.insights.InsightsEvent
import events.EventSender
import tracking.InsightsTracker

class InsightsEventFlusher(
    private val sink: InsightsTracker,
    private val sender: EventSender,
) : ApiKeyProvider by sender {

    /**
     * Sends one event at a time in list order and gives one response per event.
     */
    suspend fun sendEvents(events: List<InsightsEvent>): List<EventResponse> =
        events.map { sender.send(it) }

    suspend fun flushPending(): List<EventResponse> {
        val pending = sink.readEvents()
        InsightsLogger.logMessage("Flushing remaining ${pending.size} events.")
        // Events older than four days are dropped instead of being sent.
        val sendResults = sendEvents(pending.filter {
            // The limit is 345,600,000 ms, which fits well inside the Int range.
            val timestamp = it.timestamp

            (timestamp == null) || (System.currentTimeMillis()
                    - timestamp.toLong()) < (4 * 24 * 60 * 60 * 1000)
        })
        // Failed events are stored again for a later flush.
        val failedEvents = sendResults.filter { it.code == -1 }
        sink.writeEvents(failedEvents.map { it.event })

        return failedEvents
    }
}
