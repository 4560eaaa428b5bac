/*
 * Shows a confirmation screen for sending the gifts in a gift-table cart and submits them as an
 * order. onCreate builds the view binding by hand and copies four intent extras into the view
 * model. It creates the loading dialog, snackbar and list adapter, then requests the cart, with
 * results going to a CartObserver. loadCartItems and showCartProducts fill viewModel.cartItems and
 * viewModel.total from the cart lines and their product details, which confirmar later turns into
 * the order body. Each request's LiveData is observed by an observer built around this activity,
 * and those observers reach the screen through its public methods.
 */
package com.melvirel.sanborns.ui.mellaVio.finalizarPago

import productlist2.SavedPaymentsAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import bindings.ActivityMesaRegalosFinalizar2Binding
import app.binding2.HeaderBinding
import carrito.GetCartCoroutine
import carrito.GetCartItemsCoroutine
import carrito.SaveGiftOrderCoroutine
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioCarritoViewModel
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.EventSink
import finalizar.CartItemsObserver
import finalizar.CartObserver
import mesa.regalos.pago.MellaVioFinalizar2BaseActivity
import mesa.regalos.pago.MovementsClickListener
import finalizar.OrderObserver
import app.network.JsonParser
import app.model.CartItem2
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferencesManager
import app.address2.SnackbarHelper
import androidx.viewbinding.ViewBindings

class MellaVioFinalizar2Activity : MellaVioFinalizar2BaseActivity(), EventSink {
    /**
     * Holds the cart lines, their total and the intent values, shared by loadCartItems,
     * showCartProducts and confirmar.
     */
    private val viewModel by viewModels<MellaVioCarritoViewModel>()
    private lateinit var loading: AlertDialog
    private lateinit var binding: ActivityMesaRegalosFinalizar2Binding
    @JvmField var cartSource: PreferencesManager? = null
    private lateinit var regalosAdapter: SavedPaymentsAdapter
    private lateinit var customSnack: SnackbarHelper

    companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * Resets cartItems and total first, so a second call replaces the lines instead of appending.
     * Each element is parsed by Gson into a CartItem2, and the product ids are joined for one
     * detail request: ids 11, 22 and 33 give "11,22,33". An empty array still starts the request,
     * with an empty id string.
     */
    fun loadCartItems(carrito: JSONArray) {
        viewModel.cartItems = ArrayList()
        viewModel.total = 0.0
        val gson = Gson()
        var miss = ""
        for (i in 0 until carrito.length()) {
            val cartItem = gson.fromJson(carrito.getJSONObject(i).toString(),CartItem2::class.java)as CartItem2
            viewModel.cartItems.add(cartItem)
            // Only the first id goes in without a leading comma.
            miss = if (i == 0)
                "$miss${cartItem.productStoreId}"
            else
                "$miss,${cartItem.productStoreId}"
        }
        // The LiveData is observed with this activity as lifecycle owner, so results arrive only
        // while it is started and stop after it is destroyed.
        GetCartItemsCoroutine(viewModel, miss, null).run{
            JsonParser.liveDataOf(this).apply {
                val resultObserver = CartItemsObserver(this@MellaVioFinalizar2Activity)
                this.observe(this@MellaVioFinalizar2Activity, Observer(resultObserver))
            }
        }
    }



    /**
     * loading is lateinit and assigned in onCreate, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    fun showLoading() = loading.show()

    fun hideLoading() = loading.dismiss()

    fun showMessage(message: String) = customSnack.showMessage(message, 0)

    /**
     * The products of the cart lines arrived: each line takes its product's title, image and price
     * (matched by product id), and the list, the count and the total are shown.
     */
    fun showCartProducts(products: List<app.model.ItemNewApiPorduct>) {
        // Worked example: a line priced 250.0 with quantity 0 adds 250.0 (quantity is raised to at
        // least 1), and with quantity 3 adds 750.0. A line with no matching product keeps its
        // earlier price and still counts toward the total.
        var total = 0.0
        for (item in viewModel.cartItems) {
            val product = products.firstOrNull { it.productId == item.productStoreId }
            if (product != null) {
                // A salesPrice that does not parse as a number, or is null, falls back to price,
                // then to 0.0; for example, "199.90" gives 199.9.
                val price = product.pricing.salesPrice?.toDoubleOrNull() ?: product.pricing.price?.toDoubleOrNull() ?: 0.0
                item.title = product.title
                item.price = price
                item.img = product.pictures?.firstOrNull()?.source ?: ""
            }
            total += item.price * maxOf(1, item.quantity)
        }
        viewModel.total = total
        regalosAdapter.items = viewModel.cartItems
        regalosAdapter.notifyDataSetChanged()
        val count = viewModel.cartItems.size
        // One line gives "Total (1 producto)", and 0 lines also use the singular.
        binding.summaryText.text = "Total ($count ${if (count > 1) "productos" else "producto"})"
        // Uses the default locale, so 1234.5 shows as "$1,234.50" in an English locale.
        binding.totalText.text = String.format("$%,.2f", total)
    }

