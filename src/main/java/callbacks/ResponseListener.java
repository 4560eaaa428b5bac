package callbacks;

import app.stats2.StatsConnectionSearcher;

import com.algolia.search.model.response.ResponseSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A searcher's response subscriber, selected by kind. Kind 1 (StatsConnectionSearcher) hands
 * each response to the stats view model's results.
 */
public final class ResponseListener extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ResponseListener(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object response) {
        StatsConnectionSearcher connection = (StatsConnectionSearcher) this.target;
        connection.viewModel.results.setValue((ResponseSearch) response);
        return Unit.INSTANCE;
    }
}
