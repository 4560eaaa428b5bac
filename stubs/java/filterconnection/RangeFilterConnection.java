// Stand-in for InstantSearch 3.x FilterRangeConnectionFilterState (com.algolia:instantsearch-core,
// not served here), under the name the Algolia search screen imports: it holds a
// com.algolia.instantsearch.filter.range.FilterRangeConnector on the FilterRepository's FilterState
// and passes the app's RangeFilterBinder ranges to and from that connector's view model.
package filterconnection;

import app.connection.DelegateConnection;
import app.filter.model.FilterItem;
import app.filter.model.FilterRepository;
import app.filter.range.NumberRange;
import app.filter.range.RangeFilterBinder;

import com.algolia.instantsearch.core.number.range.NumberRangeViewModel;
import com.algolia.instantsearch.core.number.range.Range;
import com.algolia.instantsearch.filter.range.FilterRangeConnector;
import com.algolia.search.model.Attribute;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * While connected, a range sent on the binder's rangeEvent becomes the group's numeric filter on
 * the attribute (replacing the previous one) and the filter state is notified; the connector's
 * range (from the filter state) is shown as the binder's selected range (lowerBound).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RangeFilterConnection<T extends Number & Comparable<? super T>> extends DelegateConnection<FilterRangeConnector> {
    private final RangeFilterBinder<T> viewModel;
    private final Function1<NumberRange<T>, Unit> onRangeEvent;
    private final Function1<Range, Unit> onRange;

    public RangeFilterConnection(RangeFilterBinder<T> viewModel, FilterRepository filterState, Attribute attribute, FilterItem groupID) {
        super(new FilterRangeConnector(new NumberRangeViewModel(rangeOf(viewModel.lowerBound.getValue2()), null), filterState.filterState, attribute, groupID.groupID));
        this.viewModel = viewModel;
        this.onRangeEvent = range -> {
            if (range != null) connection.getViewModel().getEventRange().send(rangeOf(range));
            return Unit.INSTANCE;
        };
        this.onRange = range -> {
            viewModel.lowerBound.setValue(range == null ? null : new NumberRange(range.getMin(), range.getMax()));
            return Unit.INSTANCE;
        };
    }

    private static Range rangeOf(NumberRange range) {
        return range == null ? null : new Range(range.min, range.max);
    }

    @Override
    public void start() {
        viewModel.rangeEvent.subscribe(onRangeEvent);
        super.start();
        connection.getViewModel().getRange().subscribe(onRange);
    }

    @Override
    public void stop() {
        viewModel.rangeEvent.unsubscribe(onRangeEvent);
        super.stop();
        connection.getViewModel().getRange().unsubscribe(onRange);
    }
}
