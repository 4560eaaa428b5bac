/*
 * Reacts to a completion by taking a cause from the held continuation p, computed from the value
 * of t(). n only casts its argument to Throwable and passes it to s. When p.B() is true, the cause
 * can instead be parked in the dispatched continuation's atomic state field, and s then returns
 * early without calling d or p.
 */
package Fd

import Kd.DispatchedContinuation

class o_2(
    @JvmField val p: k_2<*>
) : v0_2() {
    override fun n(o: Any?): Any {
        s(o as Throwable?)
        return Unit
    }

    override fun s(e: Throwable?) {
        val job = t()
        val continuation = p
        val cause = continuation.t(job)
        if (continuation.B()) {
            val dispatched = continuation.o as DispatchedContinuation<*>
            // A claimed reusable continuation takes the cause and is cancelled later;
            // an already stored cause is left alone, any other state is cleared first.
            outer@ while (true) {
                val updater = DispatchedContinuation.s
                val state = updater.get(dispatched)
                val claimed = Kd.k_2.b
                if (state == claimed) {
                    do {
                        if (updater.compareAndSet(dispatched, claimed, cause)) {
                            return
                        }
                    } while (updater.get(dispatched) === claimed)
                    // The state has moved off the marker, so the outer loop reads it again and
                    // sorts it afresh.
                    continue
                }
                if (state is Throwable) {
                    return
                }
                do {
                    if (updater.compareAndSet(dispatched, state, null)) {
                        break@outer
                    }
                } while (updater.get(dispatched) === state)
            }
        }
        // Reached when B() is false, or when the state field was cleared to null, so d always
        // receives the computed cause here.
        continuation.d(cause)
        if (!continuation.B()) {
            continuation.p()
        }
    }
}
