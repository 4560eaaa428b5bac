package com.melvirel.sanborns.ui.buscador.anteater.filtros

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Switch
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.lifecycle.observe
import api.ApiResult
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.binding2.FiltrosBinding
import app.core.InjectableActivity
import app.network.JsonParser
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel
import okhttp3.ResponseBody
import searchfilter.listeners.ActivityClickListener
import searchfilter.listeners.ActivityResultObserver
import searchfilter.listeners.CategoryResultListener
import searchfilter.listeners.CreditClickListener
import searchfilter.listeners.FulfillmentToggleListener
import searchfilter.listeners.ListLoadedHandler
import searchfilter.listeners.NoResultsHandler
import searchfilter.listeners.RatingChangeListener
import searchfilter.listeners.ResultCountHandler
import searchfilter.listeners.ReviewToggleListener
import searchfilter.listeners.ShippingPriceToggleListener

/**
 * The filter hub of the own search engine's results. It starts from the results screen's search
 * (extras `viewComing`, `idComingView`, `word`, `nameCategoria`, `gridColumn`), runs the search
 * again on every change (category, discount and brand pickers, express delivery, free shipping,
 * reviews and rating) and shows how many results it gives; "Ver resultados" hands the filtered
 * search and its first page back to the results screen (the extras SearchResultsCallback reads),
 * back leaves the results as they were.
 */
class BuscadorFiltrosAnteaterActivity : InjectableActivity() {

    lateinit var binding: FiltrosBinding
    lateinit var loading: AlertDialog

    /** The filters' search, with the same engine and parsing as the results screen. */
    val viewModel: BuscadorResultadosAnteaterViewModel by viewModels()

    /** Columns of the results list: 1 list, 2 grid. */
    @JvmField
    var gridMode: Int = 1

    /** Set while the controls are filled from the search, so that they start no search. */
    @JvmField
    var skipSearch: Boolean = false

    /** "N resultados" of the last search (ResultCountHandler). */
    @JvmField
    var numResults: String = ""

    /** The text a ProductSelectedHandler (kind 0) hands to this screen. */
    @JvmField
    var numFilters: String = ""

    private lateinit var categoryText: TextView
    private lateinit var discountText: TextView
    private lateinit var brandText: TextView
    private lateinit var countText: TextView
    private lateinit var listModeButton: Button
    private lateinit var gridModeButton: Button
    private lateinit var categoryLauncher: ActivityResultLauncher<Intent>
    private lateinit var discountLauncher: ActivityResultLauncher<Intent>
    private lateinit var brandLauncher: ActivityResultLauncher<Intent>

    /** The category whose results opened this screen (empty for a word or a store). */
    private var screenCategory: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FiltrosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val builder = AlertDialog.Builder(this)
        builder.setView(LayoutInflater.from(this).inflate(R.layout.loading_dialog, null))
        loading = DialogHelper.createDialog(builder, 1, false)
        loading.window?.let { WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }

        categoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { CategoryResultListener(this).onActivityResult(it) }
        discountLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultObserver(this, 0).onActivityResult(it) }
        brandLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.storeFilter = result.data?.getStringExtra("marca") ?: ""
                showSelectedBrand()
                applyFilters()
            }
        }
        buildControls()

        viewModel.queryResults.observe(this) { value ->
            val result = value as ApiResult<*>
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    val body = result.data
                    if (result.code == 200 && body is ResponseBody) viewModel.handleResponse(JsonParser.parse(body), false)
                    else loading.dismiss()
                }
                ApiResult.Status.ERROR -> loading.dismiss()
                else -> {}
            }
        }
        viewModel.totalResultsData.observe(this, ResultCountHandler(this))
        viewModel.loadedData.observe(this, ListLoadedHandler(this, 0))
        viewModel.noResultsData.observe(this, NoResultsHandler(this))

        viewModel.searchMode = intent.getIntExtra("viewComing", 0)
        val id = intent.getStringExtra("idComingView") ?: ""
        viewModel.query = intent.getStringExtra("word") ?: ""
        viewModel.encodedQuery = java.net.URLEncoder.encode(viewModel.query, "utf-8")
        viewModel.categoryName = intent.getStringExtra("nameCategoria") ?: ""
        if (viewModel.searchMode == 2) viewModel.storeId = id else viewModel.rootCategoryExternalId = id
        screenCategory = viewModel.rootCategoryExternalId
        gridMode = intent.getIntExtra("gridColumn", BuscadorResultadosAnteaterViewModel.gridColumn)
        showGridMode(gridMode)
        showSelectedCategory()
        applyFilters()
    }

    /** The filter rows, added to the screen's layout in code. */
    private fun buildControls() {
        val root = binding.content
        fun row(label: String, onClick: () -> Unit): TextView = TextView(this).apply {
            text = label
            setPadding(32, 32, 32, 32)
            setOnClickListener { onClick() }
            root.addView(this)
        }
        countText = TextView(this).apply { setPadding(32, 32, 32, 16); root.addView(this, 0) }
        categoryText = row("Categoría") { openPicker(BuscadorFiltrosCategoriaAnteaterActivity::class.java, categoryLauncher) }
        discountText = row("Descuento") { openPicker(BuscadorFiltrosDescuentoAnteaterActivity::class.java, discountLauncher) }
        brandText = row("Marca") { openPicker(BuscadorFiltrosMarcaAnteaterActivity::class.java, brandLauncher) }
        root.addView(Switch(this).apply { text = "Entrega express"; setOnCheckedChangeListener(FulfillmentToggleListener(this@BuscadorFiltrosAnteaterActivity)) })
        root.addView(Switch(this).apply { text = "Envío gratis"; setOnCheckedChangeListener(ShippingPriceToggleListener(this@BuscadorFiltrosAnteaterActivity)) })
        binding.reviewSwitch.text = "Calificación"
        binding.reviewSwitch.setOnCheckedChangeListener(ReviewToggleListener(this))
        binding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this@BuscadorFiltrosAnteaterActivity)
        val modes = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        listModeButton = Button(this).apply { text = "Lista"; setOnClickListener(CreditClickListener(this@BuscadorFiltrosAnteaterActivity, 0)) }
        gridModeButton = Button(this).apply { text = "Cuadrícula"; setOnClickListener(ActivityClickListener(this@BuscadorFiltrosAnteaterActivity, 0)) }
        modes.addView(listModeButton)
        modes.addView(gridModeButton)
        root.addView(modes)
        root.addView(Button(this).apply { text = "Ver resultados"; setOnClickListener { returnResults() } })
    }

    private fun openPicker(screen: Class<*>, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(this, screen)
        intent.putExtra("viewComing", viewModel.searchMode)
        intent.putExtra("categorias", viewModel.breadcrumbs)
        // A category's results give the category picker their own category, which its reset
        // returns to.
        intent.putExtra("idCategory", if (viewModel.searchMode == 1) screenCategory else viewModel.rootCategoryExternalId)
        intent.putExtra("descuentos", viewModel.discountJson)
        intent.putExtra("discount", viewModel.lastSortMode)
        intent.putExtra("marcas", viewModel.brandsJson)
        intent.putExtra("marca", viewModel.storeFilter)
        launcher.launch(intent)
    }

    /** Runs the search again with the current filters, unless the controls are being filled. */
    fun applyFilters() {
        if (skipSearch) return
        loading.show()
        // The picked brands (any of them) and the picked discount (that or more) as the search's
        // required fields.
        viewModel.selectedBrands = viewModel.storeFilter
        viewModel.categoryPath = brands().joinToString("%7C") { "attribute_marca%3A" + java.net.URLEncoder.encode(it, "utf-8") }
        viewModel.secondaryFilter = if (viewModel.lastSortMode.isEmpty()) "" else "discount%3E%3D" + viewModel.lastSortMode
        viewModel.offset = 0
        viewModel.currentPage = 1
        viewModel.products.clear()
        viewModel.buildSearchUrl()
    }

    /** The search has been read: the loader goes and the result count shows. */
    fun onFiltersLoaded() {
        if (loading.isShowing) loading.dismiss()
        countText.text = numResults
    }

    fun showSelectedCategory() {
        categoryText.text = if (viewModel.categoryName.isEmpty()) "Categoría" else "Categoría: " + viewModel.categoryName
    }

    fun showSelectedDiscount() {
        discountText.text = if (viewModel.lastSortMode.isEmpty()) "Descuento" else "Descuento: " + viewModel.lastSortMode + "%"
    }

    private fun showSelectedBrand() {
        brandText.text = if (viewModel.storeFilter.isEmpty()) "Marca" else "Marca: " + brands().joinToString(", ")
    }

    /** The brands of the brand picker's answer (a JSON array of names, or empty for none). */
    private fun brands(): List<String> {
        if (viewModel.storeFilter.isEmpty()) return emptyList()
        val array = org.json.JSONArray(viewModel.storeFilter)
        return (0 until array.length()).map { array.getString(it) }
    }

    /** Marks the chosen column mode (1 list, 2 grid). */
    fun showGridMode(mode: Int) {
        listModeButton.isEnabled = mode != 1
        gridModeButton.isEnabled = mode != 2
    }

    /** Hands the filtered search and its first page back to the results screen. */
    private fun returnResults() {
        val vm = viewModel
        val data = Intent()
            .putExtra("numFiltros", vm.activeFilterCount.toString())
            .putExtra("numResultados", numResults)
            .putExtra("gridColumn", gridMode)
            .putExtra("viewComing", vm.searchMode)
            .putExtra("idComingView", vm.storeId)
            .putExtra("idOrder", vm.sortMode)
            .putExtra("idCategory", vm.rootCategoryExternalId)
            .putExtra("nameCategoria", vm.categoryName)
            .putExtra("marca", vm.storeFilter)
            .putExtra("discount", vm.lastSortMode)
            .putExtra("categorias", vm.breadcrumbs)
            .putExtra("marcas", vm.brandsJson)
            .putExtra("descuentos", vm.discountJson)
            .putExtra("minimo", vm.minPriceText)
            .putExtra("maximo", vm.maxPriceText)
            .putExtra("numReview", vm.lastAction)
            .putExtra("minPrice", vm.minPrice)
            .putExtra("maxPrice", vm.maxPrice)
            .putExtra("urlAnteater", vm.searchUrl)
            .putExtra("urlCategoria", vm.categoryFilter)
            .putExtra("urlTienda", vm.requiredFields)
            .putExtra("urlReviews", vm.primaryFilter)
            .putExtra("urlDiscount", vm.secondaryFilter)
            .putExtra("urlShipping", vm.subcategoryFilter)
            .putExtra("urlExpress", vm.brandFilter)
            .putExtra("urlOrder", vm.sortParam)
            .putExtra("showFiltroReviews", vm.hasReviews)
            .putExtra("showFiltroDiscount", vm.hasDiscount)
            .putExtra("showFiltroFulfillment", vm.hasFulfillment)
            .putExtra("currentPage", vm.currentPage)
            .putExtra("totalPage", vm.pageCount)
            .putExtra("paginStart", vm.offset)
            .putExtra("result", ArrayList(vm.products))
        BuscadorResultadosAnteaterViewModel.gridColumn = gridMode
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        /** The screen's marker value, as the filter listeners read it. */
        const val ZERO = 0
    }
}
