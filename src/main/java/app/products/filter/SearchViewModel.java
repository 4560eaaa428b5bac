/*
 * Holds the product search state: one Searcher, one FilterState that every facet connector and the
 * price range connection share, and a paginator that turns hits into AlgoliaProduct pages of 20.
 * The filter setters and clear methods change one FilterState group and then reassign the filters
 * value to itself so its subscribers receive the change; updateFilterCount then recounts the
 * selected filter kinds into filterCount and the label flow. loadFacets connects the facet lists
 * to their adapters through presenters that also set the availability flags and price bounds.
 * applyUriFilters reads the navigation uri's query parameters into the same groups, and onCleared
 * cancels the searcher and drops every connection kept in connectionHandler.
 */
package app.products.filter;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.search.request.Searcher;
import app.stats.StatsConnector;
import com.algolia.instantsearch.android.paging3.Paginator;
import com.algolia.instantsearch.core.connection.Connection;
import com.algolia.instantsearch.core.connection.ConnectionHandler;
import com.algolia.instantsearch.core.map.MapViewModel;
import com.algolia.instantsearch.core.number.range.NumberRangeViewModel;
import com.algolia.instantsearch.core.number.range.Range;
import com.algolia.instantsearch.core.selectable.list.SelectionMode;
import com.algolia.instantsearch.core.subscription.SubscriptionEvent;
import com.algolia.instantsearch.core.subscription.SubscriptionValue;
import com.algolia.instantsearch.filter.facet.FacetListConnector;
import com.algolia.instantsearch.filter.facet.FacetListConnectorKt;
import com.algolia.instantsearch.filter.range.FilterRangeConnector;
import com.algolia.instantsearch.filter.state.FilterGroupID;
import com.algolia.instantsearch.filter.state.FilterOperator;
import com.algolia.instantsearch.filter.state.FilterState;
import com.algolia.instantsearch.filter.state.Filters;
import com.algolia.instantsearch.searcher.SearcherConnections;
import com.algolia.instantsearch.sortby.SortByKt;
import com.algolia.instantsearch.sortby.SortByViewModel;
import com.algolia.search.model.ApplicationID;
import search4.SearchClientFactory;
import app.search.algolia.AlgoliaProduct;
import app.search.ui.FacetAdapter;
import common.UiState;

