/*
 * Adds one product, passed in the "model" extra, to one of the user's open gift tables. onCreate
 * binds the layout, observes errors, builds the loading dialog and snackbar, and requests the
 * user's tables, which AddFromDetailResultHandler observes. addProductsFromJson leads to
 * loadMesas, which keeps only open tables. With none, it sends the user to MellaVioCrear1Activity
 * and closes. With several, it shows a picker whose listener continues the flow. With one, it
 * stores that table's id as eventType and calls continueWithMesa directly. continueWithMesa relies
 * on loading and customSnack from onCreate and on eventType already being set. It saves at once
 * when the product has no children, and otherwise fetches product detail first.
 */
package com.melvirel.sanborns.ui.mellaVio.agregarRegalos

import app.registry.quantity.LorreFenHandler
import app.ui.adapter.SimpleListAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity
import com.melvirel.sanborns.ui.mellaVio.home.viewModels.HomeMesasRegalosViewModel
import crashreport.Analytics
import app.binding2.DividerBinding
import app.binding2.ListViewBinding
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import ixbelor.AddFromDetailActivityBase
import ixbelor.AddFromDetailErrorHandler
import ixbelor.AddFromDetailItemClickListener
import ixbelor.AddFromDetailProductsHandler
import ixbelor.AddFromDetailResultHandler
import app.model.ColoniaItem
import app.model.GiftEntry
import app.model.SelectedProduct
import app.network.JsonParser
import org.json.JSONArray
import app.address2.SnackbarHelper
import androidx.viewbinding.ViewBindings

class MellaVioAddFromDetalleProductActivity() : AddFromDetailActivityBase() {

    lateinit var binding: DividerBinding
    /**
     * viewModel collects the gift entries to save and reports errors. viewModelLazy holds the
     * repository, the preferences, the chosen table id (eventType) and the tab index.
     */
    private val viewModel: MesasRegalosViewModel by viewModels()
    private val viewModelLazy: HomeMesasRegalosViewModel by viewModels()
    lateinit var model: SelectedProduct
    @JvmField var colonias = arrayListOf<ColoniaItem>()
    // This screen's own name for the field above, which the listeners read under that name.
    var openMesas: ArrayList<ColoniaItem>
        get() = colonias
        set(value) { colonias = value }
    /** The id of the product variation chosen for the gift (set by the products handler). */
    @JvmField var productId = ""
    lateinit var loading: AlertDialog
    var mesaId = ""
    /**
     * Rebuilt on every continueWithMesa call, so it always carries the eventType current at that
     * moment.
     */
    lateinit var mellaVioProductsActions: LorreFenHandler

    lateinit var customSnack: SnackbarHelper

    /**
     * getViewModel and getHomeViewModel return the same view model, and selectedModel and
     * getSelectedProduct return the same product.
     */
    fun getViewModel(): HomeMesasRegalosViewModel = viewModelLazy
    fun selectedModel(): SelectedProduct = model
    fun getHomeViewModel(): HomeMesasRegalosViewModel = viewModelLazy
    fun getSelectedProduct(): SelectedProduct = model
    /** The gift table's view model, for the handlers. */
    fun getMesasViewModel(): MesasRegalosViewModel = viewModel

    /** The user's tables arrived: keep the open ones and go on (see loadMesas). */
    fun addProductsFromJson(jsArray: JSONArray) = loadMesas(jsArray)

    /** A table was picked in the list: add the product to it. */
    fun refreshProducts() = continueWithMesa()

    /** A request failed. */
    fun showError() = onLoadFailed()

    companion object {
        /** The value that the table list listener reads before using the picked row. */
        const val ZERO = 0
    }

