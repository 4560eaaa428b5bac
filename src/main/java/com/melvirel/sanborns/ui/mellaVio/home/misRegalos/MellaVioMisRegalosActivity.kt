/*
 * Lists the gifts of one gift table in a two-column grid and passes remove and quantity actions to
 * a handler. onCreate reads the table id from the "idMesa" extra, builds the binding, dialog,
 * snackbar, adapter and LorreFenHandler, then requests the table's data for a ProductsObserver.
 * parseGifts stores the gift entries in viewModel.products and requests their product details for
 * a GiftsObserver, and showGifts hands the resulting rows to the adapter. The handler receives the
 * same dialog, snackbar, view model and adapter, so its changes show on this screen.
 */
package com.melvirel.sanborns.ui.mellaVio.home.misRegalos

import app.registry.quantity.LorreFenHandler
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HeaderBinding
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.EventSink
import layouts.ActivityBinding
import app.network.JsonParser
import ixbelor.GetDataMesaCoroutine
import ixbelor.GetProductDetailCoroutine
import misregalos.BackClickListener
import misregalos.GiftsObserver
import misregalos.MellaVioBaseActivity
import misregalos.ProductsObserver
import app.model.GiftEntry
import org.json.JSONObject
import ui.adapter.ProductAdapter
import app.address2.SnackbarHelper
import androidx.viewbinding.ViewBindings

class MellaVioMisRegalosActivity : MellaVioBaseActivity(), EventSink {
    /**
     * Its products list is filled by parseGifts and is also handed to LorreFenHandler.
     */
    private val viewModel by viewModels<MesasRegalosViewModel>()
    private lateinit var binding: ActivityBinding
    private lateinit var loading: AlertDialog
    private lateinit var customSnack: SnackbarHelper
    private lateinit var regalosAdapter: ProductAdapter
    /**
     * Must be read from the intent before the handler is built, because the handler receives the
     * string value, not this field.
     */
    private var mesaId: String = ""
    private lateinit var mellaVioProductsActions: LorreFenHandler

    /**
     * Replaces the contents of viewModel.products, so calling this again does not add the same
     * gifts twice. Every gift must have all seven keys, or getString/getInt throws a JSONException.
     */
    fun parseGifts(gifts: JSONObject) {
        val productsArray = gifts.getJSONArray("gifts")
        viewModel.products.clear()
        var productsList = ""
        for (i in 0 until productsArray.length()) {
            val product = productsArray.getJSONObject(i)
            val productId = product.getString("product_id")
            val amount = product.getInt("amount")
            val quantity = product.getInt("quantity_for_gift")
            val ean = product.getString("ean")
            val sku = product.getString("sku")
            val childrenSKU = product.getString("children_sku")
            val variantId = product.getString("variant_id")
            // The ids are joined with commas, for example "101,202". An empty gifts array sends an
            // empty id string.
            productsList = if (i == 0)
                "$productsList$productId"
            else
                "$productsList,$productId"
            // quantity_for_gift is passed as the last constructor argument, after variantId, not
            // in the order the keys were read.
            val giftEntry = GiftEntry(productId, amount,ean,sku,childrenSKU,variantId,quantity)
            viewModel.products.add(giftEntry)
        }
        // Observed with this activity as lifecycle owner, so the product details arrive only while
        // the screen is started.
        GetProductDetailCoroutine(viewModel, productsList, null).run {
            JsonParser.liveDataOf(this).apply {
                val resultObserver = GiftsObserver(this@MellaVioMisRegalosActivity)
                this.observe(this@MellaVioMisRegalosActivity, Observer(resultObserver))
            }
        }
    }

    fun showLoading() = loading.show()

    fun hideLoading() = loading.dismiss()

    fun showRetryMessage() = customSnack.showMessage("Intentalo más tarde", 0)

    /** The gifts of the table, as parseGifts read them. */
    fun gifts(): List<GiftEntry> = viewModel.products

    /** Shows the cards of the gifts. */
    fun showGifts(rows: ArrayList<app.model.ItemProduct>) = regalosAdapter.setList(rows)

    /**
     * Only "eliminar" and "addCount" are acted on, each handing the JSON unchanged to the handler.
     * Any other event, including null, is ignored.
     */
    override fun send(event: String?, json: JSONObject) {
        when (event) {
            "eliminar" -> mellaVioProductsActions.removeGift(json)
            "addCount" -> mellaVioProductsActions.bindProduct(json)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131492993, null, false)
        // Id of the view being looked up, reported when the layout lacks it
        var missingId = 2131297396
        // Both the recycler view and the header are required. missingId names whichever lookup
        // failed, and it goes into the thrown exception's message.
        binding = run {
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131297396) ?: return@run null
            missingId = 2131297582
            val headerView = ViewBindings.findChildViewById<View>(view, 2131297582) ?: return@run null
            val header = HeaderBinding.bind(headerView)
            ActivityBinding(view as LinearLayout, recyclerView, header)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)

        // A missing extra leaves mesaId empty, and that empty id is then used for the table
        // request and the handler.
        mesaId = intent.getStringExtra("idMesa") ?: ""

        binding.header.titleText.text = "Mis regalos"
        binding.header.icon.setOnClickListener(BackClickListener(this))

        loading = DialogHelper.createDialog(
            AlertDialog.Builder(this).apply {
                setView((getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.loadin_mini_dialog,
                    null
                ))
            },
            1,
            false
        ).apply {
            window?.let {
                WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
            }
        }

        customSnack = SnackbarHelper(this,binding.root,null)
        regalosAdapter = ProductAdapter(
            this,
            this
        )
        // Two columns per row.
        val manager = GridLayoutManager(this, 2)
        binding.recyclerView.apply {
            layoutManager = manager
            adapter = regalosAdapter
        }

        // Built only after loading, customSnack and regalosAdapter are assigned, since reading a
        // lateinit before that throws.
        mellaVioProductsActions = LorreFenHandler(this,loading,customSnack,viewModel,mesaId,regalosAdapter)

        // The table's data is requested by mesaId, and the result goes to a ProductsObserver built
        // around this activity.
        GetDataMesaCoroutine(viewModel, mesaId, null).run {
            JsonParser.liveDataOf(this).apply {
                val resultObserver = ProductsObserver(this@MellaVioMisRegalosActivity)
                this.observe(this@MellaVioMisRegalosActivity, Observer(resultObserver))
            }
        }
    }
}
