package com.melvirel.sanborns.ui.mellaVio.carrito

import w4.CarritoAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.SnackbarHelper
import app.binding2.CarritoBinding
import app.binding2.HeaderBinding
import app.clicklisteners2.CarritoClickListener
import app.mellavio.BaseInjectableActivity
import app.mellavio.CarritoLoadingObserver
import app.mellavio.CarritoProductsMergeObserver
import app.mellavio.CarritoProductsObserver
import com.melvirel.sanborns.R
import app.model.CartItem2
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioCarritoViewModel
import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar1Activity
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import events.EventSink
import org.json.JSONArray
import org.json.JSONObject

class MellaVioCarritoActivity : BaseInjectableActivity(), EventSink {

    lateinit var binding: CarritoBinding
    lateinit var loading: AlertDialog
    // This screen's own name for the field above, which the listeners read under that name.
    var loadingDialog: AlertDialog
        get() = loading
        set(value) { loading = value }

    lateinit var customSnack: SnackbarHelper

    lateinit var carritoAdapter: CarritoAdapter

    @get:JvmName("viewModelOfScreen")
    private val viewModel: MellaVioCarritoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // === Inicializar binding y setContentView ===
        val v = layoutInflater.inflate(R.layout.activity_cart, null, false)

        // Devuelve la vista requerida o lanza una excepción si falta en el layout
        fun findRequiredView(id: Int): View = v.findViewById<View>(id)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))

        // Each lookup throws with the resource name if the id is absent, and the casts throw if a
        // view has another type.
        val btnCheckout = findRequiredView(R.id.checkOut) as MaterialButton
        val emptyCart = findRequiredView(R.id.emptyCart) as LinearLayout
        val rvContent = findRequiredView(R.id.rvContent) as RecyclerView

        val headerView: View = findRequiredView(R.id.include)
        val bodyHeader: HeaderBinding = HeaderBinding.bind(headerView)

        val itemsCountText = findRequiredView(R.id.itemsCount) as TextView
        val totalText = findRequiredView(R.id.total) as TextView

        // The root of activity_cart must be a LinearLayout, or this cast throws.
        binding = CarritoBinding(v as LinearLayout,rvContent,bodyHeader,itemsCountText,totalText)
        setContentView(binding.root)
        // === Recuperar datos de Intent ===
         viewModel.idMesa = intent.getStringExtra("idMesa") ?: ""
         viewModel.idCarrito = intent.getStringExtra("idCarrito") ?: ""

        // === Inicializar toolbar & título ===
        binding.header.titleText.text = "Carrito"
        binding.header.icon.setOnClickListener(CarritoClickListener(2, this))
        setSupportActionBar(binding.header.toolbar)

        // === Inicializar loading dialog ===

        val builder:AlertDialog.Builder =  AlertDialog.Builder(this)

        val inflater: LayoutInflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.progress_layout, null)
        builder.setView(dialogView)
        loadingDialog = DialogHelper.createDialog(builder, 1, false)

        // Fondo transparente para el diálogo
        val window = loadingDialog.window
        // The dialog may have no window yet, so the transparent background is applied only when
        // one exists.
        window?.let {
            WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }

        customSnack = SnackbarHelper(this, binding.root, null)

        // === Configurar RecyclerView ===
        carritoAdapter = CarritoAdapter(this, this)

        binding.recyclerView.adapter = carritoAdapter

        // The adapter is attached before loading starts, so results can be shown as soon as they
        // arrive.
        viewModel.loadGiftCart(viewModel.idCarrito).observe(this, CarritoProductsObserver(this))

    }

    fun loadCartItems(giftListItems: JSONArray) {
        // Reemplazar la lista de items por una nueva
        val tmpCartItems = ArrayList<CartItem2>()
        viewModel.items = tmpCartItems
        // The total starts from zero so amounts from a previous load are not carried over.
        viewModel.total = 0.0 // Reiniciar el total para el nuevo conjunto de items

        val gson = Gson()
        var cartProductSkus = ""

        // Bucle de procesamiento
        for (i in 0 until  giftListItems.length()) {
            val giftListItem = giftListItems.getJSONObject(i)


            // Parsear cada elemento individualmente a MellaVioCarritoModel
            val parsedCartItem = gson.fromJson(giftListItem.toString(), CartItem2::class.java)
            Log.d("datos", "loadData: $parsedCartItem")
            tmpCartItems.add(parsedCartItem)
            // Ids are joined with commas and no leading separator, e.g. productIds 10, 20, 30 give
            // "10,20,30"; an empty array leaves an empty string.
            if (i == 0) {
                cartProductSkus += parsedCartItem.productStoreId
            } else {
                cartProductSkus += "," + parsedCartItem.productStoreId
            }
        }

        // The product request runs only after every item is parsed, so it covers the whole new
        // list at once.
        viewModel.loadCartProducts(cartProductSkus).observe(this, CarritoProductsMergeObserver(this))

    }

    /** The gift table's cart state, for the result handlers. */
    fun getViewModel(): MellaVioCarritoViewModel = viewModel

    /** The cart's lines arrived: show them and ask for their products. */
    fun applyCartProducts(giftListItems: JSONArray) = loadCartItems(giftListItems)

    /** A request failed. */
    fun onLoadFailed() = showRetryMessage()

    /** Events of the cart rows ("eliminar" removes a line). */
    override fun send(eventName: String, payload: JSONObject) = sendEvent(eventName, payload)

    fun showRetryMessage() {
        customSnack.showMessage("Intentalo más tarde", 0)
    }


    /**
     * Any type other than "eliminar" has no effect.
     */
    fun sendEvent(type: String, json: JSONObject) {
        when (type) {
            // Sin acción para cambios de cantidad
            "cantidad" -> {}

            "eliminar" -> {
                // The event must carry a MellaVioCarritoModel under "model"; a missing key or
                // another type throws here.
                val item = json.get("model") as CartItem2
                // A null variantId is sent as an empty string.
                val variantId = item.variantStoreId ?: ""
                viewModel.removeFromCart(item.productStoreId, variantId).observe(this,
                    CarritoLoadingObserver(this))
            }
        }

    }

    fun next(view: View){

        val intent = Intent(this, MellaVioFinalizar1Activity::class.java)
        // The same table and cart ids are passed on to the checkout screen.
        intent.putExtra("idMesa", viewModel.idMesa)
        intent.putExtra("idCarrito", viewModel.idCarrito)
        startActivity(intent)
    }

}
