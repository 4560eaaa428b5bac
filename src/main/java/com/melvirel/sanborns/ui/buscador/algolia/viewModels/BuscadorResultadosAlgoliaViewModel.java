/*
 * Runs the product search for the results screen: one Searcher and one FilterRepository are shared
 * by the facet, price-range, sort and stats connectors and by the hit paginator, all linked
 * through a single ConnectionGroup. The constructor reads the navigation arguments, builds the
 * filter groups and facet adapters, then wires every connection. The toggle setters,
 * filterByCategory and setPriceRange change filterState and then set its filters value again so
 * that its observers run. updateFilterCount turns the current selections into the "Filtros (n)"
 * title, and onCleared releases the searcher and the connections.
 */
package com.melvirel.sanborns.ui.buscador.algolia.viewModels;

import com.algolia.instantsearch.core.selectable.list.SelectionMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import com.algolia.search.model.ApplicationID;
import app.connection.ConnectionGroup;
import app.connection.Connector;
import app.facet.FacetConnector;
import app.filter.AttributeFilterFactory;
import app.filter.FilterRangeConnector;
import app.filter.model.FilterItem;
import app.filter.model.FilterOperator;
import app.filter.model.FilterRepository;
import app.filter.model.FilterUiState;
import app.filter.range.NumberRange;
import app.filter.range.RangeFilterBinder;
import com.algolia.search.model.filter.Filter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.index.IndexSelector;
import app.observable.ObservableEvent;
import app.encoding2.ObservableValue;
import app.paging.Logger2;
import app.paging.filter.FilterStateConnectionPaginator;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import search4.SearchClientFactory;
import app.search.connector.IndexConnector;
import app.search.connector.SortConnector;
import app.search.hits.HitBinder;
import app.search.request.Searcher;
import app.search.ui.FacetAdapter;
import app.search.ui.ProductListAdapter;
import app.searcher.SearcherConnections;
import app.stats.StatsConnector;
import app.subscription.DisposableGroup;

