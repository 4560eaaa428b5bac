/*
 * Shows search results for a word and rebuilds the active filters before the results appear.
 * onCreate first applies "key=value" strings from the intent's "filters" extra. It then starts the
 * search and binds each facet to its view through the view model's connector manager. After that
 * it applies the query parameters parsed from the view model's uri. All selections, the shared
 * filter state and the LiveData that the filter panels observe live in the view model, while send
 * and onDialogEvent handle product taps, wishlist hearts and the login prompt's result.
 */
package com.melvirel.sanborns.ui.buscador.algolia

import app.lifecycle.observe
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.address.ui.WishListFunctions
import app.address2.AppUtils
import app.address2.ImageFadeListener
import app.address2.PopupDialogs
import app.analytics.AnalyticsTracker
import api.network.ApiRepository
import appbar.AppBarBinding
import app.binding2.CoordinatorPanelBinding
import app.deeplink.Navigator
import app.encoding.AttributeRangeEncoder
import app.encoding.AttributeRangeSink
import app.facets.FacetConnectors
import app.filter.AttributeFilterFactory
import app.filter.model.FilterItem as FilterGroupKey
import app.filter.model.FilterRepository as FilterStore
import app.filter.model.FilterOperator as GroupOperator
import app.paging.LiveDataConversions
import preferences.PreferencesManager
import app.search.algolia.InjectableActivityAlt
import app.search.algolia.ResultsLoadAction
import app.caja.tarjeta.CardNumberWatcher as FreeShippingPresenter
import app.caja.tarjeta.CardHolderNameHandler as FulfillmentPresenter
import app.caja.tarjeta.ResultTitleHandler as ReviewRatingPresenter
import app.search.results.FacetCountFilter
import app.search.results.PriceRangeUpdater
import app.search.ui.ProductListAdapter
import app.ui.common.WishlistResultListener
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import events.DialogEventListener
import events.EventSink
import java.net.URLDecoder
import javax.inject.Inject
import org.json.JSONObject

/**
 * Acts as the bottom navigation listener, as the EventSink that the result adapter reports taps
 * to, and as the listener for the login dialog.
 */
class BuscadorResultadosAlgoliaActivity : InjectableActivityAlt(), NavigationBarView.OnItemSelectedListener, EventSink, DialogEventListener {

    /**
     * Scoped to this activity by viewModels(), so the searcher, filter state and selections held
     * there outlive configuration changes.
     */
    val viewModel: BuscadorResultadosAlgoliaViewModel by viewModels()

