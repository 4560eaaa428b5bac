// Stand-in for InstantSearch 3.x FacetListConnector (com.algolia:instantsearch-core, not served
// here), under the name the Algolia search screen imports; only what it uses. It works on
// app.filter.model.FilterRepository (see there), not on the filter state of com.algolia.instantsearch.
package app.facet;

import app.callbacks.SelectionMode;
import app.connection.BaseConnection;
import app.filter.model.FilterItem;
import app.filter.model.FilterOperator;
import app.filter.model.FilterRepository;
import app.filter.model.FilterUiState;
import app.search.request.Searcher;

import com.algolia.instantsearch.core.subscription.SubscriptionValue;
import com.algolia.search.model.Attribute;
import com.algolia.search.model.filter.Filter;
import com.algolia.search.model.response.ResponseSearch;
import com.algolia.search.model.search.Facet;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The facet values of one attribute (from the searcher's responses) and which of them are selected
 * (from the filter state's group). While connected, the searcher asks for this facet, its responses
 * refresh the values, and the filter state refreshes the selections; toggle() changes the group's
 * filters (one value at most with SelectionMode.Single) and notifies the filter state.
 */
public final class FacetConnector extends BaseConnection {
    public final Searcher searcher;
    public final FilterRepository filterState;
    public final Attribute attribute;
    public final SelectionMode selectionMode;
    public final FilterItem groupID;
    /** The facet values of the last response. */
    public final SubscriptionValue<List<Facet>> items = new SubscriptionValue<>(Collections.<Facet>emptyList());
    /** The selected values. */
    public final SubscriptionValue<Set<String>> selections = new SubscriptionValue<>(Collections.<String>emptySet());

    private final Function1<ResponseSearch, Unit> onResponse;
    private final Function1<FilterUiState, Unit> onFilters;

    /** A null group stands for the attribute's own Or group. The last argument is not read. */
    public FacetConnector(Searcher searcher, FilterRepository filterState, Attribute attribute, SelectionMode selectionMode, FilterItem groupID, int mask) {
        this.searcher = searcher;
        this.filterState = filterState;
        this.attribute = attribute;
        this.selectionMode = selectionMode == null ? SelectionMode.Multiple : selectionMode;
        this.groupID = groupID == null ? new FilterItem(attribute, FilterOperator.Or) : groupID;
        this.onResponse = response -> {
            if (response != null) items.setValue(facetsOf(response));
            return Unit.INSTANCE;
        };
        this.onFilters = filters -> {
            selections.setValue(selectedValues(filters));
            return Unit.INSTANCE;
        };
    }

    private List<Facet> facetsOf(ResponseSearch response) {
        Map<Attribute, List<Facet>> disjunctive = response.getDisjunctiveFacetsOrNull();
        List<Facet> facets = disjunctive == null ? null : disjunctive.get(attribute);
        if (facets == null) {
            Map<Attribute, List<Facet>> all = response.getFacetsOrNull();
            facets = all == null ? null : all.get(attribute);
        }
        return facets == null ? Collections.<Facet>emptyList() : facets;
    }

    private Set<String> selectedValues(FilterUiState filters) {
        Set<String> values = new LinkedHashSet<>();
        for (Filter filter : filters.getFilters(groupID)) {
            if (filter instanceof Filter.Facet && filter.getAttribute().equals(attribute)) {
                values.add(String.valueOf(((Filter.Facet) filter).getValue().getRaw()));
            }
        }
        return values;
    }

    private Filter.Facet filterOf(String value) {
        return new Filter.Facet(attribute, value, null, false);
    }

    /** Selects the value when it is not selected, else unselects it, and notifies the filter state. */
    public void toggle(String value) {
        FilterUiState filters = filterState.filters.getValue2();
        boolean selected = selectedValues(filters).contains(value);
        if (selectionMode == SelectionMode.Single) {
            filters.clear(groupID, attribute);
        } else {
            for (Filter filter : filters.getFilters(groupID).toArray(new Filter[0])) {
                if (filter instanceof Filter.Facet && filter.getAttribute().equals(attribute)
                        && String.valueOf(((Filter.Facet) filter).getValue().getRaw()).equals(value)) {
                    filters.remove(groupID, filter);
                }
            }
        }
        if (!selected) filters.add(groupID, Collections.singleton(filterOf(value)));
        filterState.filters.setValue(filters);
    }

    @Override
    public void start() {
        Set<Attribute> facets = searcher.getSearchQuery().getFacets();
        Set<Attribute> updated = facets == null ? new LinkedHashSet<>() : new LinkedHashSet<>(facets);
        updated.add(attribute);
        searcher.getSearchQuery().setFacets(updated);
        searcher.getResponse().subscribe(onResponse);
        selections.setValue(selectedValues(filterState.filters.getValue2()));
        filterState.filters.subscribe(onFilters);
    }

    @Override
    public void stop() {
        searcher.getResponse().unsubscribe(onResponse);
        filterState.filters.unsubscribe(onFilters);
    }

    @Override
    public String toString() {
        return "FacetListConnector(attribute=" + attribute + ", selectionMode=" + selectionMode + ", groupID=" + groupID + ")";
    }
}