import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.algolia.search.model.APIKey;
import com.algolia.search.model.Attribute;
import com.algolia.search.model.IndexName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public final class BuscadorResultadosAlgoliaViewModel extends ViewModel {
    /**
     * The one Searcher that every facet, stats, sort and hit connector below is built on, so a
     * query or filter change made through any of them affects all the others.
     */
    public final Searcher searcher;
    /**
     * Keys 0, 1 and 2 are the sort choices held in viewComing, mapped to the default,
     * price-ascending and price-descending indices; indexSelector is linked to the searcher in the
     * constructor's last connections.
     */
    public final Map<Integer, IndexName> indexNames;
    public final IndexSelector<Integer, IndexName> indexSelector;
    /**
     * Built with no bounds; setPriceRange sends each chosen price range through its rangeEvent,
     * and the connection made from it, filterState and salePriceAttribute at the end of the
     * constructor carries that range into the filters.
     */
    public final RangeFilterBinder<Integer> pageSelector;
    /**
     * Starts as 0..30 and is passed to the FilterRangeConnector as its second range, next to a
     * separate 0..30 range used as its bounds.
     */
    public IntRange pageRange;
    public final StatsConnector statsState;
    /**
     * Groups the logger and the hit binder; the FilterStateConnectionPaginator added in the
     * constructor links this group to filterState.
     */
    public final DisposableGroup hitsPaginator;
    /**
     * Holds all eleven array connectors plus three added later; connectionHandler is the same
     * object, and onCleared disconnects it.
     */
    public final ConnectionGroup connectorManager;
    /** The names the results fragment reads statsState and connectorManager by. */
    public final StatsConnector statsConnector;
    public final ConnectionGroup connectionHandler;
    /** The sort choice of the filter panel (0 default, 1 price ascending, 2 price descending). */
    public int viewComing;


    public final String uri;
    /**
     * Comes from the "word" argument; the empty string stands in when that argument is missing.
     */
    public String searchWord;
    public String category = "";
    public double minPrice = 0.0;
    public double maxPrice = 0.0;
    public double selectedMinPrice = -1.0;
    public double selectedMaxPrice = -1.0;

    public boolean freeShippingEnabled;
    public boolean sortEnabled;
    public boolean loadingEnabled;

    /**
     * -1 means no price range is applied. setPriceRange sets both ends or puts both back to -1,
     * and updateFilterCount counts a range only when neither end is -1.
     */
    public int rangeStart = -1;
    public int rangeEnd = -1;
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> pageLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> priceFilterLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> brandsLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> categoriesLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> sizesLiveData = new MutableLiveData<>();
    /**
     * The same LiveData by the names the results screen observes: loading (a query came with the
     * link), messages (the "Filtros (n)" title), results (the hit count), progress and
     * switchChecked (the fulfillment filter is on).
     */
    public final MutableLiveData<Boolean> loading = loadingLiveData;
    public final MutableLiveData<String> messages = titleLiveData;
    public final MutableLiveData<Integer> results = pageLiveData;
    public final MutableLiveData<Boolean> progress = emptyLiveData;
    public final MutableLiveData<Boolean> switchChecked = priceFilterLiveData;
    /**
     * The same LiveData by the names the checklist screen posts to: its type 1 (categories), 2
     * (brands) and 3 (discounts).
     */
    public final MutableLiveData<ArrayList<String>> _selectedProducts = categoriesLiveData;
    public final MutableLiveData<ArrayList<String>> _facetBrands = brandsLiveData;
    public final MutableLiveData<ArrayList<String>> _selectedCategories = sizesLiveData;

    /**
     * Recomputed from zero on every updateFilterCount call, so it never carries over a count from
     * an earlier state.
     */
    public int filterCount;

    /**
     * The facet flags that the facet-list callbacks set while results load: whether the "local"
     * (store pickup) selector and the franchise selector are worth showing, whether the local
     * filter is active or applied, and whether any result is available locally.
     */
    public boolean showLocalSelector;
    public boolean localSelectorActive;
    public boolean showFranquiciaSelector;
    public boolean localFilterApplied;
    public final MutableLiveData<Boolean> localAvailable = new MutableLiveData<>();
    public ArrayList<String> selectedBrands = new ArrayList<>();
    public ArrayList<String> selectedCategories = new ArrayList<>();
    public ArrayList<String> selectedSizes = new ArrayList<>();
    /**
     * The checklist screen's clear button puts a new list here for its type (1 categories, 2
     * brands, 3 discounts) and posts to filterActions the step that makes it the selection.
     */
    public ArrayList<String> firstTypeFilters = new ArrayList<>();
    public ArrayList<String> secondTypeFilters = new ArrayList<>();
    public ArrayList<String> thirdTypeFilters = new ArrayList<>();
    /**
     * Bound to the main looper, so the steps posted here run on the UI thread, where
     * LiveData.setValue may be called.
     */
    public final android.os.Handler filterActions = new android.os.Handler(android.os.Looper.getMainLooper());
    public int tracker;
    public ProductListAdapter adapterResultados;

    public ImageView imageView;
    /**
     * Starts with an empty list, so collectors get a value right away.
     */
    public final MutableStateFlow<ArrayList<String>> filterFlow = StateFlowKt.MutableStateFlow(new ArrayList<>());
    public final Attribute brandAttribute = new Attribute("brand");
    public final Attribute categoryAttribute = new Attribute("hirerarchical_category.lvl0");
    public final Attribute discountAttribute = new Attribute("percent_off");
    public final Attribute freeShippingAttribute = new Attribute("has_free_shipping");
    public final Attribute fulfillmentAttribute = new Attribute("fulfillment");
    public final Attribute reviewRatingAttribute = new Attribute("review_rating");
    public final Attribute salePriceAttribute = new Attribute("sale_price");
    /**
     * The one filter state that the facet connectors, the range connector, the paginator and the
     * searcher connection all share; changes made here reach the search through the connection
     * created with connectFilterState.
     */
    public FilterRepository filterState;
    public boolean reviewRatingEnabled;
    public boolean fulfillmentEnabled;
    /**
     * The three toggle groups are created by group name, while the price, category, brand and
     * discount groups are keyed by their attribute.
     */
    public final FilterItem freeShippingFilter;
    public final FilterItem expressFilter;
    public final FilterItem reviewsFilter;
    /** reviewsFilter, by the name the filter panel's handlers use. */
    public final FilterItem reviewRatingFilter;
    public final FilterItem salePriceFilter;
    public final FilterItem categoryFilter;
    public final FilterItem brandFilter;
    public final FilterItem discountFilter;
    public final FacetAdapter pickupEnabled;
    public final FacetAdapter deliveryEnabled;
    public final FacetAdapter expressEnabled;
    public final FacetAdapter searchEnabled;
    /**
     * The facet lists by the names the screen and the filter panels use: brands (several values)
     * in searchEnabled, categories in deliveryEnabled, discounts in expressEnabled. The checklist
     * screen's types are 1 categories (facetProducts), 2 brands, 3 discounts (facetCategories).
     */
    public final FacetAdapter selectionAvailable;
    public final FacetAdapter facetBrands;
    public final FacetAdapter categoryFacetView;
    public final FacetAdapter facetCategories;
    public final FacetAdapter discountFacetView;
    public final FacetAdapter facetProducts;

    public final FacetConnector brandFacet;
    public final FacetConnector categoryFacet;
    public final FacetConnector discountFacet;
    public final FacetConnector freeShippingFacet;
    public final FacetConnector fulfillmentFacet;
    public final FacetConnector reviewRatingFacet;
    public final FacetConnector salePriceFacet;

    /**
     * The state handle supplies the navigation arguments; "word" and "uri" fall back to the empty
     * string when absent.
     */
    public BuscadorResultadosAlgoliaViewModel(SavedStateHandle handleSate) {
        super();

        Integer viewComing = handleSate.get("viewComing");

        String word = handleSate.get("word");
        searchWord = word == null ? "" : word;

        String uriArgument = handleSate.get("uri");
        uri = uriArgument == null ? "" : uriArgument;

        String nameCategoria = handleSate.get("nameCategoria");

        this.filterState = new FilterRepository();
        // The free-shipping and express groups are built with FilterOperator.And. The reviews
        // group is built with Or and later holds ratings 4 and 5 together.
        this.freeShippingFilter = new FilterItem("freeShippingGroup", FilterOperator.And);
        this.expressFilter = new FilterItem("expressGroup", FilterOperator.And);
        this.reviewsFilter = new FilterItem("reviewsGroup", FilterOperator.Or);
        this.reviewRatingFilter = this.reviewsFilter;
        this.salePriceFilter = new FilterItem(this.salePriceAttribute, FilterOperator.And);
        this.categoryFilter = new FilterItem(this.categoryAttribute, FilterOperator.Or);
        this.brandFilter = new FilterItem(this.brandAttribute, FilterOperator.Or);
        this.discountFilter = new FilterItem(this.discountAttribute, FilterOperator.Or);
        // searchEnabled is the only adapter built with true, and it is the one that is aliased as
        // the brand list.
        this.pickupEnabled = new FacetAdapter(false);
        this.deliveryEnabled = new FacetAdapter(false);
        this.expressEnabled = new FacetAdapter(false);
        this.searchEnabled = new FacetAdapter(true);
        // Chained assignment makes each alias the same adapter object, so whatever is set through
        // one name shows through the others.
        this.selectionAvailable = this.facetBrands = this.searchEnabled;
        this.categoryFacetView = this.facetProducts = this.deliveryEnabled;
        this.discountFacetView = this.facetCategories = this.expressEnabled;

        IndexName defaultIndex = new IndexName("sanborns");
        IndexName priceAscIndex = new IndexName("sanborns_price_asc");
        IndexName priceDescIndex = new IndexName("sanborns_price_desc");
        // Starts on the "sanborns" index; the sort connection and the index connection switch it
        // to the entries of indexNames.
        this.searcher = SearchClientFactory.createSearcher(
            new ApplicationID("YOUR_APPLICATION_ID"),
            new APIKey("YOUR_ALGOLIA_API_KEY"),
            defaultIndex,
            null,
            504);
        this.indexNames = MapsKt.mapOf(
                new Pair<>(0, defaultIndex),
                new Pair<>(1, priceAscIndex),
                new Pair<>(2, priceDescIndex));

        this.indexSelector = new IndexSelector<>(this.indexNames);

        this.pageSelector = new RangeFilterBinder<Integer>((Integer) null, (Integer) null);

        // Uses its own IndexSelector over the same map, not indexSelector, and connects it to the
        // same searcher.
        SortConnector sortConnector = new SortConnector<>(new IndexSelector<Integer, IndexName>(this.indexNames), this.searcher);
        this.statsState = new StatsConnector(this.searcher);

        // Both ranges are 0..30; pageRange is kept in a field so it can be replaced later.
        IntRange priceBounds = new IntRange(0, 30);
        this.pageRange = new IntRange(0, 30);
        FilterRangeConnector rangeConnector = new FilterRangeConnector<>(this.filterState, this.salePriceAttribute, priceBounds, this.pageRange);

        // The four single-value facets have no filter group of their own and are built with 80,
        // while category (single selection) and brand and discount (multiple selection) get their
        // named groups and 16.
        this.salePriceFacet = new FacetConnector(this.searcher, this.filterState, this.salePriceAttribute, SelectionMode.Single, (FilterItem) null, 80);
        this.reviewRatingFacet = new FacetConnector(this.searcher, this.filterState, this.reviewRatingAttribute, SelectionMode.Single, (FilterItem) null, 80);
        this.freeShippingFacet = new FacetConnector(this.searcher, this.filterState, this.freeShippingAttribute, SelectionMode.Single, (FilterItem) null, 80);
        this.fulfillmentFacet = new FacetConnector(this.searcher, this.filterState, this.fulfillmentAttribute, SelectionMode.Single, (FilterItem) null, 80);
        Attribute categoryAttr = this.categoryAttribute;
        SelectionMode singleSelection = SelectionMode.Single;
        FilterItem categoryFilter = this.categoryFilter;
        this.categoryFacet = new FacetConnector(this.searcher, this.filterState, categoryAttr, singleSelection, categoryFilter, 16);
        Attribute brandAttr = this.brandAttribute;
        SelectionMode multipleSelection = SelectionMode.Multiple;
        FilterItem brandFilter = this.brandFilter;
        this.brandFacet = new FacetConnector(this.searcher, this.filterState, brandAttr, multipleSelection, brandFilter, 16);
        Attribute discountAttr = this.discountAttribute;
        SelectionMode multipleSelection2 = SelectionMode.Multiple;
        FilterItem discountFilter = this.discountFilter;
        this.discountFacet = new FacetConnector(this.searcher, this.filterState, discountAttr, multipleSelection2, discountFilter, 16);

        Logger2 logger = new Logger2();
        // HitMapper.INSTANCE deserializes each response hit into an AlgoliaProduct for the
        // paginated results.
        HitBinder hitBinder = new HitBinder(this.searcher, HitMapper.INSTANCE);
        this.hitsPaginator = new DisposableGroup(logger, hitBinder);

        // The size 11 matches indices 0 to 10; adding a connector here means raising it.
        Connector[] connectors = new Connector[11];
        connectors[0] = this.brandFacet;
        connectors[1] = this.categoryFacet;
        connectors[2] = this.discountFacet;
        connectors[3] = this.freeShippingFacet;
        connectors[4] = this.fulfillmentFacet;
        connectors[5] = this.reviewRatingFacet;
        connectors[6] = this.salePriceFacet;
        connectors[7] = rangeConnector;
        // Links the searcher to filterState so that each filter change reaches the next request.
        connectors[8] = SearcherConnections.connectFilterState(this.searcher, this.filterState);
        connectors[9] = this.statsState;
        connectors[10] = sortConnector;
        ConnectionGroup connectionGroup = new ConnectionGroup(connectors);
        this.connectorManager = connectionGroup;
        this.connectionHandler = connectionGroup;
        this.statsConnector = this.statsState;
        // These three are added after the group is built and are disconnected with the rest in
        // onCleared.
        connectionGroup.addConnection(new FilterStateConnectionPaginator<>(this.hitsPaginator, this.filterState));
        connectionGroup.addConnection(new IndexConnector<>(this.indexSelector, this.searcher));
        connectionGroup.addConnection(AttributeFilterFactory.createFilter(this.pageSelector, this.filterState, this.salePriceAttribute));
    }

    // Bits of mask fall back to the defaults: 0 for min, 0 for max and false for clear
    public static void setPriceRange(BuscadorResultadosAlgoliaViewModel model, int min, int max, boolean clear, int mask) {
        // Example: mask 3 with min 50 and max 900 turns into min 0 and max 0, while mask 4 forces
        // the range branch even when clear is true.
        if ((mask & 1) != 0) {
            min = 0;
        }
        if ((mask & 2) != 0) {
            max = 0;
        }
        // The filter is removed only when clear is true and bit 4 is not set; every other call
        // sends a range.
        if ((mask & 4) == 0 && clear) {
            FilterRepository repository = model.filterState;
            model.filterState.removeFilter(model.salePriceFilter);
            // Re-emit the current filters so subscribers refresh
            ObservableValue<FilterUiState> filters = repository.filters;
            filters.setValue(filters.getValue());
            // Setting both ends back to -1 means updateFilterCount no longer counts a price
            // filter.
            model.rangeStart = -1;
            model.rangeEnd = -1;
        } else {
            ObservableEvent rangeEvent = model.pageSelector.rangeEvent;
            // With step 1, getLast of IntRange(min, max) is max, so min 100 and max 500 send
            // NumberRange(100, 500).
            IntProgression steps = new IntRange(min, max);
            rangeEvent.send(new NumberRange<>(min, steps.getLast()));
            // The ends are stored as given, so updateFilterCount counts this range even when both
            // are 0.
            model.rangeStart = min;
            model.rangeEnd = max;
        }
    }

    /** setPriceRange, by the name the filter panel's handlers call it. */
    public static void updatePageRange(BuscadorResultadosAlgoliaViewModel model, int min, int max, boolean clear, int mask) {
        // Passes every argument through unchanged, mask bits included.
        setPriceRange(model, min, max, clear, mask);
    }

    /** Applies the price range min..max (setPriceRange without defaults). */
    public final void updatePageRange(int min, int max) {
        // Mask 0 keeps min and max as given, and clear false always takes the range branch.
        setPriceRange(this, min, max, false, 0);
    }

    /** Applies the price range min..max, or clears it when clear is true. */
    public final void updatePageRange(int min, int max, boolean clear) {
        // Mask 0 keeps the bounds as given; clear true removes the price filter and resets
        // rangeStart and rangeEnd to -1.
        setPriceRange(this, min, max, clear, 0);
    }

    @Override
    public final void onCleared() {
        this.searcher.cancel();
        this.connectorManager.disconnectAll();
    }

    public final void setFreeShippingEnabled(boolean freeShippingEnabled) {
        // The stored flag is also read by updateFilterCount, so call this setter rather than
        // setting the field.
        this.freeShippingEnabled = freeShippingEnabled;

        // The facet matches has_free_shipping against the flag, but it is added only when the flag
        // is true; false removes the whole group instead of filtering on false.
        Filter.Facet filterSpec = new Filter.Facet(this.freeShippingAttribute, freeShippingEnabled, null, false);
        FilterItem filterItem = this.freeShippingFilter;
        if (freeShippingEnabled) {
            FilterRepository repository = this.filterState;
            repository.addFilters(filterItem, new Filter.Facet[]{filterSpec});
            ObservableValue<FilterUiState> filters = repository.filters;
            // Setting the same value again makes the filters observable notify its subscribers
            // even though the object did not change.
            filters.setValue(filters.getValue());
        } else {
            FilterRepository repository = this.filterState;
            this.filterState.removeFilter(filterItem);
            ObservableValue<FilterUiState> filters = repository.filters;
            filters.setValue(filters.getValue());
        }
    }

    public final void setFulfillmentEnabled(boolean fulfillmentEnabled) {
        // The flag also counts toward the title through updateFilterCount, sharing one slot with
        // switchChecked.
        this.fulfillmentEnabled = fulfillmentEnabled;
        Filter.Facet boolSpec = new Filter.Facet(this.fulfillmentAttribute, fulfillmentEnabled, null, false);
        // Fulfillment uses the express group, so turning the flag off removes that whole group.
        FilterItem filterItem = this.expressFilter;
        if (fulfillmentEnabled) {
            FilterRepository repository = this.filterState;
            repository.addFilters(filterItem, new Filter.Facet[]{boolSpec});
            ObservableValue<FilterUiState> filters = repository.filters;
            filters.setValue(filters.getValue());
        } else {
            FilterRepository repository = this.filterState;
            this.filterState.removeFilter(filterItem);
            ObservableValue<FilterUiState> filters = repository.filters;
            filters.setValue(filters.getValue());
        }
    }

    public final void setReviewRatingEnabled(boolean reviewRatingEnabled) {
        this.reviewRatingEnabled = reviewRatingEnabled;
        // Ratings 4 and 5 go into the reviews group, which was created with Or.
        Filter.Facet[] values = new Filter.Facet[]{
            new Filter.Facet(this.reviewRatingAttribute, (Integer) 4, null, false),
            new Filter.Facet(this.reviewRatingAttribute, (Integer) 5, null, false)
        };
        Collection<Filter.Facet> spec = CollectionsKt.listOf(values);
        FilterItem filterItem = this.reviewsFilter;

        if (reviewRatingEnabled) {
            FilterRepository repository = this.filterState;
            // Need to cast to Filter[] for addFilters
            Filter[] specs = (Filter[]) spec.toArray(new Filter.Facet[0]);
            repository.addFilters(filterItem, Arrays.copyOf(specs, specs.length));
            ObservableValue<FilterUiState> filters = repository.filters;
            filters.setValue(filters.getValue());
        } else {
            FilterRepository repository = this.filterState;
            this.filterState.removeFilter(filterItem);
            ObservableValue<FilterUiState> filters = repository.filters;
            filters.setValue(filters.getValue());
        }
    }

    public final void filterByCategory(String categoria) {
        // This only adds: category values already in categoryFilter stay, so the group can hold
        // several categories after repeated calls.
        final Filter.Facet filterSpec = new Filter.Facet(this.categoryAttribute, categoria, null, false);
        Collection<Filter.Facet> spec = CollectionsKt.listOf(filterSpec);

        FilterRepository repository = this.filterState;
        // Convert to array
        Filter[] filterItems = (Filter[]) spec.toArray(new Filter.Facet[0]);
        Filter[] filterCopy = Arrays.copyOf(filterItems, filterItems.length);
        // addFilters receives a fresh copy of the array, then the filters value is set again so
        // that observers refresh.
        repository.addFilters(this.categoryFilter, filterCopy);
        ObservableValue<FilterUiState> filters = repository.filters;
        filters.setValue(filters.getValue());
    }

    /**
     * Seven checks each add at most one, so a range plus two selected brands gives 2 and the title
     * "Filtros (2)".
     */
    public final void updateFilterCount() {
        this.filterCount = 0;
        if (!this.selectedCategories.isEmpty()) {
            this.filterCount++;
        }

        if (!this.selectedBrands.isEmpty()) {
            this.filterCount++;
        }

        if (!this.selectedSizes.isEmpty()) {
            this.filterCount++;
        }

        if (this.rangeStart != -1 && this.rangeEnd != -1) {
            this.filterCount++;
        }

        if (this.reviewRatingEnabled) {
            this.filterCount++;
        }

        if (this.freeShippingEnabled) {
            this.filterCount++;
        }

        // switchChecked being true and fulfillmentEnabled count as one filter between them, never
        // two.
        Boolean active = (Boolean) this.priceFilterLiveData.getValue();
        if (Objects.equals(active, Boolean.TRUE) || this.fulfillmentEnabled) {
            this.filterCount++;
        }

        String title;
        if (this.filterCount > 0) {
            title = "Filtros (" + this.filterCount + ')';
        } else {
            title = "Filtros";
        }

        // setValue must run on the main thread, so call this from UI code or from filterActions.
        this.titleLiveData.setValue(title);
    }
}
