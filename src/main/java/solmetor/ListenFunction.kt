package solmetor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import work.model.WorkSpec

/**
 * Returns the block without running it, so the caller's scope decides when collection starts and
 * is cancelled.
 */
internal object ListenFunction {
    /**
     * Builds the block that collects the combined constraint state for [spec]
     * and reports every change to [listener].
     */
    operator fun invoke(
        tracker: SolmeTorTracker,
        spec: WorkSpec,
        listener: ConstraintListener,
    ): suspend CoroutineScope.() -> Unit = {
        val controllers = tracker.controllers.filter { it.appliesTo(spec) }
        val flows =
            controllers.map { controller -> controller.track }.toTypedArray()
        val combined = CombinedFlow(flows)

        combined.distinctUntilChanged().collect {
            // Equal consecutive states are dropped, so the listener gets the first state and then
            // only actual changes.
            listener.onConstraintsChanged(spec, it)
        }
    }
}
