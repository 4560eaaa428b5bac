package app.products.filter;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A state flow of SearchViewModel under the two names its readers use: state (the filter screen)
 * and flow (the department results' collectors).
 */
public final class FlowState<T> {
    public final StateFlow<T> state;

    public FlowState(StateFlow<T> state) {
        this.state = state;
    }

    public final StateFlow<T> getFlow() {
        return state;
    }
}
