/*
 * Runs the screen for adding gifts to a gift table, using the table and event ids from the
 * launching intent. The screen shows a two-column product grid and one shared loading dialog. It
 * requests the table's data, and `loadGifts`, `loadCategories` and `addProductsFromJson` fill the
 * view model and category list from JSON. Picking a category runs `searchCategory`, which builds a
 * search URL, shows the loading dialog while the request runs and passes the parsed results to the
 * search view model. Gift edits ("add", "addCount", "eliminar") and size-picker results are handed
 * to the `LorreFenHandler` built in `onCreate`.
 */
package com.melvirel.sanborns.ui.mellaVio.agregarRegalos

import app.registry.quantity.LorreFenHandler
import app.ui.adapter.SimpleListAdapter
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import searchfilter.listeners.ActivityResultObserver
import searchfilter.listeners.ListLoadedHandler
import searchfilter.listeners.MarcaResultCallback
import searchfilter.listeners.ProductSelectedHandler
import com.melvirel.sanborns.R
import app.model.ColoniaItem
import app.model.GiftEntry
import app.model.ItemProduct
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel
import com.melvirel.sanborns.ui.mellaVio.actions.barcode.MellaVioBarcodeActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import app.binding2.AgregarRegaloBinding as ActivityAgregarRegaloBinding
import app.binding2.ListViewBinding
import events.EventSink
import ixbelor.AddGiftActivityBase
import ixbelor.ConfigurationsResultHandler
import ixbelor.GiftItemClickListener
import ixbelor.GiftListResultHandler
import ixbelor.ProductDetailResultHandler
import app.address.ui.WindowUtils
import app.address.ui.DialogHelper
import app.clicklisteners2.CreditNavigationClickListener
import app.deeplink.Navigator
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import ui.adapter.ProductAdapter
import app.address2.SnackbarHelper
import app.network.JsonParser

/**
 * Implements `EventSink`, and `this` is passed as the sink to `ProductAdapter`, so product events
 * can reach `send`.
 */
class MellaVioAgregarRegaloActivity : AddGiftActivityBase(), EventSink {

    lateinit var binding: ActivityAgregarRegaloBinding
    lateinit var loading: AlertDialog
    private lateinit var customSnack: SnackbarHelper
    lateinit var buscadorAdapter: ProductAdapter
    private val mesasViewModel: MesasRegalosViewModel by viewModels()
    private val buscadorViewModel: BuscadorResultadosAnteaterViewModel by viewModels()
    private lateinit var mellaVioProductsActions : LorreFenHandler
    /**
     * Stays "" when the intent lacks "idMesa"; `onCreate` reads it before building
     * `LorreFenHandler` and requesting table data, so both receive the real id.
     */
    private var mesaId: String = ""
    private var eventId: String = ""
    /**
     * `loadCategories` replaces this list and `addProductsFromJson` appends to it;
     * `showSugerencias` hands the current list to its adapter.
     */
    @JvmField
    var categories: ArrayList<ColoniaItem> = ArrayList()

    companion object {
        const val defaultIndex = 0
    }

