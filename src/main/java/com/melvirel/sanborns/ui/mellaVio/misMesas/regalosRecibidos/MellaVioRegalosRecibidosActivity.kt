/*
 * Shows the gift orders received for one gift registry ("mesa") and lets the user switch between
 * registries. onCreate builds the loading dialog, snackbar and order adapter, then observes the
 * view model's mesas through RegalosRecibidosArrayHandler. loadMesas fills the selectable list and
 * picks one mesa. loadMesaDetail then fetches that mesa's data and, only after it succeeds, its
 * orders, which RegalosRecibidosObjectHandler observes. showOrders fills viewModel.mesaItems and
 * the running total. The mesas list and the view model's filterText, selectedIndex and mesaItems
 * are the state these steps share.
 */
package com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import okhttp3.ResponseBody

import com.melvirel.sanborns.R
import app.model.CartDetail
import app.model.ColoniaItem
import app.model.MesaRegaloOrder as MellaVioOrders
import com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel

import app.binding2.ActivityMellaVioBinding as ActivityMesaRegalosBinding
import app.binding2.ListViewBinding

import app.address.ui.DialogHelper
import app.address.ui.WindowUtils

import app.di.ErrorReporter

import events.EventSink

import app.lorreFen.GetDataMesaContinuation
import app.lorreFen.GetMesaOrdersContinuation

import app.galdelio.RegalosRecibidosArrayHandler
import app.galdelio.RegalosRecibidosBaseActivity
import app.galdelio.RegalosRecibidosItemClickListener
import app.galdelio.RegalosRecibidosObjectHandler

import app.ui.adapter.SimpleListAdapter

import api.ApiResult
import app.network.JsonParser

import org.json.JSONArray
import org.json.JSONObject

import app.pedidos.adapter.SimpleItemsAdapter

import app.address2.SnackbarHelper