    /**
     * Assigned in onCreate from the binding, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomNavigationView: BottomNavigationView

    // Inflates the layout and checks that the required child views are present
    private val binding: CoordinatorPanelBinding by lazy {
        // Inflated with no parent, so the returned view is the layout root itself and must be a
        // CoordinatorLayout for the cast to succeed.
        val rootView = layoutInflater.inflate(2131492903, null, false)
        val coordinatorLayout = rootView as CoordinatorLayout
        // Starts as the first ID checked and is replaced only when that view exists but the second
        // does not, so the exception names the first view that is absent.
        var missingId = 2131297052
        val bottomNavView = ViewBindings.findChildViewById<View>(rootView, 2131297052)
        if (bottomNavView != null) {
            val appBarBinding = AppBarBinding(bottomNavView as BottomNavigationView)
            // The fragment container is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<FragmentContainerView>(rootView, 2131297269) != null) {
                return@lazy CoordinatorPanelBinding(coordinatorLayout, appBarBinding)
            }
            missingId = 2131297269
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        // Thrown on first access of the lazy value, which happens at setContentView in onCreate.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @JvmField var dialog: Dialog? = null

    @Inject lateinit var preferencesManager: PreferencesManager

    @Inject lateinit var apiRepository: ApiRepository
    /**
     * Registered while the activity is constructed, before it starts, as the result API requires;
     * onDialogEvent launches through it and WishlistResultListener receives the result.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WishlistResultListener(this)::onActivityResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading binding.root triggers the lazy inflation and view checks.
        setContentView(binding.root)

        // A missing extra becomes an empty search word.
        viewModel.searchWord = intent.getStringExtra("word") ?: ""
        val filters = intent.getStringArrayListExtra("filters")

        // Without the extra this value is null, and the safe call below skips the loop.
        viewModel.filterFlow.value = filters

        // Each string is matched by substring and only the first matching branch runs, so the
        // branch order decides which one wins. Every branch reads the part after "=", so each
        // string must contain "=". For example, "has_free_shipping=true" splits into
        // ["has_free_shipping", "true"].
        viewModel.filterFlow.value?.forEach { filter ->
            when {
                filter.contains("fulfillment") -> {
                    filter.split("=").run {
                        // toBoolean is true only for "true" in any letter case, so any other value
                        // sets all three to false.
                        viewModel.emptyLiveData.value = this[1].toBoolean()
                        viewModel.priceFilterLiveData.value = this[1].toBoolean()
                        viewModel.setFulfillmentEnabled(this[1].toBoolean())
                    }
                }
                filter.contains("has_free_shipping") -> {
                    filter.split("=").run {
                        viewModel.setFreeShippingEnabled(this[1].toBoolean())
                    }
                }
                filter.contains("review_rating") -> {
                    filter.split("=").run {
                        val value = this[1].toInt()
                        // For example, "review_rating=4" enables the rating filter and
                        // "review_rating=0" leaves it as it was; the number itself is not passed
                        // on, and a non-numeric value makes toInt throw NumberFormatException.
                        if(value in 1..5) viewModel.setReviewRatingEnabled(true)
                    }
                }
                filter.contains("hirerarchical_category") -> {
                    filter.split("=").run {
                        // The "+" signs from the encoded value become spaces before the text goes
                        // to parseFilter, and each category returned is both filtered and
                        // recorded.
                        var categories = AppUtils.parseFilter(this[1].replace("+", " "))
                        if (categories.size == 1) {
                            viewModel.filterByCategory(categories[0])
                            viewModel.selectedCategories.add(categories[0])
                        } else {
                            categories.forEach {
                                viewModel.filterByCategory(it)
                                viewModel.selectedCategories.add(it)
                            }
                        }
                        // Publishes the whole selection, including any categories that were
                        // already in it.
                        viewModel.categoriesLiveData.value = viewModel.selectedCategories
                    }
                }
                filter.contains("brand") -> {
                    // The value is taken as a single brand, so "brand=Foo+Bar" yields the brand
                    // "Foo Bar".
                    val brandString: String = filter.split("=").let { it[1].replace("+", " ") }
                    val brands = arrayListOf(brandString)
                    val filters: MutableSet<Filter.Facet> = mutableSetOf()

                    brands.forEach {
                        viewModel.selectedBrands.add(it)
                        filters.add(Filter.Facet(viewModel.brandAttribute, it))
                    }

                    viewModel.filterState.add(viewModel.brandFilter, *filters.toTypedArray())
                    // Re-emit the current filters so that subscribers are notified
                    viewModel.filterState.filters.value = viewModel.filterState.filters.value

                    viewModel.brandsLiveData.value = viewModel.selectedBrands
                }
                filter.contains("percent_off") -> {
                    val string: String = filter.split("=").let { it[1].replace("+", " ") }
                    // The value is a range "low TO high". For example, "percent_off=10+TO+12"
                    // becomes "10 TO 12", which trims to 10 and 12 and yields facets 10, 11 and
                    // 12. When low is greater than high, the loop adds nothing.
                    val range = string.split("TO")
                    val list = ArrayList<String>()
                    for (i in range[0].trim().toInt()..range[1].trim().toInt()) {
                        list.add(i.toString())
                    }
                    val filters: MutableSet<Filter.Facet> = mutableSetOf()

                    list.forEach {
                        // The selection label carries a "%" sign, while the facet value stays the
                        // bare number.
                        viewModel.selectedSizes.add("$it%")
                        filters.add(Filter.Facet(viewModel.discountAttribute, it))
                    }

                    viewModel.filterState.add(viewModel.discountFilter, *filters.toTypedArray())
                    // Re-emit the current filters so that subscribers are notified
                    viewModel.filterState.filters.value = viewModel.filterState.filters.value

                    viewModel.sizesLiveData.value = viewModel.selectedSizes
                }
                filter.contains("sale_price") -> {
                    val string: String = filter.split("=").let { it[1].replace("+", " ") }
                    val range = string.split("TO")
                    // For example, "sale_price=100+TO+500" gives pageRange 100..500 and calls
                    // updatePageRange(100, 500).
                    viewModel.pageRange = range[0].trim().toInt()..range[1].trim().toInt()
                    viewModel.updatePageRange(range[0].trim().toInt(), range[1].trim().toInt())
                    val attr = viewModel.salePriceAttribute
                    // The range goes into a group keyed by the sale price attribute with the And
                    // operator.
                    val groupKey = FilterGroupKey(attr, GroupOperator.And)
                    val groups = LinkedHashMap<FilterGroupKey, Set<Filter>>()
                    // The range is written into this encoder through addAttributeRange and then
                    // read back from its ranges.
                    val rangeSink = AttributeRangeEncoder(null)
                    AttributeRangeSink.Defaults.addAttributeRange(rangeSink, attr, viewModel.pageRange)
                    groups[groupKey] = rangeSink.ranges
                    // The range joins the view model's filters, which the searcher, the facets and
                    // the filter panel share.
                    viewModel.filterState.add(groupKey, *groups.getValue(groupKey).toTypedArray())
                    // The filter built for the price attribute is registered with the connector
                    // manager, which keeps it along with the facet connections.
                    val filter = AttributeFilterFactory.createFilter(viewModel.pageSelector, viewModel.filterState, attr)
                    viewModel.connectorManager.addConnection(filter)
                }
            }
        }

        // The count is taken once, after every intent filter has been applied.
        viewModel.updateFilterCount()
        AnalyticsTracker.registerInsights(this, preferencesManager)

        bottomNavigationView = binding.appBarBinding.bottomNavView
        bottomNavigationView.setOnItemSelectedListener(this)
        val menu: Menu = bottomNavigationView.menu
        // Every item is made non-checkable, so a tap navigates without leaving the item marked as
        // selected.
        for (i in 0 until menu.size()) {
            menu.getItem(i).isCheckable = false
        }

        // The adapter is created before the paginator is observed below, and it receives this
        // activity in both parameters.
        viewModel.adapterResultados = ProductListAdapter(this, this)

        with(viewModel) {
            // The paged hits become LiveData observed with this activity's lifecycle, and
            // ResultsLoadAction handles each update.
            LiveDataConversions.toLiveData(hitsPaginator).observe(this@BuscadorResultadosAlgoliaActivity, ResultsLoadAction(this@BuscadorResultadosAlgoliaActivity))

            // This first search uses the intent's word; a "query" parameter in the uri below
            // replaces the word and searches again.
            searcher.setQuery(searchWord)
            searcher.searchAsync()

            connectorManager.apply {

                // Each facet is bound to its view. The last argument is null for brand and
                // category and is a handler built with the view model for the other facets, four
                // of which share pickupEnabled as their view.
                addConnection(FacetConnectors.connectView(brandFacet, selectionAvailable, null))
                addConnection(FacetConnectors.connectView(categoryFacet, categoryFacetView, null))
                addConnection(FacetConnectors.connectView(discountFacet, discountFacetView, FacetCountFilter(viewModel)))
                addConnection(FacetConnectors.connectView(reviewRatingFacet, pickupEnabled, ReviewRatingPresenter(1, viewModel)))
                addConnection(FacetConnectors.connectView(freeShippingFacet, pickupEnabled, FreeShippingPresenter(2, viewModel)))
                addConnection(FacetConnectors.connectView(fulfillmentFacet, pickupEnabled, FulfillmentPresenter(1, viewModel)))
                addConnection(FacetConnectors.connectView(salePriceFacet, pickupEnabled, PriceRangeUpdater(viewModel)))
            }

            // The stored uri is URL-decoded once before it is parsed, and its query parameters are
            // then read one by one.
            val uri = Uri.parse(URLDecoder.decode(viewModel.uri, "UTF-8"))

            val query = uri.getQueryParameter("query")
            val category = uri.getQueryParameter("categories")
            // getQueryParameters returns every value of a repeated key, so "brands=A&brands=B"
            // gives [A, B]. It returns an empty list when the key is absent, which is why these
            // lists are checked with isNotEmpty.
            val brands = uri.getQueryParameters("brands")
            val sizes = uri.getQueryParameters("percent_offs")
            val rating = uri.getQueryParameter("review_rating")
            val freeShipping = uri.getQueryParameter("has_free_shipping")
            val pickup = uri.getQueryParameter("fulfillment")
            val price = uri.getQueryParameter("sale_price")

            // loadingLiveData is true only when the uri supplies a query and a second search
            // starts.
            if(query != null) {
                searchWord = query
                searcher.apply {
                    setQuery(searchWord)
                    searchAsync()
                }
                loadingLiveData.value = true
            } else {
                loadingLiveData.value = false
            }

            if(category != null) {
                filterByCategory(category)
                selectedCategories.add(category)
                categoriesLiveData.value = selectedCategories
            }

            // Unlike the intent's numeric rating, this parameter is a flag: only "true" enables
            // the filter, and the same rule holds for shipping and pickup below.
            if(rating != null && rating.toBoolean()) {
                setReviewRatingEnabled(true)
                updateFilterCount()
            }

            if(freeShipping != null && freeShipping.toBoolean()) {
                setFreeShippingEnabled(freeShipping.toBoolean())
                updateFilterCount()
            }

            if(pickup != null && pickup.toBoolean()) {
                emptyLiveData.value = pickup.toBoolean()
                priceFilterLiveData.value = pickup.toBoolean()
                setFulfillmentEnabled(pickup.toBoolean())
                updateFilterCount()
            }

            // These are single values, not the intent's range, so "percent_offs=20" adds facet 20
            // with the label "20%".
            if(sizes.isNotEmpty()) {
                val filters: MutableSet<Filter.Facet> = mutableSetOf()

                sizes.forEach {
                    selectedSizes.add("$it%")
                    filters.add(Filter.Facet(viewModel.discountAttribute, it))
                }

                viewModel.filterState.add(viewModel.discountFilter, *filters.toTypedArray())
                // Re-emit the current filters so that subscribers are notified
                viewModel.filterState.filters.value = viewModel.filterState.filters.value

                sizesLiveData.value = selectedSizes
            }

            if(brands.isNotEmpty()) {
                val filters: MutableSet<Filter.Facet> = mutableSetOf()

                brands.forEach {
                    selectedBrands.add(it)
                    filters.add(Filter.Facet(viewModel.brandAttribute, it))
                }

                viewModel.filterState.add(viewModel.brandFilter, *filters.toTypedArray())
                // Re-emit the current filters so that subscribers are notified
                viewModel.filterState.filters.value = viewModel.filterState.filters.value

                brandsLiveData.value = selectedBrands
            }

            // The price is written "min:max" and either side may be blank. For example, ":500"
            // calls updatePageRange(0, 500) and "100:" calls updatePageRange(100, 1000000000).
            // Unlike the intent path, this adds no range filter to filterState.
            if(price != null) {
                val string: List<String> = price.split(":")
                val startingPrice = string[0]
                val endingPrice = string[1]

                updatePageRange(if(startingPrice == "") 0 else startingPrice.toInt(), if(endingPrice == "") 1000000000 else endingPrice.toInt())
                updateFilterCount()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recounted on every resume, so the count shown matches the filter state after returning
        // from another screen.
        viewModel.updateFilterCount()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Every item goes to the navigator with -1 as its third argument, and returning true
        // accepts the selection.
        Navigator.router.navigateFromDrawer(this, item.itemId, -1, preferencesManager)
        return true
    }

    /**
     * Called with events from the result list. The type string picks the action, and any other
     * type is ignored.
     */
    override fun send(type: String, json: JSONObject) {
        when (type) {
            "product" -> {
                val id: String = json.getString("idProducto")
                // The click is tracked before the product detail screen opens.
                AnalyticsTracker.trackAlgoliaEvent(id, "clickedAfterSearch", preferencesManager)
                Navigator.Router.openDetalleProducto(this, id)
            }
            "wishListProduct" -> {
                // The JSON carries the heart view itself under "heart", and its tag holds the
                // state "favorito" or "noFavorito".
                val heartTag: ImageView = json.get("heart") as ImageView
                val id: String = json.getString("idProducto")

                // The heart view and the product ID are kept in the view model, with the ID stored
                // in its category field.
                this.viewModel.imageView = heartTag
                this.viewModel.category = id

                // An empty access token is treated as signed out, which shows the login prompt
                // instead.
                if (preferencesManager.getString("access_token") != "") {
                    if(heartTag.tag.toString() == "noFavorito") {
                        addFavorite(heartTag as ImageView, id)
                    } else {
                        // The tag flips before the animation and the server call, so a second tap
                        // on the same heart takes the add branch. The fade-out listener receives
                        // the unfilled drawable and the fade-in animation.
                        heartTag.tag = "noFavorito"
                        val fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
                        val fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
                        val unfilledDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_appbar_heart_unfilled)
                        val filledDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_appbar_heart_filled)
                        fadeOut.setAnimationListener(ImageFadeListener(heartTag, unfilledDrawable, fadeIn))
                        heartTag.startAnimation(fadeOut)

                        val productBody = WishListFunctions.buildWishListBody(id, preferencesManager)

                        val container = binding.root
                        // Removal runs through WishListFunctions using the layout root as the
                        // container, with false as its last argument.
                        WishListFunctions.deleteProductWishListSnack(productBody, this, container, this, preferencesManager, apiRepository, false)
                    }
                } else {
                    PopupDialogs.showLoginPrompt(this,0, this)
                }
            }
        }
    }

    /**
     * Marks the product as a favorite, the mirror of the removal branch in send. The tag becomes
     * "favorito" at once, so the next tap removes the product, and then the heart fades toward the
     * filled drawable and the add request starts.
     */
    fun addFavorite(imageView: ImageView, idProducto: String) {
        imageView.tag = "favorito"
        val fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        val fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        val unfilledDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_appbar_heart_unfilled)
        val filledDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_appbar_heart_filled)
        fadeOut.setAnimationListener(ImageFadeListener(imageView, filledDrawable, fadeIn))
        imageView.startAnimation(fadeOut)

        val productBody = WishListFunctions.buildWishListBody(idProducto, preferencesManager)

        val container = binding.root
        WishListFunctions.addProductToWishListSnack(productBody, this, container, this, preferencesManager, apiRepository, false)
    }

    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, dialogId: Int, ok: Int) {
        // The dialog is stored for every dialog ID.
        this.dialog = dialog

        // Dialog ID 1 opens the home screen and returns. Every other ID starts the authenticated
        // flow through activityResultLauncher.
        if (dialogId == 1) {
            Navigator.Router.openHome(this, true)
            return
        }

        Navigator.Router.launchAuthenticatedForResult(this, activityResultLauncher)
    }

}