    fun loadMesas(jsArray: JSONArray) {
        // A new list replaces the previous one on every load.
        openMesas = arrayListOf()
        for (i in 0 until jsArray.length()) {
            val jsObject = jsArray.getJSONObject(i)
            val id: String = jsObject.getString("id")
            val eventName: String = jsObject.getString("event_name")
            val status: String = jsObject.getString("status")
            // The status match ignores case, so "OPEN" and "Open" are kept while "closed" is
            // dropped. The label joins id and name, for example id "7" and name "Boda" give "7 -
            // Boda".
            if (status.lowercase() == "open") openMesas.add(ColoniaItem(12, id, "$id - $eventName", null))
        }

        // With no open table the user is sent to create one. A failure inside finish is reported
        // to Analytics instead of being thrown.
        if (openMesas.isEmpty()) {
            startActivity(Intent(this, MellaVioCrear1Activity::class.java))

            try {
                finish()
            } catch (e: Throwable) {
                Analytics.getInstance().logError(e)
            }
        } else if (openMesas.size > 1) {

            // The picker has no title and cannot be cancelled, so the user has to pick a table.
            // Its click listener gets this activity and the dialog.
            val filter = ListViewBinding.inflate(LayoutInflater.from(this))
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(filter.root)
            filter.emptyText.text = "Selecciona una mesa"
            val adapter = SimpleListAdapter(
                filter.root.context,
                openMesas,
                getViewModel().selectedTabIndex
            )

            filter.listView.adapter = adapter
            filter.listView.onItemClickListener =
                AddFromDetailItemClickListener(this, dialog)
            dialog.setCancelable(false)
            dialog.show()
        } else {
            // With exactly one open table, that table is used without asking.
            getViewModel().eventType = openMesas.get(0).id
            continueWithMesa()
        }
    }

    fun continueWithMesa() {
        // The handler uses the loading dialog and snackbar made in onCreate, so this must run
        // after onCreate. The table comes from eventType.
        mellaVioProductsActions = LorreFenHandler(this, loading, customSnack, viewModel, getViewModel().eventType, null)
        // A childrenSku of "0" means the product is saved at once with its own id, quantity, EAN
        // and SKU. Otherwise the product detail is fetched and AddFromDetailProductsHandler takes
        // over.
        if (model.childrenSku == "0") {
            val toSend = GiftEntry(model.productId, model.quantity, model.eAn, model.sku, null, null)
            // The entry is also appended to viewModel.products before the single-item list is
            // saved.
            viewModel.products.add(toSend)
            mellaVioProductsActions.saveGifts(1, arrayListOf(toSend))
        } else {
            val homeViewModel = getViewModel()
            val productId = model.productId
            JsonParser.performOperation { homeViewModel.repository.getProductDetail(productId) }
                .observe(this, AddFromDetailProductsHandler(this))
        }
    }

    fun onLoadFailed() {
        // Shows a generic try-later message, passing 0 as the second argument.
        customSnack.showMessage("Intentalo más tarde", 0)
    }

    fun aceptar(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131492971, null, false)
        // Only one child is required, and if it is absent the exception names it.
        val firstLayout = ViewBindings.findChildViewById(view, 2131297037) as LinearLayout?
        if (firstLayout == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297037))
        }
        val rootLayout = view as LinearLayout
        binding = DividerBinding(rootLayout, firstLayout)
        setContentView(rootLayout)
        // The product comes from the "model" extra, so an absent extra fails at this cast.
        model = intent.getSerializableExtra("model") as SelectedProduct
        // The error observer is attached before any request starts, so failures from the loads
        // below reach it.
        viewModel.error.observe(this, AddFromDetailErrorHandler(this))

        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_custom_loading, null)
        dialogBuilder.setView(dialogView)
        loading = DialogHelper.createDialog(dialogBuilder, 1, false)
        loading.window?.let { WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        customSnack = SnackbarHelper(this, binding.root, null)
        Log.d("datos", "initView: " + selectedModel())
        val homeViewModel = getViewModel()
        val idUser = homeViewModel.preferencesManager.getString("idUser")
        // This request starts the flow that ends in loadMesas.
        JsonParser.performOperation { homeViewModel.repository.getMesas(idUser) }
            .observe(this, AddFromDetailResultHandler(this))
    }
}
