/*
 * Exposes a tracker's state as a Flow. Each collector registers its own listener, which emits
 * b_3(a()) when c(state) holds and a_2 otherwise. The listener is unregistered when the flow
 * closes.
 */
package work.constraints

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal suspend fun <T> ConstraintController<T>.track(): Flow<g1.b_2> = callbackFlow {
    val listener = object : g1.a_2<T> {
        override fun a(state: T) {
            val constraintsState = if (this@track.c(state)) {
                g1.b_2.b_3(this@track.a())
            } else {
                g1.b_2.a_2
            }
            channel.trySend(constraintsState)
        }
    }
    val tracker = this@track.a
    synchronized(tracker.c) {
        // Only a newly added listener receives e. The first listener also sets e from a() and
        // calls c(), so later listeners get the cached e.
        if (tracker.d.add(listener)) {
            if (tracker.d.size == 1) {
                tracker.e = tracker.a()
                b1.k_2.d().a(i1.i_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                tracker.c()
            }
            listener.a(tracker.e)
        }
        Unit
    }
    // Unregister the listener once the flow is closed
    awaitClose {
        val currentTracker = this@track.a
        synchronized(currentTracker.c) {
            // d() runs only when this removal leaves d empty.
            if (currentTracker.d.remove(listener) && currentTracker.d.isEmpty()) {
                currentTracker.d()
            }
        }
    }
}