    /**
     * `registerForActivityResult` has to run while the activity is being created, so both
     * launchers are field initializers; this one is public so other code can start the size
     * picker, whose answer goes to `onSizePicked`.
     */
    @JvmField val contentLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { onSizePicked(it) }
    /**
     * Scan results go to `MarcaResultCallback`, which receives this activity.
     */
    private val barcodeLauncher = registerForActivityResult(ScanContract(), MarcaResultCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityAgregarRegaloBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Missing extras become empty strings rather than null.
        mesaId = intent.getStringExtra("idMesa") ?: ""
        eventId = intent.getStringExtra("idEvent") ?: ""

        binding.header.titleText.text = "Agregar regalos"
        binding.header.icon.setOnClickListener(CreditNavigationClickListener(this, 2))

        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.dialog_progress, null)
        builder.setView(view)
        // This one dialog is also handed to LorreFenHandler, so both show and dismiss the same
        // dialog.
        loading = DialogHelper.createDialog(builder, 1, false)
        val window: Window? = loading.window
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated progress layout is visible.
            WindowUtils.setWindowBackgroundColor(0, window)
        }

        customSnack = SnackbarHelper(this, binding.root, null)
        buscadorAdapter = ProductAdapter(this, this)
        // Products are laid out two per row.
        val layoutManager = GridLayoutManager(this, 2)
        binding.productList.layoutManager = layoutManager
        binding.productList.adapter = buscadorAdapter
        // Built only after `loading`, `customSnack`, the adapter and `mesaId` are set, because it
        // receives all four.
        mellaVioProductsActions = LorreFenHandler(this, loading, customSnack, getViewModel(), mesaId, buscadorAdapter)

        getViewModel().messageEvent.observe(this, ProductSelectedHandler(this, 1))
        buscadorViewModel.productsData.observe(this, ListLoadedHandler(this, 1))

        // Starts the flow by requesting this table's data.
        getViewModel().getDataMesa(mesaId).observe(this, ProductDetailResultHandler(this))
    }

    /**
     * Clears `products` before refilling it, so calling it again replaces the list instead of
     * duplicating it. It also requests the event's data. Each entry of "gifts" becomes one
     * `GiftEntry`; a missing key throws `JSONException`, leaving only the entries added so far.
     */
    fun loadGifts(response: JSONObject) {
        getViewModel().products = ArrayList()
        getViewModel().getDataEvent(eventId).observe(this, ConfigurationsResultHandler(this))
        val products = response.getJSONArray("gifts")
        for (i in 0 until products.length()) {
            val product = products.getJSONObject(i)
            val entry = GiftEntry(
                product.getString("product_id"),
                product.getInt("amount"),
                product.getString("ean"),
                product.getString("sku"),
                product.getString("children_sku"),
                product.getString("variant_id")
            )

            getViewModel().products.add(entry)
        }
    }

    fun getViewModel(): MesasRegalosViewModel {
        return mesasViewModel
    }

    /** The gift table's view model, as the list handler reads it. */
    fun transformM(): MesasRegalosViewModel = getViewModel()

    fun showSnack(msg: String) {
        customSnack.showMessage(msg, 0)
    }

    /** The size picker's answer: the gift that it returns (extra "model", RESULT_OK) is saved on the table. */
    fun onSizePicked(result: androidx.activity.result.ActivityResult) {
        // Returns early when the picker sends no data or no `GiftEntry` under "model", for example
        // when it is cancelled.
        val gift = result.data?.getSerializableExtra("model") as? GiftEntry ?: return
        mellaVioProductsActions.viewModel.giftList.add(gift)
        // Saves only the new gift, as a one-element list, with its own quantity.
        mellaVioProductsActions.saveGifts(gift.quantity, arrayListOf<GiftEntry?>(gift))
    }

    /**
     * Opens the product detail for a pasted store link, or shows a snackbar when the field is
     * blank or the link does not match.
     */
    fun addProductLink(view: View) {
        val link = binding.searchInput.text.toString().trim()

        if (link == "") {
            showSnack("El link es necesario")
            return
        }
        if (link.contains("www.tienda.example/producto/")) {
            val uri = Uri.parse(link)
            val values = uri.pathSegments

            try {
                // Without a scheme the host is parsed as the first path segment
                val product = if (link.contains("https://")) {
                    values[1]
                } else {
                    values[2]
                }

                // Rejects non-numeric ids. The `NumberFormatException`, like an out-of-range
                // index, is caught below and reported as an invalid link.
                product.toInt()
                Navigator.Router.openDetalleProducto(this, product)
            } catch (ex: Throwable) {
                showSnack("Link inválido")
            }

        } else {
            showSnack("Link inválido")
        }
    }

    /**
     * Opens `MellaVioBarcodeActivity` as the scanner with beep on and rotation allowed; the result
     * goes to `barcodeLauncher`'s callback.
     */
    fun goMellaVioBarcode(view: View) {
        val options = ScanOptions()
        options.setBeepEnabled(true)
        options.setOrientationLocked(false)
        options.setCaptureActivity(MellaVioBarcodeActivity::class.java)
        barcodeLauncher.launch(options)
    }

    fun searchCategory(category: String) {
        // Empties the previous results before the new search.
        buscadorViewModel.products = ArrayList()
        getViewModel().eventDate = category

        // Build the search query filtered by the selected category
        val model = getViewModel()
        // The category id is stored in `eventDate` and URL-encoded into the filter, so category
        // "123" gives "&requiredobjects=categories-%3Eid%3A123".
        model.searchFilter = "&requiredobjects=categories-%3Eid%3A" + model.eventDate
        model.searchUrl = "search?cliente=almacen_2&proxystylesheet=xml2json&oe=UTF-8&getfields=*&ds=fulfillment%3Afulfillment%3A0%3A0%3A8%3A0%3A1.discount%3Adiscount%3A0%3A0%3A1000%3A0%3A1.review%3Areview%3A0%3A0%3A8%3A0%3A1.marcas%3Aattribute_marca%3A0%3A0%3A100%3A2%3A1.sale_precio%3Asale_price%3A1%3A1%3A1000&do=breadcrumbs:breadcrumbs:id,name,padre:10:1:2:1" + model.searchFilter
        // Normalizes the built URL: drops a dot right after "&requiredfields=" and collapses
        // double dots.
        if (model.searchUrl.contains("&requiredfields=.")) {
            model.searchUrl = model.searchUrl.replace("&requiredfields=.", "&requiredfields=")
        }
        if (model.searchUrl.contains("..")) {
            model.searchUrl = model.searchUrl.replace("..", ".")
        }

        // The loading dialog is shown while the request is pending and dismissed on success or
        // error.
        getViewModel().getBuscador().observe(this) { resource ->
            // 0: success, 1: error, 2: loading
            when (resource.status.ordinal) {
                0 -> {
                    loading.dismiss()
                    val body = resource.data as ResponseBody?
                    if (body != null) {
                        // `ResponseBody.string()` reads the body, so it is parsed once here and
                        // the JSON is passed on.
                        val json = JsonParser.toJsonObject(body.string())
                        buscadorViewModel.loadResults(json, buscadorViewModel.query)
                    }
                }
                1 -> {
                    loading.dismiss()
                    showSnack("Intentalo más tarde")
                }
                2 -> loading.show()
            }
        }
    }

    /**
     * Dispatches adapter events by action name; unknown actions are ignored.
     */
    override fun send(action: String, json: JSONObject) {
        when (action){
            "add" -> {
                val product = json.getString("idProducto")
                val viewModel = mellaVioProductsActions.viewModel
                // The product id is stored in `sortOrder` and then passed to `loadProducts` along
                // with the selected `ItemProduct`.
                viewModel.sortOrder = product
                mellaVioProductsActions.selectedProduct = json.get("model") as ItemProduct
                mellaVioProductsActions.loadProducts(viewModel.sortOrder, true)
            }
            "addCount" -> {
                mellaVioProductsActions.bindProduct(json)
            }
            "eliminar" -> mellaVioProductsActions.removeGift(json)
        }
    }

    /**
     * Appends each category whose "estatus" is 1. Both status values read that same key, so that
     * single field decides. Each category becomes a `ColoniaItem` built from "id_cat" and
     * "nombre".
     */
    fun addProductsFromJson(categories: JSONArray) {
        for (i in 0 until categories.length()) {
            val category = categories.getJSONObject(i)
            val estatus = category.getInt("estatus")
            val mainStatus = category.getInt("estatus")
            val categoria = category.getString("id_cat")
            val nombre = category.getString("nombre")
            if (estatus == 1 && mainStatus == 1) {
                this.categories.add(
                    ColoniaItem(12, categoria, nombre, null)
                )
            }
        }
    }

    /**
     * Resets the category list. When the array is non-empty, its first element's
     * "category_sears_id" becomes a "Sugerencias" entry that is searched at once. An empty array
     * skips the search, but categories are still requested.
     */
    fun loadCategories(categories: JSONArray) {
        this.categories = ArrayList<ColoniaItem>()
        if (categories.length() > 0) {
            val category = categories.getJSONObject(0)
            val id = category.getString("category_sears_id")
            val name = category.getString("category_name")

            val suggestions = ColoniaItem(12, id, "Sugerencias", null)
            this.categories.add(
                suggestions
            )
            searchCategory(suggestions.id)
        }
        getViewModel().getCategorias().observe(this, GiftListResultHandler(this))
    }

    fun showSugerencias(view: View) {
        val listBinding = ListViewBinding.inflate(LayoutInflater.from(this))
        val alertDialog = Dialog(this)
        alertDialog.requestWindowFeature(1)
        alertDialog.setContentView(listBinding.root)
        listBinding.emptyText.text = "Selecciona una categoria"

        // The adapter shows the current categories and marks the view model's `selectedIndex`.
        val sugerenciasAdapter = SimpleListAdapter(
            listBinding.root.context,
            this.categories,
            this.getViewModel().selectedIndex
        )
        listBinding.listView.adapter = sugerenciasAdapter
        // A tap is handled by `GiftItemClickListener`, which receives this dialog.
        listBinding.listView.onItemClickListener = GiftItemClickListener(this, alertDialog)

        alertDialog.show()
    }

}
