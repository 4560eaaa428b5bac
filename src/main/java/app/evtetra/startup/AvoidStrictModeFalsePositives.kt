package app.evtetra.startup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs an empty block once on the main dispatcher.
 */
object AvoidStrictModeFalsePositives {

    suspend fun avoidStrictModeFalsePositives() {
        // Suspends until the main dispatcher has run this empty block once.
        withContext(Dispatchers.Main) {
        }
    }
}
