/*
 * Keeps a circular handler list for each event definition; raise walks every node of that list and
 * collects the failures, so that all nodes are visited before the first error propagates.
 */
package app.events

import app.collections.HandlerMap
import app.coroutine.cancel.ApiT1Repository
import app.coroutine.cancel.EventDef
import app.linkedlist.HandlerList
import app.linkedlist.ListNode

class EventBus {

    val map: HandlerMap<EventDef, HandlerList> = HandlerMap()

    fun raise(definition: EventDef) {
        // When no list is registered for the definition, raise returns without doing anything.
        val list = map.get(definition)
        var error: Throwable? = null

        if (list != null) {
            var node = list.next() as ListNode
            // The list object is the sentinel head, so the walk stops once it comes back around to
            // it.
            while (node != list) {
                // Nodes of other ListNode types are skipped.
                if (node is HandlerNode) {
                    try {
                        // Registrations carry no handler, so invoking one always fails.
                        throw NullPointerException("null cannot be cast to non-null type kotlin.Function1<T of io.ktor.events.Events.raise\$lambda\$2, kotlin.Unit>{ io.ktor.events.EventsKt.EventHandler<T of io.ktor.events.Events.raise\$lambda\$2> }")
                    } catch (ex: Throwable) {
                        // The first failure is rethrown at the end; later ones are attached as suppressed.
                        if (error != null) {
                            error.addSuppressed(ex)
                        } else {
                            error = ex
                        }
                    }
                }
                node = node.nextNode()
            }
        }

        if (error != null) {
            throw error
        }
    }

    /**
     * Adds no state of its own; it only joins ListNode with ApiT1Repository so that raise can pick
     * these nodes out.
     */
    class HandlerNode : ListNode(), ApiT1Repository
}
