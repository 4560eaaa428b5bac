/*
 * Turns the filter state held in public fields into a search request URL, and turns search and
 * category JSON responses back into LiveData for the results screen. buildSearchUrl joins the
 * category, sort, store, field and price fields into searchUrl and posts it to queryData, whose
 * switchMap builds a SearchDataRequest. handleResponse takes a search response and either posts a
 * redirect action or hands it to parseSearchResults, which appends products and reads facet
 * parameters; on zero rows it may retry with the spelling suggestion by calling buildSearchUrl
 * again. parseCategories fills the category lists, and a pending suggestion posts
 * rootCategoryExternalId to start a CategoryTreeRequest. All state lives in mutable public fields,
 * and the LiveData setValue calls require these methods to run on the main thread.
 */
package com.melvirel.sanborns.ui.buscador.anteater.viewModels;

import android.net.Uri;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import analytics.Analytics;

import api.network.ApiRepository;
import api.network.ConnectionAnteaterWrapper;

import app.model.BankPromotion;
import app.model.CategoryItem;
import app.model.FeaturesModel;
import app.model.ItemProduct;
import app.model.MonthlyPayments;
import app.model.PaymentMethods;
import app.model.ProductImageModel;
import app.model.Reviews;
import app.model.SearchTagsCategoryModel;
import app.model.SellerStore;
import app.model.Delivery;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import preferences.PreferencesManager;

import app.network.JsonParser;

/**
 * ViewModel for the search results screen.
 *
 * <p>Builds the search request URL from the selected filters and parses the search
 * and category responses into the LiveData observed by the UI.</p>
 */
public final class BuscadorResultadosAnteaterViewModel extends ViewModel {

    public static int defaultPage = 1;
    /**
     * Read by the list's scroll listener (the item count of the list's layout manager), which
     * requests the next page when the last rows come into view.
     */
    public int sortOrder = 0;
    /**
     * Written by the scroll listener with the first visible row, and read by MixedResultsAdapter
     * (the value 2) as its display mode: one static field serves both readers, as they name it.
     */
    public static int viewMode = 0;
    /** The grid's column count that the results list was last built with (1 or 2). */
    public static int gridColumn = 1;
    /** The title of the category header (the category or store name). */
    public String title = "";
    /** The brand filter that the filter screen hands back ("marca"). */
    public String storeFilter = "";
    public boolean isLoading = false;
    /**
     * Number of 100-row pages, derived in parseSearchResults as the ceiling of the capped total
     * over 100; a total of 250 gives 3 and a total of 2000 gives 20.
     */
    public int pageCount = 0;
    public int offset = 0;
    /**
     * Total row count after parseSearchResults caps it, so it never exceeds 2000 and values from
     * 1001 to 1999 read as 1000; the same number is posted to totalResultsData.
     */
    public int totalResults = 0;


    public int resultCount = 0;
    /**
     * rootCategoryId and categoryId are set by parseCategories at levels 1 and 2 and mark the
     * selected entry in the sibling lists; categoryLevel holds the level of the last payload
     * parsed, including levels the switch does not handle.
     */
    public int rootCategoryId = 0, categoryId = 0, categoryLevel = 0;
    public int scrollPosition = 0, itemCount = 0;

    public final ConnectionAnteaterWrapper repository;
    public final ApiRepository configuration;

    /**
     * Store id for store-mode searches: it fills the store_id required field in buildSearchUrl and
     * the id of the store header item; a 'resultados' redirect clears it.
     */
    public String storeId = "";
    /**
     * Set by handleResponse to the redirect's path segments in List.toString form, for example
     * '[tienda, 77]' for a path of /tienda/77.
     */
    public String searchPath = "";
    /**
     * query holds the plain text used for the analytics event, while encodedQuery is the
     * URL-encoded form appended as the q parameter; an empty encodedQuery leaves q out of the URL
     * entirely. A spelling suggestion replaces both.
     */
    public String query = "", encodedQuery = "";
    /**
     * searchMode picks branches in buildSearchUrl and parseSearchResults: 2 is a store search, 1 a
     * category search that buildSearchUrl resets to 0 when no rootCategoryExternalId is set, and 0
     * the plain search; the 'resultados', 'categoria' and 'tienda' redirects set 0, 1 and 2.
     */
    public int searchMode = 0, lastAction = 0;
    /**
     * Cleared by the first row of a response in store mode, in category mode, or when no
     * categoryFilter is set; in store mode that same moment adds the store header item, so it is
     * added once for as long as the flag stays false.
     */
    public boolean isFirstLoad = true;
    /**
     * Set by the 'categoria', 'resultados' and 'tienda' redirects but not by 'c', which only
     * carries a URL.
     */
    public boolean hasRedirect = false;

    //Section[Constants]
    public int currentPage = 1;
    /**
     * parseSearchResults divides by a literal 100 rather than reading this field, so changing it
     * alone does not change pageCount.
     */
    public final int pageLimit = 100;
    //Section[filters]
    public String categoryFilter = "", brandFilter = "", subcategoryFilter = "", sortParam = "", categoryPath = "";
    /**
     * primaryFilter and secondaryFilter are further required-field inputs; requiredFields is the
     * assembled '&requiredfields=...' fragment, empty when no field filter applies.
     */
    public String requiredFields = "", primaryFilter = "", secondaryFilter = "";
    /**
     * minPriceText and maxPriceText are raw bounds turned into priceFilter, and either may be
     * empty. sortMode 'mayor_precio' selects one sort parameter and any other non-empty value
     * selects the other.
     */
    public String priceFilter = "", minPriceText = "", maxPriceText = "", sortMode = "", lastSortMode = "";
    /**
     * breadcrumbs, brandsJson and discountJson hold facet values from the last response,
     * normalized to JSON array text by parseSearchResults even when the response gave a single
     * object. A non-empty selectedBrands switches buildSearchUrl to the categoryPath branch.
     */
    public String breadcrumbs = "", brandsJson = "", selectedBrands = "", discountJson = "";
    /**
     * rootCategoryExternalId is set from a level-0 category payload and feeds both the category
     * filter in buildSearchUrl and the suggestion request; a non-empty brandQuery turns on brand
     * matching of breadcrumbs against brandName.
     */
    public String categoryName = "", rootCategoryExternalId = "", brandQuery = "", brandName = "";