    /** The gifts were ordered: thank the guest and go back to the gift tables. */
    fun onOrderSaved() {
        android.widget.Toast.makeText(this, "¡Gracias! Tu regalo fue enviado", android.widget.Toast.LENGTH_LONG).show()
        val intent = android.content.Intent(this, com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity::class.java)
        // If the home activity is already in the back stack, CLEAR_TOP removes the activities
        // above it and SINGLE_TOP reuses it; finish() also closes this screen.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    fun showRetryMessage() {
        customSnack.showMessage("Intentalo más tarde",0)
    }

    /**
     * With the checkbox unchecked it only shows the warning. With it checked, it hides the warning
     * and builds one product object per cart line for the order.
     */
    fun confirmar(view: View){
        if (binding.checkBox.isChecked) {
            binding.warningText.visibility = View.GONE
            val productsArray = JSONArray()
            viewModel.cartItems.forEach {
                val productObj = JSONObject().apply {
                    put("product_sears_id", it.productStoreId)
                    put("quantity", it.quantity)
                    // The null check is on variantStoreId, but the value sent otherwise is
                    // storeChildrenSku.
                    if(it.variantStoreId == null)
                        put("children_sku_sears", JSONObject.NULL)
                    else
                        put("children_sku_sears", it.storeChildrenSku)
                }
                productsArray.put(productObj)
            }
            // An empty cart sends nothing and gives no message.
            if(productsArray.length() > 0 ) {
                // JSONObject.put replaces an existing key, so the repeated cart_id leaves one
                // entry with the same value. address_id and wallet_code are sent as explicit JSON
                // nulls.
                val bodyObj = JSONObject().apply {
                    put("address_id", JSONObject.NULL)
                    put("cart_id", viewModel.giftListName)
                    put("gift_table_id", viewModel.giftListId)
                    put("gift_table_message", viewModel.userId)
                    put("gift_table_type", viewModel.storeId)
                    put("cart_id", viewModel.giftListName)
                    put("wallet_code", JSONObject.NULL)
                    put("products", productsArray)
                    // The customer id is read from the preferences key "idUser".
                    put("customer_sears_id",viewModel.preferencesManager.getString("idUser"))
                }
                SaveGiftOrderCoroutine(viewModel,bodyObj, null).run {
                    JsonParser.liveDataOf(this).apply {
                        val resultObserver = OrderObserver(this@MellaVioFinalizar2Activity)
                        this.observe(this@MellaVioFinalizar2Activity, Observer(resultObserver))
                    }
                }
            }
        }
        else{
            binding.warningText.visibility = View.VISIBLE
        }
    }



    /**
     * Events sent to this sink are ignored on this screen.
     */
    override fun send(event: String?, json: JSONObject) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131492987, null, false)
        // Id of the view being looked up, reported when the layout lacks it
        var missingId = 2131296409
        // Looks up each required view in turn, updating missingId before each lookup. The first
        // one missing makes the block return null, and the thrown exception names that view's
        // resource. The button and linear layout are only checked for presence and are not kept.
        binding = run {
            if (ViewBindings.findChildViewById<MaterialButton>(view, 2131296409) == null) return@run null
            missingId = 2131296498
            val checkBox = ViewBindings.findChildViewById<CheckBox>(view, 2131296498) ?: return@run null
            missingId = 2131296960
            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131296960) == null) return@run null
            missingId = 2131297396
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131297396) ?: return@run null
            missingId = 2131297582
            val headerView = ViewBindings.findChildViewById<View>(view, 2131297582) ?: return@run null
            val header = HeaderBinding.bind(headerView)
            missingId = 2131297622
            val warningText = ViewBindings.findChildViewById<TextView>(view, 2131297622) ?: return@run null
            missingId = 2131297891
            val summaryText = ViewBindings.findChildViewById<TextView>(view, 2131297891) ?: return@run null
            missingId = 2131297894
            val totalText = ViewBindings.findChildViewById<TextView>(view, 2131297894) ?: return@run null
            ActivityMesaRegalosFinalizar2Binding(
                view as LinearLayout,
                checkBox,
                recyclerView,
                header,
                warningText,
                summaryText,
                totalText
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)

        // Missing extras become empty strings, so later requests and the order body never carry
        // null for these four values.
        viewModel.giftListId = intent.getStringExtra("idMesa") ?: ""
        viewModel.giftListName = intent.getStringExtra("idCarrito") ?: ""
        viewModel.storeId = intent.getStringExtra("planSelectedId") ?: ""
        viewModel.userId = intent.getStringExtra("msg") ?: ""

        binding.header.titleText.text = "Confirmación de regalo"
        // The header icon's clicks go to MovementsClickListener with index 0.
        binding.header.icon.setOnClickListener(MovementsClickListener(this,INITIAL_INDEX))

        // The transparent window background leaves only the inflated loading layout visible.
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

        // The dialog, snackbar and adapter are all set before the cart request starts, so a
        // callback into this activity does not meet an uninitialized lateinit.
        customSnack = SnackbarHelper(this,binding.root,null)

        regalosAdapter = SavedPaymentsAdapter(
            this,
            this
        )

        binding.recyclerView.adapter = regalosAdapter

        // The cart is fetched by giftListName, which holds the "idCarrito" extra.
        GetCartCoroutine(viewModel, viewModel.giftListName, null).run {
            JsonParser.liveDataOf(this).apply {
                val resultObserver = CartObserver(this@MellaVioFinalizar2Activity)
                this.observe(this@MellaVioFinalizar2Activity, Observer(resultObserver))
            }
        }
    }
}
