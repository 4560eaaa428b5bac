/*
 * Lets the user choose a store for in-store pickup of one product, after showing that product's
 * summary. onCreate reads the product and the chosen options from the launching intent and builds
 * the views. It then starts a stores-by-SKU request whose result reaches StoreResponseHandler, and
 * updateTiendas loads the parsed stores into the adapter. State and city pickers open as list
 * dialogs and pass the choice to their listeners. The adapter reports back through send:
 * "activate" highlights one store, and "recogerTienda" either opens checkout or sends the product
 * through the login route first.
 */
package com.melvirel.sanborns.ui.detalle

import app.ui.adapter.StoreAdapter
import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners2.NavigationClickListener
import com.melvirel.sanborns.ui.caja.recogeTienda.CajaRecogeTiendaActivity
import com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel
import com.bumptech.glide.Glide
import app.binding2.RecogeTiendaBinding as ActivityDetalleRecogeTiendaBinding
import app.binding2.ListViewBinding
import app.binding2.ToolbarHeaderBinding
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.EventSink
import app.network.JsonParser as LiveDataBuilder
import app.model.ItemDetail
import app.model.StoreLocation
import app.model.SelectedProduct
import app.deeplink.Navigator
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferencesManager
import app.productdetail.CitySelectListener
import app.productdetail.InjectableActivityC
import app.productdetail.StateSelectListener
import app.productdetail.StoreResponseHandler
import requests.StoresBySkuRequest
import app.address2.SnackbarHelper
import androidx.viewbinding.ViewBindings
import app.address.ui.CallbackObserver

/**
 * Acts as the EventSink whose send method handles the "activate" and "recogerTienda" events.
 */
class DetalleRecogeTiendaActivity : InjectableActivityC(), EventSink {
    lateinit var preferencesManager: PreferencesManager
    lateinit var binding: ActivityDetalleRecogeTiendaBinding
    lateinit var loading: AlertDialog
    lateinit var mapHelper: SnackbarHelper
    /**
     * The alias reads and writes the same lateinit field as loading, so reading either one before
     * onCreate assigns it throws UninitializedPropertyAccessException.
     */
    var alertDialog: AlertDialog
        get() = loading
        set(value) { loading = value }
    var snackbarHelper: SnackbarHelper
        get() = mapHelper
        set(value) { mapHelper = value }

    val viewModel by viewModels<LocalizadorTiendasViewModel>()
    lateinit var adapter: StoreAdapter
    /**
     * Chooses the view-model list that send updates: 1 uses filteredStores, 2 uses nearbyStores,
     * and any other value uses stores. While it equals DEFAULT_MODE, showMunicipios does nothing.
     */
    @JvmField var filterMode = DEFAULT_MODE
    var localizadorTiendasAdapter: StoreAdapter
        get() = adapter
        set(value) { adapter = value }

    lateinit var producto: ItemDetail
    var sku = ""
    var color = ""
    var talla = ""
    /**
     * These defaults are replaced in onCreate by intent extras. A missing string extra becomes ""
     * and a missing cantidad stays 1.
     */
    var cantidad = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent. Each lookup fails at once with a
        // NullPointerException naming the missing id, and the lookups whose result is discarded
        // only check that the view exists.
        val root = layoutInflater.inflate(2131492959, null, false)
        // Finds a child view of the layout, failing when the layout lacks it
        fun requireChild(id: Int): View = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        val cantidadText = requireChild(2131296466) as TextView
        val colorText = requireChild(2131296512) as TextView
        requireChild(2131296530) as ConstraintLayout
        val discountText = requireChild(2131296601) as TextView
        val linearLayout = requireChild(2131296717) as LinearLayout
        requireChild(2131296810) as ImageView
        requireChild(2131296813) as ImageView
        val productImage = requireChild(2131296820) as ImageView
        requireChild(2131296842) as ImageView
        val colorLayout = requireChild(2131297004) as LinearLayout
        val constraintLayout = requireChild(2131297024) as ConstraintLayout
        requireChild(2131297125) as LinearLayout
        // Positional arguments, so their order must match the binding constructor's parameter
        // order.
        binding = ActivityDetalleRecogeTiendaBinding(
            root as LinearLayout, cantidadText, colorText, discountText, linearLayout, productImage,
            colorLayout, constraintLayout, requireChild(2131297038) as LinearLayout,
            requireChild(2131297291) as TextView, requireChild(2131297341) as TextView,
            requireChild(2131297396) as RecyclerView, requireChild(2131297438) as TextView,
            requireChild(2131297538) as TextView, requireChild(2131297575) as TextView,
            ToolbarHeaderBinding.bind(requireChild(2131297582)),
            requireChild(2131297623) as TextView, requireChild(2131297635) as TextView
        )
        setContentView(binding.root)

        // A missing or null "producto" extra makes this cast throw, so the caller must always
        // supply it.
        producto = intent.getSerializableExtra("producto") as ItemDetail
        sku = intent.getStringExtra("sku") ?: ""
        color = intent.getStringExtra("color") ?: ""
        talla = intent.getStringExtra("talla") ?: ""
        cantidad = intent.getIntExtra("cantidad", 1)

        val alertDialogBuilder = AlertDialog.Builder(this)
        val layoutInflaterService = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = layoutInflaterService.inflate(2131493055, null)
        alertDialogBuilder.setView(dialogView)

        // Builds the loading dialog with a transparent window background but does not show it
        // here.
        alertDialog = DialogHelper.createDialog(alertDialogBuilder, 1, false)
        alertDialog.window?.let { WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }

        snackbarHelper = SnackbarHelper(this, binding.root, null)