    /**
     * Price range facet from the 'sale_precio' parameter; parseSearchResults resets it to an empty
     * array on each parse that has rows, so a response without that parameter leaves it empty and
     * minPrice and maxPrice at 0.
     */
    public JSONArray priceRanges=new JSONArray();

    //Section[flags]
    public boolean pendingQuery = false;
    /**
     * One-shot request: the next parse with rows posts rootCategoryExternalId to
     * suggestionQueryData and clears this flag.
     */
    public boolean pendingSuggestion = false;
    /**
     * Facet flags from the last parsed response: each is true when its facet has more than one
     * value, or a single value other than '0'.
     */
    public boolean hasFulfillment=false, hasDiscount = false, hasReviews = false;

    //Section[Data]
    public double minPrice = 0, maxPrice=0;
    /**
     * parseCategories reads its int 'level' before anything else, so it must contain one or that
     * read throws JSONException; a level above 1 makes parseCategories return without changing
     * anything.
     */
    public JSONObject categoryTree = new JSONObject();

    /**
     * Visible children of the root (level 0) or of the current category (level 1), posted to
     * categoriesData.
     */
    public ArrayList<CategoryItem> rootChildren = new ArrayList<CategoryItem>();
    /**
     * Visible siblings at level 1 with the current one marked selected; unlike rootChildren this
     * list is not posted to any LiveData.
     */
    public ArrayList<CategoryItem> subChildren = new ArrayList<>();
    /**
     * Visible siblings of a level-2 subcategory with the current one marked selected; filled but
     * not posted.
     */
    public ArrayList<CategoryItem> categoryChildren = new ArrayList<CategoryItem>();

    public String lastRequest = "";
    public ImageView headerImage;
    /**
     * parseSearchResults only appends to this list, so successive pages build up in one list, and
     * productsData is handed this same instance each time.
     */
    public ArrayList<ItemProduct> products = new ArrayList<>();
    /**
     * Rebuilt on each breadcrumbs parse in plain-search mode, with a matched brand entry first.
     */
    public ArrayList<SearchTagsCategoryModel> breadcrumbItems=new ArrayList<>();

    //Section->Data
    public final MutableLiveData<Integer> totalResultsData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ItemProduct>> productsData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<SearchTagsCategoryModel>> breadcrumbsData = new MutableLiveData<>();
    /**
     * At level 1 parseCategories posts the category's icon value here, not its name.
     */
    public final MutableLiveData<String> rootCategoryNameData = new MutableLiveData<>();
    /**
     * Receives the icon of a level-2 category.
     */
    public final MutableLiveData<String> iconData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CategoryItem>> categoriesData = new MutableLiveData<>();
    /**
     * true when the breadcrumbs facet has entries and false when it is empty; posted only in
     * plain-search mode.
     */
    public final MutableLiveData<Boolean> hasBreadcrumbsData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasFulfillmentData = new MutableLiveData<>();
    /**
     * Posts 'Filtros' or 'Filtros (n)' with n taken from activeFilterCount.
     */
    public final MutableLiveData<String> filtersLabelData = new MutableLiveData<>();
    /**
     * Posted true after a response with rows is fully parsed, facets and price bounds included.
     */
    public final MutableLiveData<Boolean> loadedData = new MutableLiveData<>();
    /**
     * Posted true when a response has no rows and no non-empty spelling suggestion to retry with.
     */
    public final MutableLiveData<Boolean> spellingData = new MutableLiveData<>();
    /**
     * Carries a JSON object whose 'action' is 1 with a 'url' for a 'c' path, 2 for 'categoria', 3
     * for 'tienda' and 4 for 'resultados'; any other path posts an empty object.
     */
    public final MutableLiveData<JSONObject> redirectData = new MutableLiveData<>();
    /**
     * Posted true only when a non-sorting response has no GSP object at all.
     */
    public final MutableLiveData<Boolean> noResultsData = new MutableLiveData<>();

    //section[networking]
    public String searchUrl = "";
    /**
     * Setting a URL here is what starts a search: queryResults maps each new value to a request.
     */
    public final MutableLiveData<String> queryData = new MutableLiveData<>();
    /**
     * switchMap builds a new SearchDataRequest for each URL posted to queryData and follows only
     * the LiveData of the latest one, so an older request's result is no longer delivered through
     * queryResults once a new URL arrives.
     */
    public final LiveData queryResults = Transformations.switchMap(queryData, query -> JsonParser.execute(new SearchDataRequest(this, (String) query, null)));
    public final MutableLiveData<String> suggestionQueryData = new MutableLiveData<>();
    /**
     * Same switchMap pattern for the category tree: each external id posted to suggestionQueryData
     * builds a CategoryTreeRequest.
     */
    public final LiveData suggestionResults = Transformations.switchMap(suggestionQueryData, suggestionQuery -> JsonParser.execute(new CategoryTreeRequest(this, (String) suggestionQuery, null)));

    public BuscadorResultadosAnteaterViewModel(ConnectionAnteaterWrapper repository, ApiRepository configuration, PreferencesManager ps) {
        this.repository = repository;
        this.configuration = configuration;
    }

