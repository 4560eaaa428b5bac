package solmetor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Creates a [Flow] that returns the first non [ConstraintState.Default] state returned from any [Flow]
 * or [ConstraintState.Default] if no non default states were returned by any [Flow].
 *
 * @param flows the Flows that should be combined.
 */
internal class CombinedFlow(private val flows: Array<Flow<ConstraintState>>) : Flow<ConstraintState> {
    override suspend fun collect(collector: FlowCollector<ConstraintState>) {
        // Nothing is emitted until every flow has emitted once. Earlier flows in the array take
        // priority, and an empty array emits nothing.
        combine(*flows) { array ->
            array.firstOrNull { it != ConstraintState.Default } ?: ConstraintState.Default
        }.collect(collector)
    }
}