        binding.toolbar.title.text = "Elige tu tienda Nortia"
        binding.toolbar.icon.setOnClickListener(NavigationClickListener(2, this))
        localizadorTiendasAdapter = StoreAdapter(this, this, false)
        binding.recycler.adapter = localizadorTiendasAdapter

        // An sku of "0" means the product's own sku is used. This must happen before the request
        // that is launched at the end of onCreate.
        if (sku == "0") {
            sku = producto.sku
        }
        val title = producto.title
        // Only the first image is shown, and an empty images list throws
        // IndexOutOfBoundsException.
        val image = producto.images[0].url
        Glide.with(this)
            .load(image)
            .into(binding.productImage)

        binding.nameText.text = title
        // An empty salePrice hides all three price views. Otherwise both prices must parse as
        // Double. With the default locale, "1234.5" is formatted as "$1,234.50 MXN".
        if (producto.salePrice != "") {
            binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.oldPrice.text = "${"$%,.2f".format(producto.price.toDouble())} MXN"
            binding.discountText.text = "${producto.discount}%"
            binding.salePrice.text = "${"$%,.2f".format(producto.salePrice.toDouble())} MXN"
            binding.salePrice.visibility = View.VISIBLE

            // The two prices are compared as strings, so "100" and "100.00" count as different and
            // the strike-through price and discount stay visible.
            if (producto.price == producto.salePrice) {
                binding.oldPrice.visibility = View.GONE
                binding.discountText.visibility = View.GONE
            } else {
                binding.oldPrice.visibility = View.VISIBLE
                binding.discountText.visibility = View.VISIBLE
            }
        } else {
            binding.oldPrice.visibility = View.GONE
            binding.discountText.visibility = View.GONE
            binding.salePrice.visibility = View.GONE
        }
        // The color and size rows are only ever made visible here. When the value is empty, they
        // keep the visibility set in the layout.
        if (color != "") {
            binding.colorLayout.visibility = View.VISIBLE
            binding.colorText.text = color
        }
        if (talla != "") {
            binding.tallaLayout.visibility = View.VISIBLE
            binding.tallaText.text = talla
        }
        binding.cantidadText.text = cantidad.toString()

        // Uses sku after the "0" fallback. The observer is tied to this activity's lifecycle, and
        // StoreResponseHandler receives the result.
        val data = LiveDataBuilder.launch(StoresBySkuRequest(viewModel, sku, null))
        data.observe(this, CallbackObserver(StoreResponseHandler(this)))
    }

    /**
     * Cities are cleared first, so the city picker cannot list the previous state's cities while a
     * new state is being chosen. The listener gets the dialog along with the activity.
     */
    fun showEstados(view: View) {
        viewModel.cities.clear()
        val binding = ListViewBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(1)
        dialog.setContentView(binding.getRoot())
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, viewModel.states)
        binding.emptyText.text = "Selecciona un Estado"
        val listView = binding.listView
        listView.setAdapter(adapter)
        listView.onItemClickListener = StateSelectListener(this, dialog)
        dialog.show()
    }

    /**
     * In DEFAULT_MODE this returns without a dialog, so a city can be picked only after filterMode
     * has changed.
     */
    fun showMunicipios(view: View) {
        if (filterMode == DEFAULT_MODE) {
            return
        } else {
            val binding = ListViewBinding.inflate(LayoutInflater.from(this))
            val dialog = Dialog(this)
            dialog.requestWindowFeature(1)
            dialog.setContentView(binding.getRoot())
            val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, viewModel.cities)
            binding.emptyText.text = "Selecciona un Municipio"
            val listView = binding.listView
            listView.setAdapter(adapter)
            listView.onItemClickListener = CitySelectListener(this, dialog)
            dialog.show()
        }
    }

    /**
     * Replaces the stored JSON and parses it again. The adapter then receives the full stores
     * list, whatever filterMode is.
     */
    fun updateTiendas(tiendas: JSONArray?) {
        viewModel.storesJson = tiendas
        viewModel.parseStores(2)
        localizadorTiendasAdapter.setStores(viewModel.stores)
    }

    override fun send(event: String, json: JSONObject) {
        if (event == "activate") {
            // Exactly one entry ends up active. With 4 stores and position 2, index 2 becomes true
            // and indexes 0, 1 and 3 become false. A position outside the range leaves none
            // active, and an empty list skips the loop.
            val position = json.getInt("position")
            val list = when (filterMode) {
                1 -> viewModel.filteredStores
                2 -> viewModel.nearbyStores
                else -> viewModel.stores
            }
            for (i in 0..list.size - 1) {
                list[i].isActive = (i == position)
            }
            localizadorTiendasAdapter.setStores(list)
        } else if (event == "recogerTienda") {
            // The analytics event is recorded before navigating, whether or not the user is logged
            // in.
            val tienda = json.get("tienda") as StoreLocation
            val selectedProduct = SelectedProduct(producto.id, sku, tienda)
            AnalyticsTracker.trackAlgoliaEvent(producto.id, "Recoger en tienda", null)

            val router = Navigator.router
            // A logged-in user goes straight to CajaRecogeTiendaActivity with the
            // "productSelected" extra. Otherwise the router receives the same SelectedProduct
            // together with code 7.
            if (Navigator.Router.isLoggedIn(preferencesManager)) {
                val intent = Intent(this, CajaRecogeTiendaActivity::class.java)
                intent.putExtra("productSelected", selectedProduct)
                startActivity(intent)
            } else {
                router.launchAuthenticated(this, 7, selectedProduct)
            }
        }
    }

    companion object {
        /**
         * The value 0 is the only mode that disables the city picker and makes send use the full
         * stores list.
         */
        const val DEFAULT_MODE: Int = 0
    }
}