    /**
     * Entry point for a search response. With isSortingOnly true the redirect check is skipped and
     * the response goes straight to parseSearchResults. Otherwise a missing GSP object posts
     * noResultsData, a non-empty MODULE_REDIRECT URL posts a redirect action and skips parsing,
     * and every other shape falls through to parseSearchResults. Any exception, checked or not,
     * propagates unchanged through rethrow.
     */
    public final void handleResponse(JSONObject response, boolean isSortingOnly){
        try {
            if (!isSortingOnly) {
                if (response.has("GSP")) {
                    if (response.getJSONObject("GSP").has("ENTOBRESULTS")) {
                        JSONObject entObResults = response.getJSONObject("GSP").getJSONObject("ENTOBRESULTS");
                        if (entObResults.has("OBRES")) {
                            JSONObject obres;
                            // OBRES may arrive as an array or as a single object; only the first
                            // element of an array is examined for a redirect.
                            if (entObResults.get("OBRES") instanceof JSONArray) {
                                JSONArray obresArray = entObResults.getJSONArray("OBRES");
                                obres = obresArray.getJSONObject(0);
                            } else {
                                obres = entObResults.getJSONObject("OBRES");
                            }
                            if (obres.has("MODULE_REDIRECT")) {
                                JSONObject moduleRedirect = obres.getJSONObject("MODULE_REDIRECT");
                                if (moduleRedirect.has("U")) {
                                    String urlString = moduleRedirect.getString("U");
                                    if (!urlString.equals("")) {
                                        Uri uri = Uri.parse(urlString);
                                        // Path segments drive the routing: a path of /tienda/77
                                        // gives segments [tienda, 77], path 'tienda' and a store
                                        // redirect.
                                        List<String> segments = uri.getPathSegments();
                                        String path, param;
                                        if (!segments.isEmpty()) {
                                            // When the first segment equals a fixed site name the
                                            // route sits one segment later, so the path and its
                                            // parameter are read from positions 1 and 2 instead of
                                            // 0 and 1.
                                            if (segments.get(0).toLowerCase(Locale.ROOT).equals("www.store.example")) {
                                                path = segments.get(1).toLowerCase(Locale.ROOT);
                                                param = segments.size() > 2 ? segments.get(2) : "";
                                            } else {
                                                path = segments.get(0).toLowerCase(Locale.ROOT);
                                                param = segments.size() > 1 ? segments.get(1) : "";
                                            }
                                            JSONObject action = new JSONObject();
                                            // Each recognised path sets the mode that
                                            // buildSearchUrl and parseSearchResults later read,
                                            // and the action number tells the observer which
                                            // screen to open; the URL itself is passed only for
                                            // 'c'.
                                            switch (path) {
                                                case "categoria":
                                                    hasRedirect = true;
                                                    searchMode = 1;
                                                    searchPath = segments.toString();
                                                    encodedQuery = "";
                                                    action.put("action", 2);
                                                    break;
                                                case "c":
                                                    action.put("action", 1);
                                                    action.put("url", urlString);
                                                    break;
                                                case "resultados":
                                                    hasRedirect = true;
                                                    searchMode = 0;
                                                    storeId = "";
                                                    searchPath = segments.toString();
                                                    action.put("action", 4);
                                                    break;
                                                case "tienda":
                                                    hasRedirect = true;
                                                    searchMode = 2;
                                                    searchPath = segments.toString();
                                                    encodedQuery = "";
                                                    action.put("action", 3);
                                                    break;
                                            }
                                            // Posted for every non-empty path list, even when the
                                            // switch matched nothing and action stays empty; the
                                            // results are not parsed on this branch.
                                            redirectData.setValue(action);
                                        } else {
                                            parseSearchResults(response);
                                        }
                                    } else {
                                        parseSearchResults(response);
                                    }
                                } else {
                                    parseSearchResults(response);
                                }
                            } else {
                                parseSearchResults(response);
                            }
                        } else {
                            parseSearchResults(response);
                        }
                    } else {
                        parseSearchResults(response);
                    }
                } else {
                    noResultsData.setValue(true);
                }
            } else {
                parseSearchResults(response);
            }

        }catch(Throwable throwable){
            throw rethrow(throwable);
        }
    }
    /**
     * Reads GSP.RES: first the capped row count, then either the rows in R with their facet
     * parameters or, when R is absent, the spelling suggestion. Rows become ItemProduct entries
     * appended to products; facets update the filter flags, JSON strings and price bounds. A
     * missing RES or M, or a non-numeric M, throws and is passed on by rethrow.
     */
    public final void parseSearchResults(JSONObject response){
        try {
            JSONObject res = response.getJSONObject("GSP").getJSONObject("RES");
            int rowsNum = Integer.parseInt(res.getString("M"));
            // Indexed by digit count minus four; only index 0 is reached, since counts of 2000 and
            // above are capped first.
            String[] zeros = new String[]{"000", "0000", "00000"};
            // Counts above 1000 are rounded down to their leading digit, capped at 2000
            if (rowsNum > 1000) {
                if (rowsNum >= 2000) {
                    rowsNum = Integer.parseInt("2000");
                } else {
                    String stringNumber = String.valueOf(rowsNum);
                    // For a count of 1543 the string has 4 characters, so zeros[0] is used and the
                    // result is '1' + '000' = 1000.
                    rowsNum = Integer.parseInt(stringNumber.charAt(0) + zeros[stringNumber.length() - 4]);
                }
            }
            // 100 rows per page: 1000 gives 10 pages, 250 gives 3 and 0 gives 0.
            pageCount = (int) Math.ceil(rowsNum / 100.0F);
            this.totalResults = rowsNum;
            totalResultsData.setValue(rowsNum);
            if (res.has("R")) {
                String rString = res.getString("R");
                // A single result arrives as a bare object, so it is wrapped into a one-element
                // array before parsing.
                if (rString.startsWith("{")) {
                    rString = "[" + rString + "]";
                }
                JSONArray rArray = new JSONArray(rString);
                JSONArray searchParamsJson = new JSONArray();
                for (int x = 0; x < rArray.length(); x++) {
                    JSONObject r = rArray.getJSONObject(x);
                    JSONArray mt = r.getJSONArray("MT");
                    String sp = "";
                    String mainImage = "";
                    String provider = "";
                    String title = "";
                    String price = "";
                    String priceWithDiscount = "";
                    String discount = "";
                    String credit = "";
                    String ean = "";
                    String creditTerm = "";
                    float rating = 0;
                    int ratingQty = 0;
                    boolean hasFulfillment = false;
                    boolean cyr = false;
                    boolean globalshipping = false;
                    // Each MT entry is a name/value pair; unknown names are ignored and a repeated
                    // name keeps its last value.
                    for (int y = 0; y < mt.length(); y++) {
                        JSONObject obj = mt.getJSONObject(y);
                        String name = obj.getString("N");
                        String value = obj.getString("V");
                        switch (name) {
                            case "link_thumbnail":
                                mainImage = value;
                                break;
                            case "credit_card_months":
                                creditTerm = value;
                                break;
                            case "review":
                                // A blank review or total_review becomes 0; any other text must
                                // parse as a number or the exception escapes through rethrow.
                                if (!value.trim().equals("")) {
                                    rating = Float.parseFloat(value);
                                } else {
                                    rating = 0;
                                }
                                break;
                            case "shipping_price":
                                globalshipping = value.equals("1");
                                break;
                            case "id":
                                sp = value;
                                break;
                            case "cyr":
                                cyr = value.equals("1");
                                break;
                            case "ean":
                                ean = value;
                                break;
                            case "price":
                                price = value;
                                break;
                            case "store":
                                provider = value;
                                break;
                            case "title":
                                title = value;
                                break;
                            case "discount":
                                discount = value;
                                break;
                            case "credit_card_price":
                                credit = value;
                                break;
                            case "total_review":
                                if (!value.trim().equals("")) {
                                    ratingQty = Integer.parseInt(value);
                                } else {
                                    ratingQty = 0;
                                }
                                break;
                            case "sale_price":
                                priceWithDiscount = value;
                                break;
                            case "categories":
                                JSONArray jCategories = new JSONArray();
                                if (obj.get("V") instanceof JSONArray) {
                                    jCategories = obj.getJSONArray("V");
                                } else if (obj.get("V") instanceof String) {
                                    String[] s = new String[]{obj.getString("V").trim()};
                                    if (!s[0].equals("")) {
                                        jCategories = new JSONArray(s);
                                    }

                                }
                                if (jCategories.length() > 0) {
                                    int lastHierarchy = jCategories.length() - 1;
                                    String lastCategory = jCategories.getString(lastHierarchy);
                                    String cats = "";
                                    for (int z = jCategories.length() - 1; z > -1; z--) {
                                        cats += (z == 0) ? jCategories.getString(z) : jCategories.getString(z) + "/";
                                    }
                                }
                                break;
                            case "fulfillment":
                                hasFulfillment = value.equals("1");
                                break;
                            default:
                                break;

                        }
                    }
                    // Only the ids of the first 20 rows of this response go into the analytics
                    // content.
                    if (x < 20) {
                        JSONObject searchParameters = new JSONObject();
                        searchParameters.put("sku", sp);
                        searchParamsJson.put(searchParameters);
                    }
                    // In store mode the first row of the first load also yields a header item
                    // built from the store id, the row's store name and its thumbnail, added ahead
                    // of that row. In category mode, or with no categoryFilter, the first row just
                    // clears isFirstLoad so later loads add no header.
                    if(searchMode==2 && x == 0 && isFirstLoad){
                        isFirstLoad = false;
                        ArrayList<ProductImageModel> images = new ArrayList<>();
                        images.add(new ProductImageModel(mainImage, mainImage));
                        products.add(new ItemProduct(storeId, provider, images, null, null, null, 0, null, null, null, null, null, 0, null, null, 0, 0, null, 1044472));
                    }
                    else if((searchMode==1 || categoryFilter.equals("")) && x ==0 && isFirstLoad){
                        isFirstLoad = false;
                    }
                    // Each row becomes one product carrying its thumbnail as the only image, its
                    // rating, shipping flag, seller name and payment data.
                    ArrayList<ProductImageModel> images = new ArrayList<>();
                    images.add(new ProductImageModel(mainImage, mainImage));

                    SellerStore seller = new SellerStore(provider, 5);
                    Reviews reviews = new Reviews(ratingQty, rating);
                    Delivery shipping = new Delivery(globalshipping);
                    FeaturesModel features = new FeaturesModel(cyr, null, 62);
                    if(hasFulfillment){
                        // The fulfillment map holds one entry under the key 'fullfilment', spelled
                        // that way, set only for rows whose fulfillment value is '1'.
                        Pair[] fulfillmentPairs = new Pair[1];
                        fulfillmentPairs[0] = new Pair<>("fullfilment", Boolean.TRUE);
                        features.setFulfillment(MapsKt.hashMapOf(fulfillmentPairs));

                    }
                    ArrayList<PaymentMethods> paymentMethods = new ArrayList<>();
                    ArrayList<BankPromotion> bankPromotion = new ArrayList<>();
                    ArrayList<MonthlyPayments> monthlyPayments = new ArrayList<>();
                    // A monthly-payment entry is added only when credit_card_price is non-blank
                    // and above zero, paired with the credit_card_months text; a non-numeric value
                    // throws.
                    if(!credit.trim().equals("") && Double.parseDouble(credit)>0){
                        monthlyPayments.add(new MonthlyPayments(creditTerm, credit));
                    }
                    // Every product gets exactly one payment method holding one bank promotion,
                    // whose monthly list may be empty.
                    bankPromotion.add(new BankPromotion(monthlyPayments));
                    paymentMethods.add(new PaymentMethods(6,"4468",bankPromotion));

                    ItemProduct item = new ItemProduct(sp, title, images, price, priceWithDiscount, discount, 0, reviews, features, shipping,paymentMethods, seller, 0, null, ean, 0,0, null, 979008);
                    products.add(item);

                }
                // The search analytics event fires only when there was at least one row and the
                // plain query text is non-empty, so loads without a query log nothing.
                if (searchParamsJson.length() > 0 && !query.equals("")) {
                    String cleanQuery = query;
                    JSONObject analyticsParams = new JSONObject();
                    analyticsParams.put("content", searchParamsJson);
                    analyticsParams.put("query", cleanQuery);
                    Analytics.logEvent("search", analyticsParams);
                }
                productsData.setValue(products);
                // Posting the external id starts the category tree request through
                // suggestionResults; clearing the flag keeps it to one request.
                if (pendingSuggestion) {
                    suggestionQueryData.setValue(rootCategoryExternalId);
                    pendingSuggestion = false;
                }
                // Facet parameters are read only from responses that have rows; each PMT entry is
                // matched by its DN name.
                JSONObject parameters = res.getJSONObject("PARM");
                priceRanges = new JSONArray();

                JSONArray parmArray = parameters.getJSONArray("PMT");
                for (int x = 0; x < parmArray.length(); x++) {
                    JSONObject parametersData = parmArray.getJSONObject(x);
                    String name = parametersData.getString("DN");
                    if (name.equals("breadcrumbs")) {
                        String values = parametersData.getString("PV");
                        // PV holds either an array or a single object; a single object is wrapped
                        // in brackets so every facet is handled as an array.
                        if(values.startsWith("[")){
                            breadcrumbs = new JSONArray(values).toString();
                        } else {
                            String breadCrumbsValues = "[" + values + "]";
                            breadcrumbs = new JSONArray(breadCrumbsValues).toString();
                        }
                        // Breadcrumbs become items only in plain-search mode; other modes still
                        // store the breadcrumbs text.
                        if (searchMode == 0) {
                            JSONArray breadCrumbsArray = new JSONArray(breadcrumbs);
                            if (breadCrumbsArray.length() > 0) {
                                hasBreadcrumbsData.setValue(true);
                                breadcrumbItems = new ArrayList<>();
                                // With a brand query, the first breadcrumb whose id equals
                                // brandName or whose trimmed name matches it case-insensitively is
                                // added first as a type-1 item; a malformed entry is logged and
                                // skipped.
                                if (!brandQuery.equals("")) {
                                    for (int y = 0; y < breadCrumbsArray.length(); y++) {
                                        try {
                                            JSONObject bc = breadCrumbsArray.getJSONObject(y);
                                            String id = bc.getString("id");
                                            String textContent = bc.getString("name");
                                            String comparableName = textContent.toLowerCase(Locale.ROOT).trim();
                                            String toCompareBrandName = brandName.toLowerCase(Locale.ROOT).trim();
                                            SearchTagsCategoryModel item = new SearchTagsCategoryModel(1, id, textContent);
                                            if (id.equals(brandName) || toCompareBrandName.equals(comparableName)) {
                                                breadcrumbItems.add(item);
                                                break;
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // Then every breadcrumb is added as a type-0 item unless its id is
                                // already present, so a matched brand is not listed twice and
                                // duplicate ids keep their first occurrence.
                                for (int y = 0; y < breadCrumbsArray.length(); y++) {
                                    JSONObject breadCrumbsObject = breadCrumbsArray.getJSONObject(y);
                                    String id = breadCrumbsObject.getString("id");
                                    String textContent = breadCrumbsObject.getString("name");
                                    SearchTagsCategoryModel item = new SearchTagsCategoryModel(0, id, textContent);
                                    boolean used = false;
                                    for (SearchTagsCategoryModel search_tags_categories : breadcrumbItems) {
                                        if (search_tags_categories.getId().equals(item.getId())) {
                                            used = true;
                                            break;
                                        }
                                    }
                                    if (!used) {
                                        breadcrumbItems.add(item);
                                    }
                                }
                                if (!breadcrumbItems.isEmpty()) {
                                    breadcrumbsData.setValue(breadcrumbItems);
                                }
                            } else {
                                hasBreadcrumbsData.setValue(false);
                            }
                        }
                    }
                    if (name.equals("discount")) {
                        String values = parametersData.getString("PV");
                        if(values.startsWith("[")){
                            discountJson = new JSONArray(values).toString();
                        } else {
                            String discountValues = "[" + values + "]";
                            discountJson = new JSONArray(discountValues).toString();
                        }
                        JSONArray discountArray = new JSONArray(discountJson);
                        // More than one discount value turns the flag on; with exactly one, it is
                        // on only if that value's V is not '0'. An empty array makes
                        // getJSONObject(0) throw.
                        if (discountArray.length() > 1) {
                            hasDiscount = true;
                        } else {
                            hasDiscount = false;
                            if (!discountArray.getJSONObject(0).getString("V").equals("0")) {
                                hasDiscount = true;
                            }
                        }
                    }
                    if (name.equals("review")) {
                        String values = parametersData.getString("PV");
                        JSONArray hasReviews;
                        if(values.startsWith("[")){
                            hasReviews = new JSONArray(values);
                        } else {
                            String ratingValues = "[" + values + "]";
                            hasReviews = new JSONArray(ratingValues);
                        }

                        // Same rule as discount: several values, or one whose V is not '0'.
                        if (hasReviews.length() > 1) {
                            this.hasReviews = true;
                        } else {
                            this.hasReviews = false;
                            if (!hasReviews.getJSONObject(0).getString("V").equals("0")) {
                                this.hasReviews = true;
                            }
                        }
                    }
                    if (name.equals("fulfillment")) {
                        String values = parametersData.getString("PV");
                        JSONArray hasFullfillment;
                        if(values.startsWith("[")){
                            hasFullfillment = new JSONArray(values);
                        } else {
                            String fullfillmentValues = "[" + values + "]";
                            hasFullfillment = new JSONArray(fullfillmentValues);
                        }
                        // Same rule again, with the result also posted to hasFulfillmentData.
                        if (hasFullfillment.length() > 1) {
                            this.hasFulfillment = true;
                            hasFulfillmentData.setValue(true);
                        } else {
                            if (hasFullfillment.getJSONObject(0).getString("V").equals("0")) {
                                hasFulfillmentData.setValue(false);
                                this.hasFulfillment = false;
                            } else {
                                hasFulfillmentData.setValue(true);
                                this.hasFulfillment = true;
                            }
                        }
                    }
                    if (name.equals("marcas")) {
                        String values = parametersData.getString("PV");
                        JSONArray jBrandsArray;
                        if(values.startsWith("[")){
                            jBrandsArray = new JSONArray(values);
                        } else {
                            String brandsValues = "[" + values + "]";
                            jBrandsArray = new JSONArray(brandsValues);
                        }
                        // Stored as array text whether the response gave one brand object or
                        // several.
                        brandsJson = jBrandsArray.toString();
                    }
                    if (name.equals("sale_precio")) {
                        String values = parametersData.getString("PV");
                        if(values.startsWith("[")){
                            priceRanges = new JSONArray(values);
                        } else {
                            String priceValues = "[" + values + "]";
                            priceRanges = new JSONArray(priceValues);
                        }
                    }
                }
                // Bounds are recomputed from scratch: minPrice takes the smallest MIN and maxPrice
                // the largest MAX. Ranges {MIN 50, MAX 200} and {MIN 10, MAX 500} give 10 and 500;
                // a range missing either key is logged and skipped.
                this.minPrice = 0;
                this.maxPrice = 0;
                if (priceRanges.length() > 0) {
                    for (int x = 0; x < priceRanges.length(); x++) {
                        try {
                            JSONObject pr = priceRanges.getJSONObject(x);
                            double min = pr.getDouble("MIN");
                            double max = pr.getDouble("MAX");
                            if (this.minPrice == 0) {
                                this.minPrice = min;
                            }
                            if (min < minPrice) {
                                this.minPrice = min;
                            }
                            if (this.maxPrice < max) {
                                this.maxPrice = max;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                loadedData.setValue(true);
            } else {
                // No rows: a non-empty spelling suggestion replaces query and encodedQuery and
                // calls buildSearchUrl, which posts a new URL and so issues the corrected search;
                // otherwise spellingData is posted. A Spelling object without a Suggestion object
                // throws.
                if (response.getJSONObject("GSP").has("Spelling")) {
                    if (response.getJSONObject("GSP").getJSONObject("Spelling").getJSONObject("Suggestion").has("q")) {
                        String didYouMean = response.getJSONObject("GSP").getJSONObject("Spelling").getJSONObject("Suggestion").getString("q");
                        if (!didYouMean.equals("")) {
                            query = didYouMean;
                            // URL-encoded as UTF-8 for the q parameter; a space becomes '+'.
                            encodedQuery = URLEncoder.encode(didYouMean, "utf-8");
                            buildSearchUrl();
                        } else {
                            spellingData.setValue(true);
                        }
                    } else {
                        spellingData.setValue(true);
                    }
                } else {
                    spellingData.setValue(true);
                }
            }

        }catch(Throwable throwable){
            throw rethrow(throwable);
        }
    }

    /**
     * Number of filters counted by the last buildSearchUrl call, reset at its start and shown in
     * the filter label.
     */
    public int activeFilterCount = 0;

    /**
     * Assembles searchUrl from the filter fields in a fixed order: category filter, required
     * fields plus price filter, sort, then the q parameter. Each group that applies adds to
     * activeFilterCount. It ends by posting the label and the URL, and posting to queryData starts
     * the request; setValue requires the main thread.
     */
    public final void buildSearchUrl() {
        activeFilterCount = 0;
        // A known root category always adds the category filter. In category mode without one, the
        // filter is still added and searchMode drops to 0.
        if (!rootCategoryExternalId.equals("")) {
            activeFilterCount++;
            categoryFilter = "&requiredobjects=categories-%3Eid%3A" + this.rootCategoryExternalId;
        } else if (searchMode == 1) { //Categories
            categoryFilter = "&requiredobjects=categories-%3Eid%3A" + rootCategoryExternalId;
            searchMode = 0;
            activeFilterCount++;
        } else {
            categoryFilter = "";
        }
        if (!sortMode.equals("")) {
            activeFilterCount++;
            // 'mayor_precio' picks one price sort parameter and any other non-empty sortMode picks
            // the other.
            sortParam = sortMode.equals(("mayor_precio")) ? "&sort=meta%3Asale_price%3AD%3AY" : "&sort=meta%3Asale_price%3AA%3AY";
        } else {
            sortParam = "";
        }
        // Store mode takes precedence over the other field branches: store_id plus, when brands
        // are selected, the bracketed categoryPath; then appendRequiredFields adds and counts each
        // non-empty filter.
        if (searchMode == 2) {//by store search
            activeFilterCount++;
            requiredFields = (selectedBrands.equals("") ? "&requiredfields=store_id%3A" + storeId : "&requiredfields=store_id%3A" + storeId + ".(" + this.categoryPath + ")");
            appendRequiredFields();
        } else if (!selectedBrands.equals("")) {
            activeFilterCount++;
            // categoryPath loses one leading and one trailing dot before bracketing, so '.a.b.'
            // becomes '&requiredfields=(a.b)'.
            String categories = this.categoryPath;
            if (categories.startsWith(".")) {
                categories = categories.substring(1);
            }
            if (categories.endsWith(".")) {
                categories = categories.substring(0, categories.length() - 1);
            }
            requiredFields = "&requiredfields=(" + categories + ")";
            appendRequiredFields();
        } else {
            // Without store mode or selected brands, the first non-empty filter in the order
            // primary, subcategory, brand, secondary leads, some of the rest follow joined with
            // dots, and the whole chain counts as one filter. For primary 'a', secondary 'b' and
            // brand 'c' the result is '&requiredfields=a.b.c'.
            if (!primaryFilter.equals("")) {
                activeFilterCount++;
                requiredFields = "&requiredfields=" + primaryFilter;
                if (!secondaryFilter.equals("")) {
                    requiredFields += "." + secondaryFilter;
                }
                if (!subcategoryFilter.equals("")) {
                    requiredFields += "." + subcategoryFilter;
                }
                if (!brandFilter.equals("")) {
                    requiredFields += "." + brandFilter;
                }
            } else if (!subcategoryFilter.equals("")) {
                activeFilterCount++;
                requiredFields = "&requiredfields=" + subcategoryFilter;
                if (!secondaryFilter.equals("")) {
                    requiredFields += "." + secondaryFilter;
                }
                if (!brandFilter.equals("")) {
                    requiredFields += "." + brandFilter;
                }
            } else if (!brandFilter.equals("")) {
                activeFilterCount++;
                requiredFields = "&requiredfields=" + brandFilter;
                if (!secondaryFilter.equals("")) {
                    requiredFields += "." + secondaryFilter;
                }
            } else if (!secondaryFilter.equals("")) {
                activeFilterCount++;
                requiredFields = "&requiredfields=" + secondaryFilter;
            } else if (subcategoryFilter.equals("") || brandFilter.equals("")) {
                requiredFields = "";
            }
        }
        // Each bound is added only if present: minPriceText '100' with an empty maxPriceText
        // yields '.sale_price%3E%3D100'. One or both bounds count as a single filter.
        if (minPriceText.equals("") && maxPriceText.equals("")) {
            priceFilter = "";
        } else {
            activeFilterCount++;
            String pricefilters = ".sale_price%3E%3D" + minPriceText + ".sale_price%3C%3D" + maxPriceText;
            if (!minPriceText.equals("") && !maxPriceText.equals("")) {
                // construir ambos
            } else if (minPriceText.equals("")) {
                pricefilters = ".sale_price%3C%3D" + maxPriceText;
            } else {
                pricefilters = ".sale_price%3E%3D" + minPriceText;
            }
            priceFilter = pricefilters;
        }
        String searchParameter = encodedQuery.equals("") ? "" : "&q=" + encodedQuery;

        // With no field filter the bare '&requiredfields=' key is still sent, and a price filter
        // then starts with a dot right after it.
        String fields = (requiredFields.equals("") ? "&requiredfields=" : requiredFields) + priceFilter;
        searchUrl = "search?client=android&cliente=YOUR_CLIENT_ID&proxystylesheet=xml2json&oe=UTF-8&getfields=*&ds=fulfillment%3Afulfillment%3A0%3A0%3A8%3A0%3A1.discount%3Adiscount%3A0%3A0%3A1000%3A0%3A1.review%3Areview%3A0%3A0%3A8%3A0%3A1.marcas%3Aattribute_marca%3A0%3A0%3A100%3A2%3A1.sale_precio%3Asale_price%3A1%3A1%3A1000&do=breadcrumbs:breadcrumbs:id,name,padre:10:1:2:1"
                + categoryFilter
                + fields
                + sortParam
                + searchParameter;
        // Removes that leading dot, so the price filter becomes the first required field.
        if (searchUrl.contains("&requiredfields=.")) {
            searchUrl = searchUrl.replace("&requiredfields=.", "&requiredfields=");
        }
        // Collapses doubled dots left by joining values that start or end with a dot, in a single
        // pass.
        if (searchUrl.contains("..")) {
            searchUrl = searchUrl.replace("..", ".");
        }
        // Three active filters give 'Filtros (3)'.
        String filtersLabel = activeFilterCount > 0 ? ("Filtros (" + activeFilterCount + ')') : "Filtros";
        filtersLabelData.setValue(filtersLabel);
        // Posted after the label and every field are updated, since this value starts the request
        // through queryResults.
        queryData.setValue(searchUrl);
    }

    /**
     * Parses a category payload according to its "level" and fills the category lists.
     *
     * @param categoryData JSON payload describing the category level
     * @throws JSONException When the payload is malformed
     */
    public final void parseCategories(JSONObject categoryData) throws JSONException {
        // The gate reads categoryTree, not categoryData: once categoryTree holds a level above 1,
        // every payload is ignored.
        if (categoryTree.getInt("level") > 1) {
            return;
        }

        // Recorded before the switch, so a level outside 0 to 2 still updates categoryLevel but
        // fills nothing.
        categoryLevel = categoryData.getInt("level");
        MutableLiveData<ArrayList<CategoryItem>> categoryResults = this.categoriesData;
        switch (categoryLevel) {
            case 0: //level 0: the visible children of the root category
            {
                // Each level replaces its lists with new ones rather than clearing them, so a list
                // already posted to categoriesData is not changed in place.
                rootChildren = new ArrayList<>();

                categoryName = categoryData.getString("name");
                rootCategoryExternalId = categoryData.getString("external_id");
                JSONArray childrenLevel0 = categoryData.getJSONArray("children");
                String visibleChildren = categoryData.getJSONArray("children").toString();

                for (int indexLevel0 = 0; indexLevel0 < childrenLevel0.length(); indexLevel0++) {
                    JSONObject categoryLevel0 = childrenLevel0.getJSONObject(indexLevel0);
                    int idLevel0 = categoryLevel0.getInt("external_id");
                    String categoryNameLevel0 = categoryLevel0.getString("name");
                    int levelLevel0 = categoryLevel0.getInt("level");
                    JSONArray categoryChildrenLevel0 = categoryLevel0.getJSONArray("children");
                    String iconLevel0 = categoryLevel0.getString("icon");
                    // A child is listed only when both visible and status are 1; its index is its
                    // position among all children, hidden ones included, and every item carries
                    // the full children array as text.
                    boolean isVisibleLevel0 = categoryLevel0.getInt("visible") == 1 && categoryLevel0.getInt("status") == 1;
                    if (isVisibleLevel0) {
                        rootChildren.add(new CategoryItem(idLevel0, levelLevel0, indexLevel0, categoryNameLevel0, categoryChildrenLevel0, visibleChildren, iconLevel0, false));
                    }
                }
                categoryResults.setValue(rootChildren);
            }
            break;
            case 1: //level 1: the children of the current category and its brothers
            {
                rootChildren = new ArrayList<>();
                subChildren = new ArrayList<>();

                JSONArray realChildren = categoryData.getJSONArray("children");
                String visibleChildren = categoryData.getJSONArray("children").toString();

                rootCategoryId = categoryData.getInt("external_id");
                categoryName = categoryData.getString("name");
                String categoryIcon = categoryData.getString("icon");
                // rootCategoryNameData receives the icon string here.
                rootCategoryNameData.setValue(categoryIcon);

                for (int indexLevel1 = 0; indexLevel1 < realChildren.length(); indexLevel1++) {
                    JSONObject categoryLevel1 = realChildren.getJSONObject(indexLevel1);
                    int idLevel1 = categoryLevel1.getInt("external_id");
                    String nameLevel1 = categoryLevel1.getString("name");
                    int levelLevel1 = categoryLevel1.getInt("level");
                    JSONArray categoryChildrenLevel1 = categoryLevel1.getJSONArray("children");
                    String categoryIconLevel1 = categoryLevel1.getString("icon");
                    boolean isVisibleLevel1 = categoryLevel1.getInt("visible") == 1 && categoryLevel1.getInt("status") == 1;
                    if (isVisibleLevel1) {
                        rootChildren.add(new CategoryItem(idLevel1, levelLevel1, indexLevel1, nameLevel1, categoryChildrenLevel1, visibleChildren, categoryIconLevel1, false));
                    }
                }
                categoryResults.setValue(rootChildren);
                JSONArray jArray;
                // Siblings come from ancestors_tree, JSON object text whose children array is
                // used, or else from brothers, JSON array text; a payload with neither throws.
                if (categoryData.has("ancestors_tree")) {
                    String ancestors = categoryData.getString("ancestors_tree");
                    jArray = new JSONObject(ancestors).getJSONArray("children");
                } else {
                    String ancestors = categoryData.getString("brothers");
                    jArray = new JSONArray(ancestors);
                }

                for (int indexLevel2 = 0; indexLevel2 < jArray.length(); indexLevel2++) {
                    JSONObject categoryLevel2 = jArray.getJSONObject(indexLevel2);
                    int idLevel2 = categoryLevel2.getInt("external_id");
                    String nameLevel2 = categoryLevel2.getString("name");
                    int levelLevel2 = categoryLevel2.getInt("level");
                    JSONArray categoryChildrenLevel2 = categoryLevel2.getJSONArray("children");
                    String categoryIconLevel2 = categoryLevel2.getString("icon");
                    // Marks the sibling whose external_id matches the current category as
                    // selected.
                    boolean categorySelectedLevel2 = rootCategoryId == idLevel2;
                    boolean isVisibleLevel2 = categoryLevel2.getInt("visible") == 1 && categoryLevel2.getInt("status") == 1;
                    if (isVisibleLevel2) {
                        String itemOnChildren = jArray.toString();
                        subChildren.add(new CategoryItem(idLevel2, levelLevel2, indexLevel2, nameLevel2, categoryChildrenLevel2, itemOnChildren, categoryIconLevel2, categorySelectedLevel2));
                    }
                }
            }
            break;
            case 2: //level 2: the current subcategory and its brothers
            {
                categoryChildren = new ArrayList<>();

                // Level 2 keeps the current id so its entry in the brothers list is marked
                // selected; the payload's own children are not read.
                categoryId = categoryData.getInt("external_id");
                String labelLevel2 = categoryData.getString("name");
                categoryName = labelLevel2;
                String imageLevel2 = categoryData.getString("icon");
                iconData.setValue(imageLevel2);
                String childrenAsStringLevel2 = categoryData.getString("brothers");
                JSONArray realChildrenLevel2 = new JSONArray(childrenAsStringLevel2);

                for (int indexLevel2Child = 0; indexLevel2Child < realChildrenLevel2.length(); indexLevel2Child++) {
                    JSONObject childLevel2 = realChildrenLevel2.getJSONObject(indexLevel2Child);
                    int childIdLevel2 = childLevel2.getInt("external_id");
                    String visibleNameLevel2 = childLevel2.getString("name");
                    int childHierarchyLevel2 = childLevel2.getInt("level");
                    JSONArray subChildrenLevel2 = childLevel2.getJSONArray("children");
                    String visibleImageLevel2 = childLevel2.getString("icon");
                    boolean categorySelectedLevel2 = categoryId == childIdLevel2;
                    boolean isVisibleChildLevel2 = childLevel2.getInt("visible") == 1 && childLevel2.getInt("status") == 1;
                    if (isVisibleChildLevel2) {
                        String brothersAsString = realChildrenLevel2.toString();
                        categoryChildren.add(new CategoryItem(childIdLevel2, childHierarchyLevel2, indexLevel2Child, visibleNameLevel2, subChildrenLevel2, brothersAsString, visibleImageLevel2, categorySelectedLevel2));
                    }
                }
            }
            break;
        }
    }

    /**
     * Appends each non-empty filter to requiredFields in the order primary, secondary,
     * subcategory, brand, separated by dots, and counts each one, unlike the single count of the
     * non-store chain. requiredFields must already hold its key, as set by the store and
     * selected-brand branches of buildSearchUrl. For '&requiredfields=(a.b)' and brandFilter 'x'
     * it gives '&requiredfields=(a.b).x'.
     */
    public final void appendRequiredFields() {
        if (!primaryFilter.equals("")) {
            activeFilterCount++;
            requiredFields += "." + primaryFilter;
        }
        if (!secondaryFilter.equals("")) {
            activeFilterCount++;
            requiredFields += "." + secondaryFilter;
        }
        if (!subcategoryFilter.equals("")) {
            activeFilterCount++;
            requiredFields += "." + subcategoryFilter;
        }
        if (!brandFilter.equals("")) {
            activeFilterCount++;
            requiredFields += "." + brandFilter;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check happens and the original throwable
        // leaves as is; at call sites T is inferred as RuntimeException, which lets callers write
        // throw rethrow(...) without a throws clause.
        throw (T) thrown;
    }
}
