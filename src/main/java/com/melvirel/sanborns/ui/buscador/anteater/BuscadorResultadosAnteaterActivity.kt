/*
 * Builds the own engine's results screen in a single pass of onCreate: it inflates the layout,
 * registers the two result launchers, creates the five adapters and wires the three lists,
 * attaches one handler per view-model stream, then copies the intent extras and any deep-link
 * filters into the view model and starts the first search with buildSearchUrl. Each handler and
 * listener is built with this activity, and the adapters and layout manager are assigned before
 * any observer is attached. Wish-list taps arrive through send, which either opens sign-in or
 * flips the heart's tag between "favorito" and "noFavorito" and calls the matching wish-list
 * request.
 */
package com.melvirel.sanborns.ui.buscador.anteater

import analytics.AnalyticsLogger
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.lifecycle.observe
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import api.network.ApiRepository
import app.address.ui.AddressActionBar
import app.address.ui.WishListFunctions
import app.binding2.CoordinatorTabsLayoutBinding
import app.deeplink.Navigator
import app.megamenu.CategoryAdapter
import app.megamenu.MegaMenuAdapter
import app.megamenu.MixedResultsAdapter
import app.model.ItemProduct
import app.products2.ProductListMapper
import app.search4.ActionHandler
import app.search4.AdapterRefreshRunnable
import app.search4.BuscadorScrollListener
import app.search4.BuscadorSpanSizeLookup
import app.search4.ErrorHandler
import app.search4.ImageHeaderHandler
import app.search4.InjectableBuscadorActivity
import app.search4.LevelResponseHandler
import app.search4.MegaMenuHandler
import app.search4.NoResultsHandler
import app.search4.ProductsLoadedCallback
import app.search4.ProductsResponseHandler
import app.search4.ResultCountCallback
import app.search4.SearchResultsCallback
import app.search4.TagsCategoriasCallback
import app.search4.WishDialogCallback
import app.ui.caja.ActivityCallback
import catalog.adapters.ProductAdapter
import com.facebook.appevents.AppEventsLogger
import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel
import events.DialogEventListener
import events.EventSink
import org.json.JSONObject
import preferences.PreferencesManager

/**
 * The results of the store's own search engine (the "anteater" engine): a word, a category or a
 * store (extra `viewComing` 0, 1 or 2, with `word`, `idComingView`, `nameView`, `nameCategoria`
 * and an optional deep-link `uri`). The view model builds the engine's query and parses the
 * answer; the app.search4 handlers put each part on screen (products page by page, total, category
 * header and mega menu, breadcrumbs, redirects, no results). The filter screen
 * (BuscadorFiltrosAnteaterActivity) runs the filtered search and hands its results back.
 */
