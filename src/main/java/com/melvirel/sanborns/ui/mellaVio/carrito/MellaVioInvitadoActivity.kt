/*
 * Shows a guest's view of a gift table and lets the guest add or remove its products in a cart.
 * onCreate binds a header and a two-column grid. onResume requests the table by the id taken from
 * the launching intent. loadMesaData turns the table JSON into a header row and gift entries, then
 * requests the listed products. applyCartProducts marks items already in the cart and sets the
 * badge count. Each request is built through LiveDataBuilder and observed by a handler that
 * receives this activity, and all steps share the view model lists, the adapter and the loading
 * dialog.
 */
package com.melvirel.sanborns.ui.mellaVio.carrito

import ui.adapter.ProductAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioInvitadoViewModels
import app.network.JsonParser as LiveDataBuilder
import app.binding2.HeaderBinding
import app.binding2.ListBinding
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.EventSink
import loaders.LoadGiftsCoroutine
import loaders.LoadMesaCoroutine
import loaders.RemoveProductCoroutine
import app.mellavio.BaseInjectableAppActivity
import app.mellavio.GiftSpanSizeLookup
import app.mellavio.GuestCartAddHandler
import app.mellavio.GuestCartLoadHandler
import app.mellavio.InvitadoGiftListObserver
import app.mellavio.InvitadoRemoveProductObserver
import app.model.GiftEntry
import app.model.ItemProduct
import app.deeplink.Navigator
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferencesManager
import app.address2.AppUtils
import app.address2.SnackbarHelper

/**
 * Acts as an EventSink, and send chooses the cart action by the event name.
 */
class MellaVioInvitadoActivity : BaseInjectableAppActivity(), EventSink {
    lateinit var binding: ListBinding
    lateinit var regalosAdapter: ProductAdapter
    val viewModel by viewModels<MellaVioInvitadoViewModels>()
    lateinit var customSnack: SnackbarHelper
    lateinit var loading: AlertDialog
    /**
     * Stays empty when the intent has no "idMesa" extra, and the table request in onResume still
     * uses it.
     */
    @JvmField var idMesa = ""
    // This screen's own name for the field above, which the listeners read under that name.
    var mesaId: String
        get() = idMesa
        set(value) { idMesa = value }