class MellaVioRegalosRecibidosActivity : RegalosRecibidosBaseActivity(), EventSink {

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes for this
     * activity and keeps filterText, selectedIndex and mesaItems across them.
     */
    val viewModel: MellaVioMisMesasViewModel by viewModels()
    lateinit var binding: ActivityMesaRegalosBinding
    /** The loading dialog; the Java result handlers read it as the field loadingDialog. */
    lateinit var loadingDialog: AlertDialog
    /**
     * Alias for loadingDialog. Both names refer to one dialog, which onCreate must assign before
     * any loadMesaDetail callback calls show or dismiss.
     */
    var loading: AlertDialog
        get() = loadingDialog
        set(value) { loadingDialog = value }
    lateinit var customSnack: SnackbarHelper
    lateinit var adapter: SimpleItemsAdapter
    /**
     * Exposed as a plain public field for Java callers. loadMesas replaces the whole list, and
     * showDilogMesas hands it to the picker, so the picker is empty until loadMesas has run.
     */
    @JvmField var mesas: ArrayList<ColoniaItem> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMesaRegalosBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.header.titleText.setText("Mis Regalos Recibidos")
        binding.header.backButton.setOnClickListener { onBackPressed() }
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        builder.setView(inflater.inflate(R.layout.layout_loading_dialog_with_label, null))
        val dialog = DialogHelper.createDialog(builder, 1, false)
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            // Colour 0 is fully transparent in Android's ARGB ints, so only the inflated loading
            // layout is visible.
            WindowUtils.setWindowBackgroundColor(0, dialogWindow)
        }
        loading = dialog
        customSnack = SnackbarHelper(this, binding.root, null)
        adapter = SimpleItemsAdapter(this, this)
        binding.ordersRecycler.adapter = adapter
        // Bound to this activity's lifecycle, so the handler only receives values while the
        // activity is started.
        viewModel.mesas.observe(this,RegalosRecibidosArrayHandler(this ))
    }


    /**
     * Each entry's label is "#id - event_name", e.g. id "15" and event "Mi Evento" give "#15 - Mi
     * Evento". If the intent's idMesa matches no entry, or the array is empty, nothing is selected
     * and no detail request starts.
     */
    fun loadMesas(jsonArray: JSONArray) {
        mesas = ArrayList()
        for (i in 0 until jsonArray.length()) {
            val `object` = jsonArray.getJSONObject(i)
            val id = `object`.getString("id")
            val label = "#" + `object`.getString("id") + " - " + `object`.getString("event_name")
            mesas.add(ColoniaItem(8, id, label, `object`.getString("event_name")))
            // Re-read on every iteration; a missing extra becomes "", which selects index 0
            // instead of matching an id.
            var idMesa = intent.getStringExtra("idMesa")

            if (idMesa == null) {
                idMesa = ""
            }
            // Selects the mesa passed in the intent, or the first one when none was passed
            if (idMesa != "") {
                if (id == intent.getStringExtra("idMesa")) {
                    viewModel!!.filterText = id
                    viewModel!!.setSearchTerm(label)
                    viewModel!!.selectedIndex = i
                    // With filterText "15" and event "Mi Evento", the query ends in
                    // "/15/mi-evento".
                    viewModel!!.setSearchQuery("https://www.tienda.example/Mesa-de-Regalos/" + viewModel!!.filterText + "/" + slugify(`object`.getString("event_name")))
                    binding.mesaTitleText.setText(label)
                    loadMesaDetail(id)
                }
            } else {
                if (i == 0) {
                    viewModel!!.filterText = id
                    viewModel!!.setSearchTerm(label)
                    viewModel!!.selectedIndex = i
                    viewModel!!.setSearchQuery("https://www.tienda.example/Mesa-de-Regalos/" + viewModel!!.filterText + "/" + slugify(`object`.getString("event_name")))
                    binding.mesaTitleText.setText(label)
                    loadMesaDetail(id)
                }
            }
        }
    }

    /**
     * Only lowercases and turns single spaces into hyphens; accents and punctuation pass through
     * unchanged. Kotlin's lowercase() is locale-invariant, so the result does not depend on the
     * device language.
     */
    fun slugify(name: String): String {
        return name.lowercase().replace(" ", "-")
    }


    /**
     * Two chained requests: the orders request starts only after the detail succeeds with code
     * 200, a non-null body and parseable JSON. A success with any other code just dismisses the
     * dialog and shows nothing. A parse failure or a missing "data" or "name" key is reported and
     * skips the orders request. Each call attaches a new observer.
     */
    fun loadMesaDetail(idMesa: String) {
        JsonParser.toLiveData(GetDataMesaContinuation(viewModel, idMesa, null)).observe(this, Observer<Any?> { `object` ->
            val result: ApiResult<ResponseBody> = `object` as ApiResult<ResponseBody>
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    loading.dismiss()
                    if (result.code == 200) {
                        val response: ResponseBody? = result.data
                        if (response != null) {
                            try {
                                // The body can be read only once, so it is parsed here a single
                                // time.
                                val json: JSONObject = JsonParser.parse(response.string())
                                showMesaName(json.getJSONObject("data"))
                                JsonParser.toLiveData(GetMesaOrdersContinuation(viewModel, idMesa, null))
                                    .observe(this, RegalosRecibidosObjectHandler( this))
                            } catch (e: Throwable) {
                                ErrorReporter.report(e, e)
                            }
                        }
                    }
                }
                ApiResult.Status.ERROR -> {
                    loading.dismiss()
                    showTryLaterMessage()
                }
                ApiResult.Status.LOADING -> {
                    loading.show()
                }
            }
        })
    }


    fun showMesaName(json: JSONObject) {
        val name = json.getString("name")
        Log.d("datos", "loadData: $json")
        binding.mesaNameText.setText(name)
    }

    /**
     * Any order missing guest_name, sales_check, payment_date, order_status, total_paid or
     * products makes getString/getDouble/getJSONArray throw. That aborts the whole rebuild,
     * leaving mesaItems partly filled and the adapter not updated.
     */
    fun showOrders(json: JSONObject) {
        viewModel!!.mesaItems = ArrayList()
        val ordersArray = json.getJSONArray("orders")
        // An empty "orders" array shows the empty view and a total of $0.00.
        if (ordersArray.length() > 0) {
            binding.emptyView.setVisibility(View.GONE)
            binding.ordersRecycler.setVisibility(View.VISIBLE)
        } else {
            binding.emptyView.setVisibility(View.VISIBLE)
            binding.ordersRecycler.setVisibility(View.GONE)
        }
        var total = 0.0
        for (i in 0 until ordersArray.length()) {
            val orderObj = ordersArray.getJSONObject(i)
            val guestName = orderObj.getString("guest_name")
            val salesCheck = orderObj.getString("sales_check")
            val paymentDate = orderObj.getString("payment_date")
            val orderStatus = orderObj.getString("order_status")
            val totalPaid = orderObj.getDouble("total_paid")
            val products = orderObj.getJSONArray("products")
            var productIds = ""
            val itemsInCart: ArrayList<CartDetail> = ArrayList()
            for (j in 0 until products.length()) {
                val productObj = products.getJSONObject(j)
                val product_sears_id = productObj.getString("product_sears_id")
                val quantity = productObj.getInt("quantity")
                // Null ean, sku and variant_sears_id become "", while a null children_sku_sears
                // becomes "0".
                val ean: String = if (productObj.isNull("ean")) "" else productObj.getString("ean")
                val sku: String = if (productObj.isNull("sku")) "" else productObj.getString("sku")
                val children_sku_sears: String =
                    if (productObj.isNull("children_sku_sears")) "0" else productObj.getString("children_sku_sears")
                val variant_sears_id: String =
                    if (productObj.isNull("variant_sears_id")) "" else productObj.getString("variant_sears_id")
                val unit_price = productObj.getDouble("unit_price")
                // Joins product ids with commas and no trailing separator, e.g. A, B, C gives
                // "A,B,C".
                productIds = productIds + if (j == 0) product_sears_id else ",$product_sears_id"
                // quantity is passed twice, filling both quantity-related constructor slots with
                // the same value.
                val item = CartDetail(
                    product_sears_id,
                    quantity,
                    ean,
                    sku,
                    children_sku_sears,
                    variant_sears_id,
                    quantity,
                    unit_price
                )
                itemsInCart.add(item)
            }
            // Sums each order's total_paid, not the product prices, e.g. 150.5 + 49.5 = 200.0.
            total += totalPaid
            val order = MellaVioOrders(
                guestName,
                salesCheck,
                paymentDate,
                orderStatus,
                totalPaid,
                itemsInCart,
                productIds
            )
            viewModel!!.mesaItems.add(order)
        }
        // The %,.2f format uses the default locale for separators, e.g. 1234.5 shows as
        // "$1,234.50" in an English locale.
        binding.totalText.setText("Total acumulado " + String.format("$%,.2f", total))
        // The adapter receives the view model's list itself, and notifyDataSetChanged redraws
        // every row.
        adapter.setItems(viewModel!!.mesaItems)
        adapter.notifyDataSetChanged()
    }


    fun showTryLaterMessage() {
        customSnack.showMessage("Intentalo más tarde", 0)
    }

    /**
     * eventName is ignored, so every event sent here opens the detail screen.
     */
    override fun send(eventName: String?, json: JSONObject) {
        // The cast throws unless the event carries a MellaVioOrders under "model".
        val model = json["model"] as MellaVioOrders
        val intent = Intent(this, MellaVioRegaloRecibidoDetalleActivity::class.java)
        intent.putExtra("model", model)
        startActivity(intent)
    }

    fun monedero(view: View) {
        val intent = Intent(this, MellaVioMonederoActivity::class.java)
        // Passes the currently selected mesa id, which loadMesas set through filterText.
        intent.putExtra("idMesa", viewModel!!.filterText)
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }



    /**
     * The View parameter matches the signature of an XML onClick handler. A new dialog and adapter
     * are built on each call, and selectedIndex is passed so the adapter receives the current
     * choice.
     */
    fun showDilogMesas(view: View) {
        val dialogBinding = ListViewBinding.inflate(LayoutInflater.from(this))

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.emptyText.text = "Selecciona una mesa"
        val adapter = SimpleListAdapter(
            dialogBinding.root.context,
            mesas,
            viewModel.selectedIndex
        )
        dialogBinding.listView.setAdapter(adapter)
        // Row taps are handled by RegalosRecibidosItemClickListener, which is given both this
        // activity and the dialog.
        dialogBinding.listView.setOnItemClickListener(RegalosRecibidosItemClickListener(this, dialog))
        dialog.show()
    }

}