class BuscadorResultadosAnteaterActivity : InjectableBuscadorActivity(), EventSink, DialogEventListener,
    ProductListMapper.ProductsListener {

    /**
     * Not assigned in this class; they must hold values before onCreate builds the address bar and
     * the product adapter, or the lateinit read throws.
     */
    lateinit var preferencesManager: PreferencesManager
    lateinit var apiRepository: ApiRepository
    lateinit var binding: CoordinatorTabsLayoutBinding

    /**
     * Scoped to this activity, so the same view model and its search state outlive a configuration
     * change.
     */
    val viewModel: BuscadorResultadosAnteaterViewModel by viewModels()

    /**
     * All assigned in onCreate before the observers are attached; reading one earlier throws,
     * since they are lateinit.
     */
    lateinit var buscadorAdapter: MixedResultsAdapter
    lateinit var emarsysProductAdapter: ProductAdapter
    lateinit var filtersAdapter: MegaMenuAdapter
    lateinit var adapterMegaMenuHorizontalHeader: CategoryAdapter
    lateinit var adapterMegaMenuHorizontalBottom: CategoryAdapter
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var actionBarCP: AddressActionBar
    lateinit var navigationHelper: AppEventsLogger
    lateinit var logger: AnalyticsLogger

    /** The dialog that asks to sign in before a product is added to the wish list. */
    @JvmField
    var dialogWish: Dialog? = null

    /** The recommended products shown when the search finds nothing. */
    @JvmField
    var suggestedProducts: List<ItemProduct> = emptyList()

    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the activity is started.
     */
    private lateinit var filtersLauncher: ActivityResultLauncher<Intent>
    private lateinit var signInLauncher: ActivityResultLauncher<Intent>
    /**
     * The deep link from the intent; applyUriFilters empties it after one use, so its filters are
     * applied only once.
     */
    private var uri: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CoordinatorTabsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        logger = AnalyticsLogger(this)
        navigationHelper = AppEventsLogger.newLogger(this)
        actionBarCP = AddressActionBar(this, TextView(this), preferencesManager, apiRepository, this)
        // The filter screen's answer goes to SearchResultsCallback and the sign-in screen's answer
        // to WishDialogCallback.
        filtersLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SearchResultsCallback(this))
        signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { WishDialogCallback(this).onActivityResult(it) }

        buscadorAdapter = MixedResultsAdapter(this, this, 0, "Resultados de búsqueda", "")
        emarsysProductAdapter = ProductAdapter(this, this, preferencesManager, 2, "Te pueden interesar", "", 120)
        filtersAdapter = MegaMenuAdapter(this, this)
        adapterMegaMenuHorizontalHeader = CategoryAdapter(this, this)
        adapterMegaMenuHorizontalBottom = CategoryAdapter(this, this)

        // The grid's span count is the view model's defaultPage; BuscadorSpanSizeLookup decides
        // how many spans each item takes.
        val grid = GridLayoutManager(this, BuscadorResultadosAnteaterViewModel.defaultPage)
        grid.spanSizeLookup = BuscadorSpanSizeLookup(this)
        mLayoutManager = grid
        binding.contentPanel.productsList.layoutManager = mLayoutManager
        binding.contentPanel.productsList.adapter = buscadorAdapter
        binding.contentPanel.productsList.addOnScrollListener(BuscadorScrollListener(this))
        binding.contentPanel.recommendationsList.layoutManager = GridLayoutManager(this, 2)
        binding.contentPanel.recommendationsList.adapter = emarsysProductAdapter
        binding.contentPanel.header.categoryList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.contentPanel.header.categoryList.adapter = adapterMegaMenuHorizontalHeader
        binding.contentPanel.filtersLayout.setOnClickListener { openFilters() }

        // Every stream gets its observer before buildSearchUrl starts the search at the end of
        // onCreate.
        with(viewModel) {
            queryResults.observe(this@BuscadorResultadosAnteaterActivity, ProductsResponseHandler(this@BuscadorResultadosAnteaterActivity))
            suggestionResults.observe(this@BuscadorResultadosAnteaterActivity, LevelResponseHandler(this@BuscadorResultadosAnteaterActivity))
            productsData.observe(this@BuscadorResultadosAnteaterActivity, ProductsLoadedCallback(this@BuscadorResultadosAnteaterActivity))
            totalResultsData.observe(this@BuscadorResultadosAnteaterActivity, ResultCountCallback(this@BuscadorResultadosAnteaterActivity))
            breadcrumbsData.observe(this@BuscadorResultadosAnteaterActivity, TagsCategoriasCallback(this@BuscadorResultadosAnteaterActivity))
            categoriesData.observe(this@BuscadorResultadosAnteaterActivity, MegaMenuHandler(this@BuscadorResultadosAnteaterActivity))
            redirectData.observe(this@BuscadorResultadosAnteaterActivity, ActionHandler(this@BuscadorResultadosAnteaterActivity))
            noResultsData.observe(this@BuscadorResultadosAnteaterActivity, NoResultsHandler(this@BuscadorResultadosAnteaterActivity))
            spellingData.observe(this@BuscadorResultadosAnteaterActivity, ErrorHandler(this@BuscadorResultadosAnteaterActivity))
            iconData.observe(this@BuscadorResultadosAnteaterActivity, ImageHeaderHandler(this@BuscadorResultadosAnteaterActivity))
            rootCategoryNameData.observe(this@BuscadorResultadosAnteaterActivity, ActivityCallback(this@BuscadorResultadosAnteaterActivity, 1))
        }

        // 0 is a word, 1 a category and 2 a store; any other value sets neither a category nor a
        // store below.
        viewModel.searchMode = intent.getIntExtra("viewComing", 0)
        val id = intent.getStringExtra("idComingView") ?: ""
        viewModel.query = intent.getStringExtra("word") ?: ""
        // nameCategoria wins over nameView; with neither extra the name and the title are empty.
        viewModel.categoryName = intent.getStringExtra("nameCategoria") ?: intent.getStringExtra("nameView") ?: ""
        viewModel.title = viewModel.categoryName
        when (viewModel.searchMode) {
            1 -> {
                viewModel.rootCategoryExternalId = id
                // The category id is kept as text and as a number: "123" gives 123 for both the
                // root and the current category, while a non-numeric id such as "abc" gives 0.
                viewModel.rootCategoryId = id.toIntOrNull() ?: 0
                viewModel.categoryId = viewModel.rootCategoryId
            }
            2 -> viewModel.storeId = id
        }
        uri = intent.getStringExtra("uri") ?: ""
        // The title is set before the deep-link filters are read, so a `q` in the URI changes the
        // search but not the title shown.
        updateSearchBar()
        applyUriFilters()
        // Encoded after applyUriFilters, so a query taken from the URI is the one sent; URLEncoder
        // turns "lap top" into "lap+top".
        viewModel.encodedQuery = java.net.URLEncoder.encode(viewModel.query, "utf-8")
        viewModel.isLoading = true
        viewModel.buildSearchUrl()
    }

    /** Shows the searched word, or the category/store name, as the screen's title. */
    fun updateSearchBar() {
        // Only a word search (mode 0) shows the query; categories and stores show their name.
        val title = if (viewModel.searchMode == 0) viewModel.query else viewModel.categoryName
        binding.contentPanel.header.titleText.text = title
        // An empty title hides the whole title row instead of showing a blank one.
        binding.contentPanel.header.titleLayout.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Takes the filters of a deep link's `uri` (query parameters `q`, `marca`, `min`, `max`,
     * `orden`) into the view model before the search.
     */
    fun applyUriFilters() {
        // A parameter missing from the URI leaves the view model's value from the intent
        // untouched.
        if (uri.isEmpty()) return
        val parsed = android.net.Uri.parse(uri)
        parsed.getQueryParameter("q")?.let { viewModel.query = it }
        parsed.getQueryParameter("marca")?.let { viewModel.brandQuery = it }
        parsed.getQueryParameter("min")?.let { viewModel.minPriceText = it }
        parsed.getQueryParameter("max")?.let { viewModel.maxPriceText = it }
        parsed.getQueryParameter("orden")?.let { viewModel.sortMode = it }
        uri = ""
    }

    /** Shows the category header (title and horizontal category list) above the results. */
    fun showHeader() {
        binding.contentPanel.header.rootView.visibility = View.VISIBLE
        binding.contentPanel.header.defaultHeaderLayout.visibility = View.VISIBLE
        binding.contentPanel.header.categoryList.visibility = View.VISIBLE
    }

    /** Mega menu: 1 shows the category panel over the results, 2 hides it again. */
    fun showMegaMenu(mode: Int) {
        // Any mode other than 1 hides the panel, so 2 and all other values behave the same.
        val visible = mode == 1
        binding.contentPanel.megaMenu.menuPanel.visibility = if (visible) View.VISIBLE else View.GONE
        binding.contentPanel.productsList.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /** Adds the product `idProducto` to the wish list, with the heart `heart` as its state. */
    fun addFavorite(heart: ImageView, idProducto: String) {
        // The tag is set before the request, and send reads it later to choose between removing
        // and adding.
        heart.tag = "favorito"
        WishListFunctions.addProductToWishListSnack(
            WishListFunctions.buildWishListBody(idProducto, preferencesManager),
            this, binding.root, this, preferencesManager, apiRepository, true
        )
    }

    /** Opens the filter screen with the current search; its filtered results come back here. */
    private fun openFilters() {
        val intent = Intent(this, BuscadorFiltrosAnteaterActivity::class.java)
        intent.putExtra("viewComing", viewModel.searchMode)
        // A store search passes the store id; a word or a category search passes the category's
        // external id.
        intent.putExtra("idComingView", if (viewModel.searchMode == 2) viewModel.storeId else viewModel.rootCategoryExternalId)
        intent.putExtra("word", viewModel.query)
        intent.putExtra("nameCategoria", viewModel.categoryName)
        // The column count comes from the companion's shared gridColumn, which the filter screen
        // sets when it returns.
        intent.putExtra("gridColumn", BuscadorResultadosAnteaterViewModel.gridColumn)
        filtersLauncher.launch(intent)
    }

    /** Events of the result lists: a product opens its page, a heart adds or removes it. */
    override fun send(eventName: String, payload: JSONObject) {
        // Event names other than these two are ignored.
        when (eventName) {
            "producto" -> Navigator.Router.openDetalleProducto(this, payload.optString("idProducto"))
            "wishListProduct" -> {
                // A payload without an ImageView under "heart" does nothing.
                val heart = payload.opt("heart") as? ImageView ?: return
                val id = payload.optString("idProducto")
                // Heart and product id are stored on the view model before branching, including
                // when sign-in is needed first.
                viewModel.headerImage = heart
                viewModel.lastRequest = id
                // An empty access token counts as signed out, so the sign-in screen opens with
                // onResult true instead of sending a request.
                if (preferencesManager.getString("access_token").isEmpty()) {
                    signInLauncher.launch(Intent(this, com.melvirel.sanborns.ui.login.AuthenticatedActivity::class.java).putExtra("onResult", true))
                } else if (heart.tag == "favorito") {
                    heart.tag = "noFavorito"
                    WishListFunctions.deleteProductWishListSnack(
                        WishListFunctions.buildWishListBody(id, preferencesManager),
                        this, binding.root, this, preferencesManager, apiRepository, true
                    )
                } else {
                    addFavorite(heart, id)
                }
            }
        }
    }

    /**
     * Every dialog event just closes the dialog; the data and offsets are not used.
     */
    override fun onDialogEvent(dialog: Dialog, data: JSONObject, pageXOffset: Int, pageYOffset: Int) {
        dialog.dismiss()
    }

    /** The recommendations for a search without results. */
    override fun onProductsLoaded(page: Int, products: ArrayList<ItemProduct>) {
        // The list is replaced, not appended to, so each call keeps only its own products; the
        // page number is not used.
        suggestedProducts = products
        // runOnUiThread runs the refresh at once when already on the main thread and otherwise
        // posts it there.
        runOnUiThread(AdapterRefreshRunnable(this))
    }

    companion object {
        /** The first position of the lists (the handlers read it as the screen's marker). */
        const val defaultPosition = 0
    }
}