    /**
     * Both this and cartMenuItem stay null until onCreateOptionsMenu runs, so a badge update made
     * before then receives nulls.
     */
    var cartBadgeDrawable: LayerDrawable? = null
    var cartMenuItem: MenuItem?= null
    lateinit var presenter: PreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_mesa_regalos_invitado, null, false)
        // Id of the view reported when the layout lacks a required child
        var missingId = R.id.recyclerView
        // missingId is advanced before each lookup, so the exception below names whichever child
        // was not found.
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.header
            val headerView = ViewBindings.findChildViewById<android.view.View>(view, R.id.header)
            if (headerView != null) {
                val header = HeaderBinding.bind(headerView)
                // Requires the layout root to be a LinearLayout, because the cast fails for any
                // other type.
                val root = view as LinearLayout
                binding = ListBinding(root, recyclerView, header)
                setContentView(root)

                mesaId = intent.getStringExtra("idMesa") ?: ""

                binding.header.titleText.text = "Mesa regalos"
                binding.header.icon.setOnClickListener {
                    handleBackPress()
                }
                setSupportActionBar(binding.header.toolbar)

                val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                val inflater =
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                builder.setView(inflater.inflate(R.layout.dialog_loading, null))

                // The loading dialog is only built here; loadMesaData and onLoadFailed dismiss it.
                val dialog = DialogHelper.createDialog(builder, 1, false)
                dialog.window?.let {
                    WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
                }
                loading = dialog

                customSnack = SnackbarHelper(this, binding.root, null)

                val gridLayoutManager = GridLayoutManager(this, 2)
                regalosAdapter = ProductAdapter(this, this)
                val recyclerView2 = binding.recyclerView
                recyclerView2.layoutManager = gridLayoutManager
                recyclerView2.adapter = regalosAdapter
                recyclerView2.setHasFixedSize(false)

                // Aplicar GridLayoutManager.SpanSizeLookup
                gridLayoutManager.spanSizeLookup = GiftSpanSizeLookup(this)
                // Returning here skips the throw, which is reached only when either child view is
                // missing.
                return
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun send(name: String, json: JSONObject) {
        // Both keys are read before the name is checked, so any event name updates selectedItem,
        // and a missing key throws JSONException.
        val id: String = json.getString("idProducto")
        val postItem = json.get("model") as ItemProduct
        viewModel.selectedItem = postItem

        // For "add", the single product id is sent as the id list, and the handler gets the
        // adapter position.
        if (name == "add") {
            val position: Int = json.getInt("position")
            LiveDataBuilder.build(
                LoadGiftsCoroutine(viewModel, id, null)
            ).observe(
                this, GuestCartAddHandler(this, position)
            )
            return
        }

        if (name == "eliminar") {
            val position: Int = json.getInt("position")
            // The size is sent only for products with a child SKU; otherwise it stays empty.
            var size = ""
            if (postItem.productSelectedCart.childrenSku != "") {
                size = postItem.productSelectedCart.talla
            }
            // Removal uses the model's id rather than the "idProducto" value read above.
            LiveDataBuilder.build(
                RemoveProductCoroutine(viewModel, postItem.id, size, null)
            ).observe(
                this, InvitadoRemoveProductObserver(this, position)
            )
        }

    }

    fun updateCartBadge(count: Int) {
        // Both branches give the plain decimal string, for example 0 gives "0" and 3 gives "3".
        val countStr = if (count == 0) "0" else count.toString()
        AppUtils.setBadgeCount(this, cartBadgeDrawable, cartMenuItem, countStr)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        menu?.findItem(R.id.action_favorites)?.isVisible = false
        menu?.findItem(R.id.action_user)?.isVisible = false
        cartMenuItem = menu?.findItem(R.id.cart)
        // Requires the cart icon to be a LayerDrawable; the cast throws otherwise.
        cartBadgeDrawable = cartMenuItem?.icon as LayerDrawable
        // Applies any count loaded before the menu existed.
        updateCartBadge(viewModel.cartCount)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.cart) {
            // With an empty cart the tap opens nothing and falls through to the default handling.
            if(viewModel.cartCount>0){
                val intent = Intent(
                    this@MellaVioInvitadoActivity,
                    MellaVioCarritoActivity::class.java
                )
                intent.putExtra("idMesa", mesaId)
                intent.putExtra("idCarrito", viewModel.cartId)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the cart reloads the table and its cart state.
        LiveDataBuilder.build(
            LoadMesaCoroutine(viewModel, mesaId, null)
        ).observe(
            this, InvitadoGiftListObserver(this)
        )
    }

    fun onLoadFailed() {
        loading.dismiss()
        showRetryMessage()
    }

    fun showRetryMessage() {
        customSnack.showMessage("Intentalo más tarde", 0)
    }

    fun loadMesaData(profile: JSONObject) {
        // items and giftItems are the same list, so later additions appear in both.
        viewModel.items = ArrayList<ItemProduct>().also { viewModel.giftItems = it }

        // Events datas
        val eventName = profile.getString("name")
        val date = profile.getString("date")
        profile.getString("welcome_message")
        val dateFormateada = AppUtils.formatDate(date)

        // The event name and formatted date form the header row at index 0.
        val post = ItemProduct(eventName,dateFormateada)
        viewModel.items.add(post)
        // Shows the header row at once, before the gift products arrive.
        regalosAdapter.setList(viewModel.items)

        // Gifts events
        viewModel.gifts = mutableListOf<GiftEntry>()
        val gifts = profile.getJSONArray("gifts")
        var skus = ""
        for (i in 0 until gifts.length()) {
            val json = gifts.getJSONObject(i)

            val productId = json.getString("product_id")
            val amount = json.getInt("amount")
            val qtyForGift = json.getInt("quantity_for_gift")
            //Others datas ean, sku, children_sku, variant_id.
            val ean = if (json.isNull("ean")) "" else json.getString("ean")
            val sku = if (json.isNull("sku")) "" else json.getString("sku")
            val childrenSku = if (json.isNull("children_sku")) "" else json.getString("children_sku")
            val variantId = if (json.isNull("variant_id")) "" else json.getString("variant_id")

            // Builds a comma-joined id list, for example ids A then B give "A,B"; every id is
            // added, including ones filtered out below.
            skus += if(i==0)productId else ",$productId"

            // An entry is kept only when the child SKU and the variant id are both empty or both
            // set, so a child SKU without a variant is dropped.
            if(childrenSku == "" && variantId =="" || childrenSku != "" && variantId != "" ){
                val gift = GiftEntry(productId, amount, ean, sku, childrenSku, variantId,qtyForGift)
                viewModel.gifts.add(gift)
            }
        }

        // With no gifts the id list is empty, so no product request is made and the dialog closes
        // right away.
        if (skus != "") {
            LiveDataBuilder.build(
                LoadGiftsCoroutine(viewModel, skus, null)
            ).observe(
                this, GuestCartLoadHandler(this@MellaVioInvitadoActivity)
            )
            return
        }
        loading.dismiss()
    }

    fun applyCartProducts(jsonArray: JSONArray) {
        // Only the first object of the response array is read.
        val response = jsonArray.getJSONObject(0)
        viewModel.cartId = response.getString("cart_id")
        val productsArray = response.getJSONArray("products")
        // The count is the number of product entries, not the sum of their quantities.
        viewModel.cartCount = productsArray.length()
        updateCartBadge(viewModel.cartCount)
        for (i in 0 until productsArray.length()) {
            val p = productsArray.getJSONObject(i)
            val productSearsId = p.getString("product_sears_id")
            // Every item whose id matches a cart product is marked, including duplicates.
            for (item in viewModel.items) {
                if (item.id == productSearsId) {
                    item.typeWidgetRegalo = 5
                }
            }
        }
        // Re-sets the list so the adapter shows the changed widget types.
        regalosAdapter.setList(viewModel.items)
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    fun handleBackPress() {
        // When this screen is the only one in its task, home is opened instead of the default back behaviour.
        if (isTaskRoot) {
            Navigator.Router.openHome(this,false,true,2)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
