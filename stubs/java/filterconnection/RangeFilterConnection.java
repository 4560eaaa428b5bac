// Stand-in for InstantSearch 3.x FilterRangeConnectionFilterState (com.algolia:instantsearch-core,
// not served here), under the name the Algolia search screen imports; on the app's RangeFilterBinder
// and FilterRepository (see there).
package filterconnection;

import app.connection.BaseConnection;
import app.filter.model.FilterItem;
import app.filter.model.FilterRepository;
import app.filter.model.FilterUiState;
import app.filter.range.NumberRange;
import app.filter.range.RangeFilterBinder;

import com.algolia.search.model.Attribute;
import com.algolia.search.model.filter.Filter;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * While connected, a range sent on the view model's rangeEvent becomes the group's numeric filter
 * on the attribute (replacing the previous one) and the filter state is notified; the filter
 * state's range on the attribute is shown as the view model's selected range (lowerBound).
 */
public final class RangeFilterConnection<T extends Number & Comparable<? super T>> extends BaseConnection {
    public final RangeFilterBinder<T> viewModel;
    public final FilterRepository filterState;
    public final Attribute attribute;
    public final FilterItem groupID;
    private final Function1<NumberRange<T>, Unit> onRange;
    private final Function1<FilterUiState, Unit> onFilters;

    public RangeFilterConnection(RangeFilterBinder<T> viewModel, FilterRepository filterState, Attribute attribute, FilterItem groupID) {
        this.viewModel = viewModel;
        this.filterState = filterState;
        this.attribute = attribute;
        this.groupID = groupID;
        this.onRange = range -> {
            FilterUiState filters = filterState.filters.getValue2();
            filters.clear(groupID, attribute);
            if (range != null) {
                filters.add(groupID, Collections.singleton(new Filter.Numeric(attribute, false, new Filter.Numeric.Value.Range(range.min, range.max))));
            }
            filterState.filters.setValue(filters);
            return Unit.INSTANCE;
        };
        this.onFilters = filters -> {
            viewModel.lowerBound.setValue(rangeOf(filters));
            return Unit.INSTANCE;
        };
    }

    @SuppressWarnings("unchecked")
    private NumberRange<T> rangeOf(FilterUiState filters) {
        for (Filter filter : filters.getFilters(groupID)) {
            if (filter instanceof Filter.Numeric && filter.getAttribute().equals(attribute)) {
                Filter.Numeric.Value value = ((Filter.Numeric) filter).getValue();
                if (value instanceof Filter.Numeric.Value.Range) {
                    Filter.Numeric.Value.Range range = (Filter.Numeric.Value.Range) value;
                    return new NumberRange<>((T) range.getLowerBound(), (T) range.getUpperBound());
                }
            }
        }
        return null;
    }

    @Override
    public void start() {
        viewModel.rangeEvent.subscribe(onRange);
        viewModel.lowerBound.setValue(rangeOf(filterState.filters.getValue2()));
        filterState.filters.subscribe(onFilters);
    }

    @Override
    public void stop() {
        viewModel.rangeEvent.unsubscribe(onRange);
        filterState.filters.unsubscribe(onFilters);
    }
}