import com.algolia.search.model.APIKey;
import com.algolia.search.model.Attribute;
import com.algolia.search.model.IndexName;
import com.algolia.search.model.search.Facet;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchViewModel extends ViewModel {
    /**
     * Last value given to setFulfillmentFilter; while it is true FulfillmentPresenter stops
     * writing mutableFulfillmentAvailable, and updateFilterCount counts the fulfillment filter.
     */
    public boolean fulfillmentSelected;
    /**
     * Number of filter kinds with a selection, 0 to 7 as recounted by updateFilterCount; several
     * brands or discounts count as one kind.
     */
    public int filterCount;
    public int pageIndex;
    /**
     * Set true by RatingPresenter when the rating facets include both 4 and 5; this class only
     * ever sets it to true.
     */
    public boolean ratingFilterAvailable;
    public boolean ratingSelected;
    /**
     * Set true by FreeShippingPresenter when the facets hold both a true and a false value, or
     * when free shipping is already selected.
     */
    public boolean freeShippingFilterAvailable;
    public boolean freeShippingSelected;
    /**
     * Value of the first entry in the sorted sale price facets of the latest non-empty response;
     * maxAvailablePrice holds the last entry's value.
     */
    public double minAvailablePrice;
    public double maxAvailablePrice;
    /**
     * The "uri" navigation argument, or "" when absent; applyUriFilters URL-decodes it before
     * reading its parameters.
     */
    public final String uri;
    /**
     * Index attributes that the filters and connectors name; each must match the index field
     * exactly as spelled here.
     */
    public final Attribute brandAttribute;
    public final Attribute categoryAttribute;
    public final Attribute percentOffAttribute;
    public final Attribute freeShippingAttribute;
    public final Attribute fulfillmentAttribute;
    public final Attribute reviewRatingAttribute;
    public final Attribute salePriceAttribute;
    /**
     * The single filter state handed to every connector, the price range connection and the
     * searcher; the groups below divide it.
     */
    public FilterState filterState;
    /**
     * String-named groups keep their own operator: free shipping and express are AND, reviews is
     * OR so a rating of 4 or 5 matches. The attribute groups put sale price under AND and
     * category, brand and percent off under OR, so choosing two brands widens the results.
     */
    public final FilterGroupID freeShippingGroup;
    public final FilterGroupID expressGroup;
    public final FilterGroupID reviewsGroup;
    public final FilterGroupID salePriceGroup;
    public final FilterGroupID categoryGroup;
    public final FilterGroupID brandGroup;
    public final FilterGroupID percentOffGroup;
    /**
     * Set to TRUE by every updateFilterCount; a StateFlow does not re-emit an equal value, so
     * collectors see only the first switch from false.
     */
    public final MutableStateFlow<Boolean> filtersChanged;
    /**
     * Starts at UiState.Loading; hits and searchResults are this same object, so a value set under
     * any of the three names reaches all their observers.
     */
    public final MutableLiveData<UiState<androidx.paging.PagingData<AlgoliaProduct>>> mutableHits;
    public final MutableLiveData hits;
    /**
     * Holds "" until updateFilterCount writes "Filtro" or "Filtros (n)".
     */
    public final MutableStateFlow<String> mutableFilterLabel;
    public final StateFlow<String> filterLabel;
    public final MutableStateFlow<Integer> mutableHitsCount;
    public final StateFlow<Integer> hitsCount;
    /**
     * Written by FulfillmentPresenter while fulfillment is not selected, and by applyUriFilters
     * when the uri asks for fulfillment.
     */
    public final MutableStateFlow<Boolean> mutableFulfillmentAvailable;
    public final StateFlow<Boolean> fulfillmentAvailable;
    public final MutableStateFlow<Boolean> mutableFulfillmentChecked;
    /**
     * Unlike the other public flows this is the mutable flow itself, not an asStateFlow view, so
     * callers of fulfillmentChecked or fulfillmentFilter can set it; loadFacets turns its value
     * into the actual filter.
     */
    public final MutableStateFlow<Boolean> fulfillmentChecked;
    /**
     * True after applyUriFilters finds a "query" parameter, false when it finds none.
     */
    public final MutableStateFlow<Boolean> mutableHasQuery;
    /**
     * These LiveData start with no value (null) until a clear method or applyUriFilters sets a
     * list.
     */
    public final MutableLiveData<ArrayList<String>> mutableSelectedCategories;
    public final MutableLiveData<ArrayList<String>> selectedCategories;
    public final MutableLiveData<ArrayList<String>> mutableSelectedPercentOffs;
    public final MutableLiveData<ArrayList<String>> selectedPercentOffs;
    public final MutableLiveData<ArrayList<String>> mutableSelectedBrands;
    public final MutableLiveData<ArrayList<String>> selectedBrands;
    public final MutableStateFlow<Boolean> mutablePercentOffAvailable;
    public final StateFlow<Boolean> percentOffAvailable;
    public final MutableStateFlow<ArrayList<String>> mutableItems;
    /**
     * -1 in both price fields means no price range is applied; updateFilterCount counts the price
     * only when neither is -1.
     */
    public int selectedMinPrice;
    public int selectedMaxPrice;
    /**
     * -1.0 until SalePricePresenter first sees sale price facets, then fixed to that first minimum
     * and maximum.
     */
    public double initialMinPrice;
    public double initialMaxPrice;
    /**
     * Selected values per filter kind, as updateFilterCount checks them for emptiness; percentOffs
     * entries carry a "%" suffix, for example "20%".
     */
    public ArrayList<String> brands;
    public ArrayList<String> categories;
    public ArrayList<String> percentOffs;
    /**
     * optionsView is the one adapter that loadFacets connects the rating, free shipping,
     * fulfillment and sale price lists to.
     */
    public final FacetAdapter optionsView;
    public final FacetAdapter brandView;
    public final FacetAdapter categoryView;
    public final FacetAdapter percentOffView;
    public final Searcher searcher;
    /**
     * Keys 0, 1 and 2 map to the default, ascending-price and descending-price indices, in that
     * order; indexSelector picks among them by key.
     */
    public final Map<Integer, IndexName> indexNames;
    public final MapViewModel<Integer, IndexName> indexSelector;
    /**
     * Created with no range and no bounds; applyPriceRange sends each new range through its range
     * event.
     */
    public final NumberRangeViewModel<Integer> priceRange;
    public final StatsConnector statsConnector;
    public IntRange priceBounds;
    public final FacetListConnector salePriceConnector;
    public final FacetListConnector ratingConnector;
    public final FacetListConnector freeShippingConnector;
    public final FacetListConnector fulfillmentConnector;
    public final FacetListConnector categoryConnector;
    public final FacetListConnector brandConnector;
    public final FacetListConnector percentOffConnector;
    /**
     * Pages of 20 results from searcher, each hit mapped through HitMapper.INSTANCE.
     */
    public final Paginator<AlgoliaProduct> paginator;
    /**
     * Holds the constructor's connections plus those loadFacets adds; onCleared clears them all.
     */
    public final ConnectionHandler connectionHandler;
    /**
     * A string-named AND group separate from categoryGroup; the category filters that
     * applyUriFilters adds and clearCategoryFilter removes live in categoryGroup.
     */
    public final FilterGroupID categoriesGroup;
    /** The raw navigation uri, under the name the filter screen reads it by. */
    public final String decodedUri;
    /** The selection LiveData under the names the filter screens observe and set them by. */
    public final MutableLiveData<ArrayList<String>> onCategoriesSelectionView;
    public final MutableLiveData<ArrayList<String>> onRatingsSelectionView;
    public final MutableLiveData<ArrayList<String>> onBrandsSelectionView;
    public final MutableLiveData<ArrayList<String>> ratingsSelection;
    public final MutableLiveData<ArrayList<String>> brandsSelectionView;
    /** The flows the results screens follow: whether fulfillment is checked and available, the label, the hit count. */
    public final FlowState<Boolean> fulfillmentCheckedState;
    public final FlowState<Boolean> expressCheckedState;
    public final FlowState<String> filterLabelState;
    public final FlowState<Integer> filterCountState;
    /** The facet lists of the filter dialog (discounts, brands, categories). */
    public final FacetAdapter percentOffLoading;
    public final FacetAdapter brandsLoading;
    public final FacetAdapter categoriesLoading;
    /** The brand and category selections as the filter dialog sets them. */
    public final MutableLiveData<ArrayList<String>> brandsSelection;
    public final MutableLiveData<ArrayList<String>> categoriesSelection;
    /** The hits' state, under the name the department results set it by. */
    public final MutableLiveData<UiState<androidx.paging.PagingData<AlgoliaProduct>>> searchResults;
    /** Whether the fulfillment filter is checked, as the filter screen's switch sets it. */
    public final MutableStateFlow<Boolean> fulfillmentFilter;

    /**
     * Builds every field and connects the searcher, sort selector, stats, price range and facet
     * connectors; the facet views are attached later by loadFacets.
     */
    public SearchViewModel(SavedStateHandle handleSate) {
        super();
        String word = handleSate.get("word");
        String uriArgument = handleSate.get("uri");
        // A missing "uri" argument becomes "", so uri is never null.
        uri = uriArgument == null ? "" : uriArgument;
        Pair[] indices = new Pair[3];
        IndexName defaultIndex = new IndexName("sanborns");
        IndexName priceAscIndex = new IndexName("sanborns_price_asc");
        IndexName priceDescIndex = new IndexName("sanborns_price_desc");
        brandAttribute = new Attribute("brand");
        categoryAttribute = new Attribute("hirerarchical_category.lvl0");
        percentOffAttribute = new Attribute("percent_off");
        freeShippingAttribute = new Attribute("has_free_shipping");
        fulfillmentAttribute = new Attribute("fulfillment");
        reviewRatingAttribute = new Attribute("review_rating");
        salePriceAttribute = new Attribute("sale_price");
        filterState = new FilterState();
        FilterOperator and = FilterOperator.And.INSTANCE;
        freeShippingGroup = new FilterGroupID("freeShippingGroup", and);
        expressGroup = new FilterGroupID("expressGroup", and);
        FilterOperator or = FilterOperator.Or.INSTANCE;
        reviewsGroup = new FilterGroupID("reviewsGroup", or);
        salePriceGroup = new FilterGroupID(salePriceAttribute, and);
        categoryGroup = new FilterGroupID(categoryAttribute, or);
        brandGroup = new FilterGroupID(brandAttribute, or);
        percentOffGroup = new FilterGroupID(percentOffAttribute, or);
        Boolean no = Boolean.FALSE;
        filtersChanged = StateFlowKt.MutableStateFlow(no);
        mutableHits = new MutableLiveData(UiState.Loading.INSTANCE);
        hits = mutableHits;
        mutableFilterLabel = StateFlowKt.MutableStateFlow("");
        filterLabel = FlowKt.asStateFlow(mutableFilterLabel);
        mutableHitsCount = StateFlowKt.MutableStateFlow(0);
        hitsCount = FlowKt.asStateFlow(mutableHitsCount);
        mutableFulfillmentAvailable = StateFlowKt.MutableStateFlow(no);
        fulfillmentAvailable = FlowKt.asStateFlow(mutableFulfillmentAvailable);
        mutableFulfillmentChecked = StateFlowKt.MutableStateFlow(no);
        fulfillmentChecked = mutableFulfillmentChecked;
        mutableHasQuery = StateFlowKt.MutableStateFlow(no);
        mutableSelectedCategories = new MutableLiveData<>();
        selectedCategories = mutableSelectedCategories;
        mutableSelectedPercentOffs = new MutableLiveData<>();
        selectedPercentOffs = mutableSelectedPercentOffs;
        mutableSelectedBrands = new MutableLiveData<>();
        selectedBrands = mutableSelectedBrands;
        mutablePercentOffAvailable = StateFlowKt.MutableStateFlow(no);
        percentOffAvailable = FlowKt.asStateFlow(mutablePercentOffAvailable);
        mutableItems = StateFlowKt.MutableStateFlow(new ArrayList<String>());
        selectedMinPrice = -1;
        selectedMaxPrice = -1;
        initialMinPrice = -1.0;
        initialMaxPrice = -1.0;
        brands = new ArrayList<>();
        categories = new ArrayList<>();
        percentOffs = new ArrayList<>();
        optionsView = new FacetAdapter(false);
        brandView = new FacetAdapter(false);
        categoryView = new FacetAdapter(false);
        percentOffView = new FacetAdapter(true);
        // The searcher starts on the default index; sortConnection below switches it when
        // indexSelector's selection changes.
        searcher = SearchClientFactory.createSearcher(new ApplicationID("YOUR_APPLICATION_ID"), new APIKey("YOUR_ALGOLIA_API_KEY"), defaultIndex, null, 504);
        indices[0] = new Pair<>(0, defaultIndex);
        indices[1] = new Pair<>(1, priceAscIndex);
        indices[2] = new Pair<>(2, priceDescIndex);
        // Keys follow the order of the indices array, 0 to 2.
        indexNames = MapsKt.mapOf(indices);
        indexSelector = new SortByViewModel(indexNames);
        priceRange = new NumberRangeViewModel<>(null, null);
        SortByViewModel sortSelector = (SortByViewModel) indexSelector;
        Connection sortConnection = SortByKt.connectSearcher(sortSelector, searcher);
        statsConnector = new StatsConnector(searcher);
        IntRange bounds = new IntRange(0, 30);
        IntRange initialBounds = priceBounds = new IntRange(0, 30);
        // The range that applyPriceRange sends through priceRange is the one that the connection applies.
        FilterRangeConnector priceRangeConnection = new FilterRangeConnector<>(priceRange, filterState, salePriceAttribute);
        // Single selection lets one facet per attribute be chosen, so picking a new category
        // replaces the old one; brand and percent off below take Multiple so several can be chosen
        // together.
        SelectionMode single = SelectionMode.Single;
        salePriceConnector = new FacetListConnector(searcher, filterState, salePriceAttribute, single);
        ratingConnector = new FacetListConnector(searcher, filterState, reviewRatingAttribute, single);
        freeShippingConnector = new FacetListConnector(searcher, filterState, freeShippingAttribute, single);
        fulfillmentConnector = new FacetListConnector(searcher, filterState, fulfillmentAttribute, single);
        categoryConnector = new FacetListConnector(searcher, filterState, categoryAttribute, single, categoryGroup);
        SelectionMode multiple = SelectionMode.Multiple;
        brandConnector = new FacetListConnector(searcher, filterState, brandAttribute, multiple, brandGroup);
        percentOffConnector = new FacetListConnector(searcher, filterState, percentOffAttribute, multiple, percentOffGroup);
        androidx.paging.PagingConfig pagingConfig = new androidx.paging.PagingConfig(20);
        paginator = new Paginator<>(searcher, pagingConfig, HitMapper.INSTANCE);
        // connectFilterState ties filterState to the searcher so filter changes reach its query;
        // ConnectionHandler keeps every connection so onCleared can disconnect them together.
        Connection[] connections = {brandConnector, categoryConnector, percentOffConnector, freeShippingConnector,
                fulfillmentConnector, ratingConnector, salePriceConnector, priceRangeConnection,
                SearcherConnections.connectFilterState(searcher, filterState), statsConnector, sortConnection};
        connectionHandler = new ConnectionHandler(connections);
        categoriesGroup = new FilterGroupID("categories", and);
        decodedUri = uri;
        // The brand list is published through mutableSelectedBrands, the percent-off list through
        // mutableSelectedPercentOffs; the filter screens observe them as ratings and brands.
        onCategoriesSelectionView = mutableSelectedCategories;
        onRatingsSelectionView = mutableSelectedBrands;
        onBrandsSelectionView = mutableSelectedPercentOffs;
        ratingsSelection = mutableSelectedBrands;
        brandsSelectionView = mutableSelectedPercentOffs;
        fulfillmentCheckedState = new FlowState<>(fulfillmentChecked);
        expressCheckedState = new FlowState<>(fulfillmentAvailable);
        filterLabelState = new FlowState<>(filterLabel);
        filterCountState = new FlowState<>(hitsCount);
        percentOffLoading = percentOffView;
        brandsLoading = brandView;
        categoriesLoading = categoryView;
        // The dialog's discount choice goes to brandsSelection, like brandsSelectionView.
        brandsSelection = mutableSelectedPercentOffs;
        categoriesSelection = mutableSelectedCategories;
        searchResults = mutableHits;
        fulfillmentFilter = mutableFulfillmentChecked;
    }

    /** Starts the search over: every filter is cleared (the departments screen calls it when leaving the results). */
    public final void reset() {
        clearAllFilters();
    }

    /** Applies the price range minPrice..maxPrice (clearFilters false, no defaults). */
    public final void applyPriceRange(int minPrice, int maxPrice) {
        applyPriceRange(this, minPrice, maxPrice, false, 0);
    }

    // Bits of mask select the defaults: 1 resets minPrice, 2 resets maxPrice, 4 ignores clearFilters.
    public static void applyPriceRange(SearchViewModel viewModel, int minPrice, int maxPrice, boolean clearFilters, int mask) {
        // The defaults replace the given values before the branch is chosen, so mask 3 always
        // works with 0..0.
        if ((mask & 1) != 0) {
            minPrice = 0;
        }
        if ((mask & 2) != 0) {
            maxPrice = 0;
        }
        // Clears only when bit 4 is unset and clearFilters is true: clearAllFilters passes (0, 0,
        // true, 0) and clears, while applyUriFilters passes mask 4 and always applies its range.
        if ((mask & 4) != 0 ? false : clearFilters) {
            // Clear the price range
            FilterState state = viewModel.filterState;
            viewModel.filterState.clear(viewModel.salePriceGroup);
            SubscriptionValue<Filters> filters = state.getFilters();
            // Setting the filters value to itself publishes the cleared group to the state's
            // subscribers; the same step follows every FilterState change in this class.
            filters.setValue(filters.getValue());
            // Resetting to -1 stops updateFilterCount from counting a price filter.
            viewModel.selectedMinPrice = -1;
            viewModel.selectedMaxPrice = -1;
        } else {
            // Apply the new price range
            SubscriptionEvent rangeEvent = viewModel.priceRange.getEventRange();
            IntProgression range = new IntRange(minPrice, maxPrice);
            // For an IntRange getLast() is maxPrice itself, so applyPriceRange(50, 200) sends the
            // Range 50..200.
            rangeEvent.send(new Range<>(minPrice, range.getLast()));
            // Recorded so updateFilterCount counts the price; 0..0 still counts because only -1
            // means unset.
            viewModel.selectedMinPrice = minPrice;
            viewModel.selectedMaxPrice = maxPrice;
        }
    }

    @Override
    public final void onCleared() {
        searcher.cancel();
        connectionHandler.clear();
    }

    /**
     * Records the choice for FulfillmentPresenter and updateFilterCount, then adds
     * fulfillment:true to expressGroup or, for false, clears the whole group; it does not write
     * mutableFulfillmentChecked and does not recount.
     */
    public final void setFulfillmentFilter(boolean z) {
        fulfillmentSelected = z;
        // A boolean facet filter on fulfillment with no score and not negated; it is built for
        // false as well but only added when z is true.
        com.algolia.search.model.filter.Filter.Facet value = new com.algolia.search.model.filter.Filter.Facet(fulfillmentAttribute, z, null, false);
        FilterGroupID filterItem = expressGroup;
        if (z) {
            FilterState repository = filterState;
            repository.add(filterItem, new com.algolia.search.model.filter.Filter.Facet[]{value});
            SubscriptionValue<Filters> filters = repository.getFilters();
            filters.setValue(filters.getValue());
        } else {
            FilterState repository = filterState;
            filterState.clear(filterItem);
            SubscriptionValue<Filters> filters = repository.getFilters();
            filters.setValue(filters.getValue());
        }
    }

    /**
     * Selecting adds review_rating 4 and review_rating 5 to reviewsGroup, whose OR operator
     * matches a hit rated either 4 or 5; deselecting clears the group, including any other filters
     * placed in it.
     */
    public final void setRatingFilter(boolean z) {
        ratingSelected = z;
        com.algolia.search.model.filter.Filter.Facet[] values = new com.algolia.search.model.filter.Filter.Facet[2];
        Integer four = 4;
        Attribute rating = reviewRatingAttribute;
        values[0] = new com.algolia.search.model.filter.Filter.Facet(rating, four, null, false);
        Integer five = 5;
        values[1] = new com.algolia.search.model.filter.Filter.Facet(rating, five, null, false);
        Collection collection = CollectionsKt.listOf(values);
        FilterGroupID filterItem = reviewsGroup;
        if (z) {
            FilterState repository = filterState;
            // The list is copied into an array because FilterState.add takes its filters as
            // varargs.
            com.algolia.search.model.filter.Filter[] array = (com.algolia.search.model.filter.Filter[]) collection.toArray(new com.algolia.search.model.filter.Filter.Facet[0]);
            repository.add(filterItem, Arrays.copyOf(array, array.length));
            SubscriptionValue<Filters> filters = repository.getFilters();
            filters.setValue(filters.getValue());
        } else {
            FilterState repository = filterState;
            filterState.clear(filterItem);
            SubscriptionValue<Filters> filters = repository.getFilters();
            filters.setValue(filters.getValue());
        }
    }

    /**
     * Same pattern as setFulfillmentFilter: true adds has_free_shipping:true to freeShippingGroup,
     * false clears that group.
     */
    public final void setFreeShippingFilter(boolean z) {
        freeShippingSelected = z;
        com.algolia.search.model.filter.Filter.Facet value = new com.algolia.search.model.filter.Filter.Facet(freeShippingAttribute, z, null, false);
        FilterGroupID filterItem = freeShippingGroup;
        if (z) {
            FilterState repository = filterState;
            repository.add(filterItem, new com.algolia.search.model.filter.Filter.Facet[]{value});
            SubscriptionValue<Filters> filters = repository.getFilters();
            filters.setValue(filters.getValue());
        } else {
            FilterState repository = filterState;
            filterState.clear(filterItem);
            SubscriptionValue<Filters> filters = repository.getFilters();
            filters.setValue(filters.getValue());
        }
    }

    /**
     * Replaces brands with a new list, so a list object published earlier keeps its items, and
     * publishes a separate empty list; the count is not updated here, so callers run
     * updateFilterCount after.
     */
    public final void clearBrandFilter() {
        brands = new ArrayList<>();
        ArrayList<String> arraylist = new ArrayList<>();
        mutableSelectedBrands.setValue(arraylist);
        FilterState repository = filterState;
        filterState.clear(brandGroup);
        SubscriptionValue<Filters> filters = repository.getFilters();
        filters.setValue(filters.getValue());
    }

    /**
     * Same steps as clearBrandFilter for the category list, LiveData and categoryGroup.
     */
    public final void clearCategoryFilter() {
        categories = new ArrayList<>();
        ArrayList<String> arraylist = new ArrayList<>();
        mutableSelectedCategories.setValue(arraylist);
        FilterState repository = filterState;
        filterState.clear(categoryGroup);
        SubscriptionValue<Filters> filters = repository.getFilters();
        filters.setValue(filters.getValue());
    }

    /**
     * Same steps as clearBrandFilter for the discount list, LiveData and percentOffGroup.
     */
    public final void clearPercentOffFilter() {
        percentOffs = new ArrayList<>();
        ArrayList<String> arraylist = new ArrayList<>();
        mutableSelectedPercentOffs.setValue(arraylist);
        FilterState repository = filterState;
        filterState.clear(percentOffGroup);
        SubscriptionValue<Filters> filters = repository.getFilters();
        filters.setValue(filters.getValue());
    }

    public final void clearAllFilters() {
        // Clearing in place empties the very lists that applyUriFilters published to the LiveData
        // before the clear methods below swap in new ones.
        categories.clear();
        brands.clear();
        percentOffs.clear();
        selectedMinPrice = -1;
        selectedMaxPrice = -1;
        ratingSelected = false;
        freeShippingSelected = false;
        fulfillmentSelected = false;
        // fulfillmentChecked is this same flow, so the recount at the end sees false and does not
        // count fulfillment.
        mutableFulfillmentChecked.setValue(Boolean.FALSE);
        pageIndex = 0;
        clearCategoryFilter();
        clearPercentOffFilter();
        clearBrandFilter();
        setRatingFilter(false);
        setFreeShippingFilter(false);
        setFulfillmentFilter(false);
        // clearFilters true with mask 0 takes the clearing branch, removing the price group and
        // resetting the selected prices to -1.
        applyPriceRange(this, 0, 0, true, 0);
        // With every flag and list reset, the recount gives 0 and the label becomes "Filtro".
        updateFilterCount();
    }

    /**
     * Adds one per filter kind in use; for example two brands, the rating filter and a price range
     * of 100..500 give 3 and the label "Filtros (3)". Fulfillment counts once if either the
     * checked flow or fulfillmentSelected is true.
     */
    public final void updateFilterCount() {
        filterCount = 0;
        if (!categories.isEmpty()) {
            filterCount++;
        }
        if (!brands.isEmpty()) {
            filterCount++;
        }
        if (!percentOffs.isEmpty()) {
            filterCount++;
        }
        if (selectedMinPrice != -1 && selectedMaxPrice != -1) {
            filterCount++;
        }
        if (ratingSelected) {
            filterCount++;
        }
        if (freeShippingSelected) {
            filterCount++;
        }
        if (fulfillmentChecked.getValue() || fulfillmentSelected) {
            filterCount++;
        }
        String label = filterCount > 0
                ? new StringBuilder("Filtros (").append(filterCount).append(')').toString()
                : "Filtro";
        mutableFilterLabel.setValue(label);
        filtersChanged.setValue(Boolean.TRUE);
    }

    /**
     * Attaches brand and category lists directly, then the discount, rating, free shipping,
     * fulfillment and sale price lists through presenters that inspect each facet list before it
     * is shown and update this model's availability and price fields. It ends by turning
     * fulfillmentChecked's current value into the fulfillment filter.
     */
    public final void loadFacets() {
        Connection brandConnection = FacetListConnectorKt.connectView(brandConnector, brandView, null);
        ConnectionHandler handler = connectionHandler;
        handler.plusAssign(brandConnection);
        handler.plusAssign(FacetListConnectorKt.connectView(categoryConnector, categoryView, null));

        // Keeps discounts of at least 10 percent, sorted by value.
        final class PercentOffPresenter extends Lambda implements Function1 {
            public PercentOffPresenter() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Each element is a Pair whose first item is a Facet; values are parsed as
                // integers, so a value such as "12.5" throws NumberFormatException.
                List response = (List) obj;
                Iterable items = response.subList(0, response.size());
                ArrayList filtered = new ArrayList<>();
                for (Object element : items) {
                    // Discounts below 10 are dropped: facets 5, 10 and 25 leave 10 and 25.
                    if (Integer.parseInt(((Facet) ((Pair) element).getFirst()).getValue()) < 10) {
                        continue;
                    }
                    filtered.add(element);
                }
                // Numeric order puts "25" before "100", which string order would reverse.
                Collection sorted = CollectionsKt.sortedWith(filtered, new FacetPriceComparator<>());
                MutableStateFlow<Boolean> available = SearchViewModel.this.mutablePercentOffAvailable;
                // Availability is true exactly when at least one discount of 10 or more remains.
                Boolean hasItems = !sorted.isEmpty();
                available.setValue(hasItems);
                return sorted;
            }
        }
        PercentOffPresenter percentOffPresenter = new PercentOffPresenter();
        handler.plusAssign(FacetListConnectorKt.connectView(percentOffConnector, percentOffView, percentOffPresenter));

        // The rating filter is offered only when both 4 and 5 ratings exist.
        final class RatingPresenter extends Lambda implements Function1 {
            public RatingPresenter() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List response = (List) obj;
                int size = response.size();
                boolean foundFour = false;
                List items = response.subList(0, size);
                SearchViewModel viewModel = SearchViewModel.this;
                boolean foundFive = false;
                for (Pair facetModel : (List<Pair>) items) {
                    // Values other than 4 and 5 are skipped; a non-integer value throws
                    // NumberFormatException.
                    int intValue = Integer.parseInt(((Facet) facetModel.getFirst()).getValue());
                    if (intValue != 4) {
                        if (intValue != 5) {
                            continue;
                        }
                        foundFive = true;
                        continue;
                    }
                    foundFour = true;
                }
                // Facets 3, 4 and 5 make the filter available; 4 alone leaves the flag as it was.
                if (foundFour && foundFive) {
                    viewModel.ratingFilterAvailable = true;
                }
                // The list is passed on unfiltered and in its original order.
                return items;
            }
        }
        RatingPresenter ratingPresenter = new RatingPresenter();
        FacetAdapter facetView = this.optionsView;
        handler.plusAssign(FacetListConnectorKt.connectView(ratingConnector, facetView, ratingPresenter));

        // Marks free shipping available when the facets include both a true and a false value, so
        // the filter would narrow the results, or when it is already selected.
        final class FreeShippingPresenter extends Lambda implements Function1 {
            public FreeShippingPresenter() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List response = (List) obj;
                int size = response.size();
                boolean foundTrue = false;
                List items = response.subList(0, size);
                SearchViewModel viewModel = SearchViewModel.this;
                boolean foundFalse = false;
                for (Pair facetModel : (List<Pair>) items) {
                    // Boolean.parseBoolean treats only "true", in any case, as true; every other
                    // value counts as false.
                    if (Boolean.parseBoolean(((Facet) facetModel.getFirst()).getValue())) {
                        foundTrue = true;
                        continue;
                    }
                    foundFalse = true;
                }
                if (foundTrue && foundFalse || viewModel.freeShippingSelected) {
                    viewModel.freeShippingFilterAvailable = true;
                }
                return items;
            }
        }
        FreeShippingPresenter freeShippingPresenter = new FreeShippingPresenter();
        handler.plusAssign(FacetListConnectorKt.connectView(freeShippingConnector, facetView, freeShippingPresenter));

        // Fulfillment is available when any facet value is true.
        final class FulfillmentPresenter extends Lambda implements Function1 {
            public FulfillmentPresenter() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List response = (List) obj;
                int size = response.size();
                boolean available = false;
                List items = response.subList(0, size);
                SearchViewModel viewModel = SearchViewModel.this;
                for (Pair facetModel : (List<Pair>) items) {
                    if (Boolean.parseBoolean(((Facet) facetModel.getFirst()).getValue())) {
                        available = true;
                    }
                }
                // While fulfillment is selected the flag keeps its last value, so narrowing the
                // results to fulfillment hits does not hide the option.
                if (!viewModel.fulfillmentSelected) {
                    Boolean value = available;
                    MutableStateFlow<Boolean> state = viewModel.mutableFulfillmentAvailable;
                    state.setValue(value);
                }
                return items;
            }
        }
        FulfillmentPresenter fulfillmentPresenter = new FulfillmentPresenter();
        handler.plusAssign(FacetListConnectorKt.connectView(fulfillmentConnector, facetView, fulfillmentPresenter));

        // Records the lowest and highest sale prices among the facets.
        final class SalePricePresenter extends Lambda implements Function1 {
            public SalePricePresenter() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List response = (List) obj;
                List items = CollectionsKt.sortedWith(response.subList(0, response.size()), new FacetValueComparator<>());
                SearchViewModel viewModel = SearchViewModel.this;
                if (!items.isEmpty()) {
                    // The first and last entries of the sorted list become minAvailablePrice and
                    // maxAvailablePrice; an empty list leaves both unchanged.
                    viewModel.minAvailablePrice = Double.parseDouble(((Facet) ((Pair) items.get(0)).getFirst()).getValue());
                    double maxPrice = viewModel.maxAvailablePrice = Double.parseDouble(((Facet) ((Pair) items.get(items.size() - 1)).getFirst()).getValue());
                    // Initial prices are captured only while both are still -1.0: a first response
                    // of 99..1500 fixes them, and a later 200..800 changes only the available
                    // prices.
                    if (viewModel.initialMinPrice == -1.0 && viewModel.initialMaxPrice == -1.0) {
                        viewModel.initialMinPrice = viewModel.minAvailablePrice;
                        viewModel.initialMaxPrice = maxPrice;
                    }
                }
                return items;
            }
        }
        SalePricePresenter salePricePresenter = new SalePricePresenter();
        handler.plusAssign(FacetListConnectorKt.connectView(salePriceConnector, facetView, salePricePresenter));
        // Applies the fulfillment choice already held in the flow, for example one set by
        // applyUriFilters, to filterState.
        setFulfillmentFilter(fulfillmentChecked.getValue());
    }

    // Applies the filters encoded in the query parameters of the uri.
    public final void applyUriFilters() {
        try {
            // The whole uri is URL-decoded before parsing, so encoded parameters are read as plain
            // ones; a malformed escape throws IllegalArgumentException, which the catch rethrows
            // unchanged.
            Uri parsedUri = Uri.parse(URLDecoder.decode(uri, "UTF-8"));
            String query = parsedUri.getQueryParameter("query");
            String category = parsedUri.getQueryParameter("categories");
            // getQueryParameters returns every value of a repeated parameter, so
            // "brands=A&brands=B" yields [A, B], and an empty list when none is present.
            List<String> brandParameters = parsedUri.getQueryParameters("brands");
            List<String> percentOffParameters = parsedUri.getQueryParameters("percent_offs");
            String reviewRating = parsedUri.getQueryParameter("review_rating");
            String freeShipping = parsedUri.getQueryParameter("has_free_shipping");
            String fulfillment = parsedUri.getQueryParameter("fulfillment");
            String salePrice = parsedUri.getQueryParameter("sale_price");
            MutableStateFlow<Boolean> hasQuery = mutableHasQuery;
            // A query sets the search text and starts a search at once, before the filters below
            // are added.
            if (query != null) {
                Searcher structSearch = this.searcher;
                structSearch.getSearchQuery().setQuery(query);
                structSearch.searchAsync();
                hasQuery.setValue(Boolean.TRUE);
            } else {
                hasQuery.setValue(Boolean.FALSE);
            }
            // The category goes into categoryGroup and the categories list; that same list object
            // is then published as the selected categories.
            if (category != null) {
                Collection collection = CollectionsKt.listOf(new com.algolia.search.model.filter.Filter.Facet(categoryAttribute, category, null, false));
                FilterState filterRepository = filterState;
                com.algolia.search.model.filter.Filter[] array = (com.algolia.search.model.filter.Filter[]) collection.toArray(new com.algolia.search.model.filter.Filter.Facet[0]);
                com.algolia.search.model.filter.Filter[] copy = Arrays.copyOf(array, array.length);
                filterRepository.add(categoryGroup, copy);
                SubscriptionValue<Filters> filters = filterRepository.getFilters();
                filters.setValue(filters.getValue());
                categories.add(category);
                mutableSelectedCategories.setValue(categories);
            }
            // Only a value parsing as true turns the 4-or-5 rating filter on; any other value
            // leaves the current state untouched.
            if (reviewRating != null && Boolean.parseBoolean(reviewRating)) {
                setRatingFilter(true);
                updateFilterCount();
            }
            if (freeShipping != null && Boolean.parseBoolean(freeShipping)) {
                setFreeShippingFilter(Boolean.parseBoolean(freeShipping));
                updateFilterCount();
            }
            // This branch only sets the available and checked flows and adds no filter;
            // loadFacets' last line turns the checked value into the fulfillment filter.
            if (fulfillment != null && Boolean.parseBoolean(fulfillment)) {
                Boolean available = Boolean.parseBoolean(fulfillment);
                mutableFulfillmentAvailable.setValue(available);
                Boolean checked = Boolean.parseBoolean(fulfillment);
                mutableFulfillmentChecked.setValue(checked);
                updateFilterCount();
            }
            if (!percentOffParameters.isEmpty()) {
                LinkedHashSet set = new LinkedHashSet<>();
                // Each value is stored with a "%" suffix while the filter keeps the bare value;
                // "20&20" adds "20%" twice to percentOffs but the set keeps a single facet filter.
                for (String percentOff : percentOffParameters) {
                    percentOffs.add(percentOff.concat("%"));
                    set.add(new com.algolia.search.model.filter.Filter.Facet(percentOffAttribute, percentOff, null, false));
                }
                FilterState filterRepository = filterState;
                com.algolia.search.model.filter.Filter[] array = (com.algolia.search.model.filter.Filter[]) set.toArray(new com.algolia.search.model.filter.Filter.Facet[0]);
                com.algolia.search.model.filter.Filter[] copy = Arrays.copyOf(array, array.length);
                filterRepository.add(percentOffGroup, copy);
                SubscriptionValue<Filters> filters = filterRepository.getFilters();
                filters.setValue(filters.getValue());
                mutableSelectedPercentOffs.setValue(percentOffs);
            }
            // Brands go into brands as given and into brandGroup, where the OR operator matches a
            // hit of any listed brand.
            if (!brandParameters.isEmpty()) {
                LinkedHashSet set = new LinkedHashSet<>();
                for (String brand : brandParameters) {
                    brands.add(brand);
                    set.add(new com.algolia.search.model.filter.Filter.Facet(brandAttribute, brand, null, false));
                }
                FilterState filterRepository = filterState;
                com.algolia.search.model.filter.Filter[] array = (com.algolia.search.model.filter.Filter[]) set.toArray(new com.algolia.search.model.filter.Filter.Facet[0]);
                com.algolia.search.model.filter.Filter[] copy = Arrays.copyOf(array, array.length);
                filterRepository.add(brandGroup, copy);
                SubscriptionValue<Filters> filters = filterRepository.getFilters();
                filters.setValue(filters.getValue());
                mutableSelectedBrands.setValue(brands);
            }
            // Counts the filters added so far; the price branch below recounts after applying its
            // range.
            updateFilterCount();
            if (salePrice != null) {
                // "100:500" gives 100..500, ":500" gives 0..500 and "100:" gives 100..1000000000;
                // a value without a colon yields one part and get(1) throws
                // IndexOutOfBoundsException.
                List parts = StringsKt.split(salePrice, new String[]{":"}, false, 0);
                Object minPart = parts.get(0);
                Object maxPart = parts.get(1);
                applyPriceRange(this, Intrinsics.areEqual(minPart, "") ? 0 : Integer.parseInt((String) minPart),
                        Intrinsics.areEqual(maxPart, "") ? 1000000000 : Integer.parseInt((String) maxPart), false, 4);
                updateFilterCount();
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked UnsupportedEncodingException from decode,
            // leaves the method as itself, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
