/*
 * Runs the shopping cart screen. It asks the view model for the cart, turns the cart JSON into
 * adapter rows, the total, the shipping-address line and the free-shipping banner, and shows a
 * recommendations list that stays visible when the cart is empty. Row actions from the adapters
 * arrive in onAction as a string plus a JSONObject. Most of them become view-model requests whose
 * LiveData answers come back to renderCart, while a delivery answer triggers a full reload. The
 * view model holds the cart id, the total and the item arrays; renderCart rebuilds them and
 * goValidate reads them when checkout starts. A session check starts in onCreate and is retried up
 * to three times before an error screen opens.
 */
package com.melvirel.sanborns.ui.carrito

import app.lifecycle.observe
import com.google.android.material.navigation.NavigationBarView
import adapters.CarritoAdapter
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.carrito.viewModels.CarritoViewModel
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.emarsys.Emarsys
import com.emarsys.predict.api.model.RecommendationLogic
import com.instana.android.Instana
import com.singular.sdk.Singular
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCarritoBinding
import emarsys.EmarsysProductAdapter
import app.address.ui.AddressActionBar
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address.ui.WishListFunctions
import listeners.ActionListener
import models.CartItemModel
import models.CartProduct
import models.ProductModel
import models.RecommendedProduct
import navigation.NavigationManager
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferencesManager
import recommendations.RecommendationsHelper
import api.network.ApiRepository
import sso.SsoUtils
import app.address2.ImageFadeListener
import app.address2.AppUtils
import app.address2.SnackbarHelper
import javax.inject.Inject

/**
 * Hilt injects apiRepository and preferencesManager during super.onCreate, so onCreate may use
 * them only after that call.
 */
@AndroidEntryPoint
class CarritoActivity : app.clicklisteners.EventStore(), NavigationBarView.OnItemSelectedListener, ActionListener,
    SsoUtils.SsoListener, RecommendationsHelper.Listener {

    /**
     * Renames the delegated property's JVM getter so it does not clash with the explicit
     * getViewModel() below.
     */
    @get:JvmName("viewModelOfScreen")
    private val viewModel: CarritoViewModel by viewModels()

    /** The cart state, for the Java result handlers. */
    fun getViewModel(): CarritoViewModel = viewModel

    /** The stored session values, for the Java result handlers. */
    fun getPreferences(): PreferencesManager = preferencesManager

    @Inject
    lateinit var apiRepository: ApiRepository

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Inflated first in onCreate; every view lookup in this class goes through it, so no other
     * method may run before onCreate sets it.
     */
    lateinit var binding: ActivityCarritoBinding

    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * One progress dialog shared by goValidate, onValidated and onSsoFailure; each of them shows
     * or dismisses this same instance.
     */
    lateinit var loading: AlertDialog

    lateinit var customSnack: SnackbarHelper

    lateinit var ssoUtils: SsoUtils
    lateinit var logger: AppEventsLogger
    lateinit var carritoAdapter: CarritoAdapter
    lateinit var emarsysProductAdapter: EmarsysProductAdapter
    /**
     * Backs emarsysProductAdapter. onCreate gives it a placeholder row first, and
     * productsRecomended appends to it, so it is mutated in place and never replaced.
     */
    private val lista = ArrayList<RecommendedProduct>()
    /** The same list, as the Java runnable hands it to the adapter. */
    @JvmField val recommendedProducts: ArrayList<RecommendedProduct> = lista
    /** The row whose delivery date was asked for (ShippingDateHandler writes the answer into it). */
    @JvmField var viewConoceCuanDoLLegaProductCarrito: View? = null
    /**
     * Private alias so the delivery branch of onAction can write `this.view` while Java code reads
     * the public field.
     */
    private var view: View? get() = viewConoceCuanDoLLegaProductCarrito; set(value) { viewConoceCuanDoLLegaProductCarrito = value }
    lateinit var actionBarCP: AddressActionBar
    // This screen's own name for the field above, which the Java listeners read as actionBarCP.
    var addressHelper: AddressActionBar
        get() = actionBarCP
        set(value) { actionBarCP = value }

    companion object {
        /** Read by the toolbar click listeners before they cast their target. */
        const val clinitMarker = 0
    }
    /**
     * Counts session-validation retries for onSsoFailure; it is never reset, so the limit covers
     * the whole life of the activity.
     */
    private var sso = 0

    /**
     * Menu, cart item and badge drawable stay null until onCreateOptionsMenu runs; renderCart and
     * showEmptyCart pass them to the badge helper as they are.
     */
    private var menu: Menu? = null
    private var cartBadgeDrawable: LayerDrawable? = null
    private var cartMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarritoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cart, remove and quantity answers all share one rule: a non-null JSON means a fresh
        // cart to redraw, and null means the request failed.
        viewModel.cartResponse.observe(this) { cart ->
            if (cart != null) {
                renderCart(cart)
            } else {
                showTryLaterSnack()
            }
        }
        viewModel.removeResponse.observe(this) { cart ->
            if (cart != null) {
                renderCart(cart)
            } else {
                showTryLaterSnack()
            }
        }
        viewModel.quantityResponse.observe(this) { cart ->
            if (cart != null) {
                renderCart(cart)
            } else {
                showTryLaterSnack()
            }
        }
        // A delivery-date answer is not drawn here; the whole cart is reloaded, and its answer
        // arrives through cartResponse above.
        viewModel.deliveryResponse.observe(this) { delivery ->
            if (delivery != null) {
                viewModel.loadCart()
            } else {
                showTryLaterSnack()
            }
        }
        // Builds the loading dialog from a custom progress layout; it is only shown later, by
        // checkout or by the retry paths.
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        builder.setView(
            inflater.inflate(
                R.layout.layout_custom_progressdialogue,
                null
            )
        )
        val dialog = DialogHelper.createDialog(builder, 1, false)
        dialog.window?.let {
            WindowUtils.setWindowBackgroundColor(0, it)
        }
        loading = dialog
        logger = AppEventsLogger.newLogger(this)
        customSnack = SnackbarHelper(
            this,
            binding.root,
            null
        )
        ssoUtils = SsoUtils(
            this,
            preferencesManager, apiRepository
        )
        val miActionBar = binding.content.toolbar.header
        setSupportActionBar(miActionBar)
        val titleAddress = binding.content.toolbar.addressBar.tvDirCp
        // Drives the toolbar's address text and the address picker; the shipping line in
        // renderCart opens the same picker.
        addressHelper = AddressActionBar(
            this, titleAddress,
            preferencesManager, apiRepository, this
        )


        bottomNavigationView = binding.bottomNavigation.bottomNavView
        bottomNavigationView.setOnItemSelectedListener(this)
        binding.content.toolbar.btnBack.setOnClickListener {
            onBackPressed()
        }
        val bottonMenuStore = binding.content.toolbar.addressBar.btnAddress
        bottonMenuStore.setOnClickListener {
            addressHelper.showAddresses()
        }

        // Makes every bottom-navigation item uncheckable so no tab stays highlighted on this
        // screen; selections still reach onNavigationItemSelected.
        val menu: Menu = bottomNavigationView.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            menuItem.isCheckable = false
        }
        emarsysProductAdapter = EmarsysProductAdapter(
            this, this
        )
        binding.content.rvRecommendations.adapter = emarsysProductAdapter
        carritoAdapter = CarritoAdapter(
            this, this
        )
        binding.content.rvCart.adapter = carritoAdapter
        // Placeholder row with viewType 4 shown before any recommendations arrive;
        // productsRecomended appends after it and never removes it.
        val p = RecommendedProduct(viewType = 4)
        lista.add(p)
        emarsysProductAdapter.setProducts(lista)
        val recommendations = RecommendationsHelper(
            this, preferencesManager,
            this
        )
        // Requests cart-based recommendations; the results come back later through
        // productsRecomended.
        recommendations.loadRecommendations(RecommendationLogic.cart(), 12, 1, 7)
        // Starts the session check; a failure comes back through onSsoFailure, which may call this
        // again.
        ssoUtils.validateSession(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.cart_menu, menu)
        cartMenuItem = menu?.findItem(R.id.cart)
        // The cart icon is used as a LayerDrawable so the badge helper can draw the count on it;
        // it starts at "0" until a cart is rendered.
        cartBadgeDrawable = cartMenuItem?.icon as LayerDrawable
        AppUtils.setBadgeCount(
            this, cartBadgeDrawable, cartMenuItem,
            "0"
        )
        return true
    }

    /**
     * Every toolbar option is routed through NavigationManager, and returning true marks the event
     * as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        NavigationManager.onOptionSelected(
            this,
            item.itemId, preferencesManager, true
        )
        return true
    }

    override fun onBackPressed() {
        // When this screen is the only one in its task, back goes to home instead of closing the
        // app.
        if (isTaskRoot) {
            NavigationManager.goHome(this, singTop = true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Dispatches row and dialog actions by key; an unknown or null key does nothing. Only the
     * "cantidad", "eliminar" and "delivery" branches read fields from objeto.
     */
    override fun onAction(accion: String?, objeto: JSONObject) {
        when (accion) {
            "changeDelivery" -> {
                viewModel.loadCart()
            }
            "changeDeliveryCp" -> {
                viewModel.loadCart()
            }
            "goHome" -> {
                NavigationManager.goHome(this, singTop = true)
            }
            "cantidad" -> {
                // Request body shape: {"id": <cart id>, "products": <the row's product array>}.
                // The quantityResponse observer redraws the cart from the answer.
                val json = objeto.getJSONArray("product")
                val obj = JSONObject()
                obj.put("id", viewModel.idCarrito)
                obj.put("products", json)
                viewModel.quantityRequest.value = obj
            }
            "eliminar" -> {
                // Removal asks for confirmation first. On "Si, eliminar" it posts the same body
                // shape as a quantity change to quantityRequest.
                val dialog = AlertDialog.Builder(this).create()
                dialog.setTitle("")
                dialog.setMessage("¿Seguro que deseas eliminar tu producto?")
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    "Si, eliminar"
                ) { _, _ ->
                    val obj = JSONObject()
                    obj.put("id", viewModel.idCarrito)
                    obj.put("products", objeto.getJSONArray("product"))
                    viewModel.quantityRequest.value = obj
                }
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                // The button colours are set in the show listener because AlertDialog.getButton
                // returns null until the dialog is shown.
                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                }
                dialog.show()
            }

            "wishListProduct" -> {
                // objeto carries the row's heart ImageView itself, not an id. The view model keeps
                // both the view and the product id.
                val btnFav = objeto.get("heart") as ImageView
                val pId = objeto.getString("idProducto")
                viewModel.setProductoId(pId)
                viewModel.setBtnFav(btnFav)

                // The ImageView tag holds the heart's state: "noFavorito" adds the product to the
                // wish list and "favorito" removes it. The tag is flipped before the request is
                // sent, so the icon changes at once.
                if (btnFav.tag.toString() == "noFavorito") {
                    btnFav.tag = "favorito"

                    val fadeOut = AnimationUtils.loadAnimation(
                        this,
                        android.R.anim.fade_out
                    )
                    val fadeIn = AnimationUtils.loadAnimation(
                        this,
                        android.R.anim.fade_in
                    )
                    val favorito = AppCompatResources.getDrawable(
                        this,
                        R.drawable.favorite_new_fill_
                    )
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.favorite_new_empty_
                    )
                    // The heart fades out first. The listener receives the filled drawable and the
                    // fade-in animation, to swap the icon once the fade-out ends.
                    fadeOut.setAnimationListener(
                        ImageFadeListener(
                            btnFav,
                            favorito, fadeIn
                        )
                    )
                    btnFav.startAnimation(fadeOut)
                    // Both branches build the same request body from the product id and stored
                    // preferences; they differ only in calling add or delete.
                    val map =
                        WishListFunctions.buildWishListBody(
                            pId,
                            preferencesManager
                        )
                    WishListFunctions.addProductToWishListSnack(
                        map,
                        this,
                        binding.root,
                        this,
                        preferencesManager,
                        apiRepository,
                        false
                    )
                } else {
                    btnFav.tag = "noFavorito"
                    val fadeOut = AnimationUtils.loadAnimation(
                        this,
                        android.R.anim.fade_out
                    )
                    val fadeIn = AnimationUtils.loadAnimation(
                        this,
                        android.R.anim.fade_in
                    )
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.favorite_new_fill_
                    )
                    val noFavorito = AppCompatResources.getDrawable(
                        this,
                        R.drawable.favorite_new_empty_
                    )
                    // Same fade sequence as the add branch, but it swaps to the empty-heart
                    // drawable.
                    fadeOut.setAnimationListener(
                        ImageFadeListener(
                            btnFav,
                            noFavorito, fadeIn
                        )
                    )
                    btnFav.startAnimation(fadeOut)
                    val map =
                        WishListFunctions.buildWishListBody(
                            pId,
                            preferencesManager
                        )
                    WishListFunctions.deleteProductWishListSnack(
                        map,
                        this,
                        binding.root,
                        this,
                        preferencesManager,
                        apiRepository,
                        false
                    )
                }
            }

            "delivery" -> {
                // The row view is held so the delivery-date answer can be written back into that
                // row.
                val view = objeto.get("view") as View
                val pId = objeto.getString("idProducto")
                val childrenSku = objeto.getString("childrenSku")
                val cp = preferencesManager.getString("cp")
                // Without a stored postal code no delivery request is sent; a snack asks for one
                // instead.
                if (cp == "") {
                    customSnack.showMessage("Es necesario un código postal", 0)
                } else {
                    this.view = view

                    val obj = JSONObject()
                    obj.put("id", pId)
                    // A childrenSku of "0" means no variant and is sent as an empty sku. For
                    // example, "0" becomes "", while any other value is sent unchanged.
                    obj.put("sku", if (childrenSku == "0") "" else childrenSku)
                    obj.put("cp", cp)
                    viewModel.deliveryRequest.value = obj
                }


            }
        }
    }

    /**
     * Starts checkout. It reads checkoutItems, totalPrice, bundlesCart and idCarrito as the last
     * renderCart left them, logs begin-checkout events to Singular, Firebase and the Facebook
     * logger, then waits for the server's validation.
     */
    fun goValidate(view: View) {
        loading.show()
        // Singular gets the item JSON array and its length; for 3 cart lines, quantity is 3
        // regardless of each line's quantity.
        val length = viewModel.checkoutItems.length()
        val contenido = viewModel.checkoutItems
        val obj = JSONObject()
        obj.put("content", contenido)
        obj.put("quantity", length)
        Singular.eventJSON("BeginCheckout", obj)
        val totalOneClick = viewModel.totalPrice
        val eventOneClick = viewModel.bundlesCart
        val bundle = Bundle()
        bundle.putString("currency", "MXN")
        bundle.putDouble("value", totalOneClick)
        bundle.putParcelableArray("items", eventOneClick)
        FirebaseAnalytics.getInstance(this)
            .logEvent("begin_checkout", bundle)

        // The Facebook event counts lines (checkoutItems length), not units, and carries the cart
        // total as its value.
        val id = viewModel.idCarrito
        val numItems = viewModel.checkoutItems.length()
        val totalPrice = viewModel.totalPrice
        val parameters = Bundle()
        parameters.putString("fb_content_type", "product_group")
        parameters.putString("fb_content_id", id)
        parameters.putInt("fb_num_items", numItems)
        parameters.putInt("fb_payment_info_available", 0)
        parameters.putString("fb_currency", "MXN")
        logger.logEvent("fb_mobile_initiated_checkout", totalPrice, parameters)
        // Each emission first dismisses the loader; onValidated shows it again for a LOADING
        // state, so the loader stays up until a final result arrives.
        viewModel.validate().observe(this) {
            loading.dismiss(); onValidated(it)
        }
    }

    /**
     * The checkout start's answer: LOADING keeps the loader; a 200 goes on to the delivery
     * addresses in checkout mode (1) with the cart's total (back returns here), a 409 (a line out
     * of stock) or 404 (empty cart) shows the server's message, any other failure the retry message.
     */
    private fun onValidated(result: api.ApiResult<Any?>) {
        when (result.status) {
            api.ApiResult.Status.LOADING -> loading.show()
            api.ApiResult.Status.SUCCESS -> if (result.code == 200) {
                app.deeplink.Navigator.Router.openDirecciones(app.deeplink.Navigator.router, this, 0, 0, null, viewModel.totalPrice, false, 46)
            } else {
                showTryLaterSnack()
            }
            api.ApiResult.Status.ERROR -> {
                // Uses the server's "message" when present and non-empty; a missing error object
                // or key falls back to the generic retry snack.
                val message = result.error?.optString("message").orEmpty()
                if (message.isNotEmpty()) customSnack.showMessage(message, 0) else showTryLaterSnack()
            }
        }
    }

    /**
     * Shared by the cart-level and first-line free-shipping checks in renderCart.
     */
    private fun showFreeShipping() {
        binding.content.tvFreeShipping.visibility = View.VISIBLE
        binding.content.tvFreeShipping.text = "ENVÍO GRATIS"
        binding.content.tvFreeShipping.setTextColor(
            ContextCompat.getColor(this, R.color.itemAvailable)
        )
    }

    fun showTryLaterSnack() {
        customSnack.showMessage("Intentalo más tarde", 0)
    }

    /**
     * Empty cart: hides the cart block, keeps recommendations visible, and resets both the stored
     * "cartCounter" and the badge to "0".
     */
    fun showEmptyCart() {
        binding.content.cartContainer.visibility = View.GONE
        binding.content.rvRecommendations.visibility = View.VISIBLE
        preferencesManager.putString("cartCounter", "0")
        AppUtils.setBadgeCount(
            this,
            cartBadgeDrawable, cartMenuItem, "0"
        )
    }

    /**
     * Rebuilds all cart state from one cart JSON. A missing or empty "products" array shows the
     * empty-cart view; otherwise the view-model lists are cleared and refilled line by line, then
     * the adapter, address line, shipping banner and totals are redrawn. Required keys that are
     * missing throw JSONException.
     */
    @SuppressLint("SetTextI18n")
    fun renderCart(cart: JSONObject) {
        if (cart.has("products")) {
            if (cart.getJSONArray("products").length() > 0) {
                val fullStringBuilderCont =
                    cart.getJSONArray("products").length()
                        .toString()
                // The line count is stored under "countcart" and shown on the badge. For example,
                // 2 products give "2", however many units each line has.
                preferencesManager.putString(
                    "countcart",
                    fullStringBuilderCont
                )
                AppUtils.setBadgeCount(
                    this,
                    cartBadgeDrawable, cartMenuItem, fullStringBuilderCont
                )
                viewModel.totalPrice = cart.getDouble("total_price")
                viewModel.cartProducts = ArrayList()
                viewModel.cartItems.clear()
                // Removes checkoutItems from the end down, because JSONArray.remove shifts later
                // entries left and a forward loop would skip every second item.
                for (i in viewModel.checkoutItems.length() - 1 downTo 0) {
                    viewModel.checkoutItems.remove(i)
                }
                viewModel.products = JSONArray()
                viewModel.products = cart.getJSONArray("products")
                // One empty Bundle per product, so each can be filled by index below; the array's
                // length always equals the product count.
                viewModel.bundlesCart = Array(viewModel.products.length()) { Bundle() }
                for (index in 0 until viewModel.products.length()) {
                    val product = viewModel.products.getJSONObject(index)
                    // Stock comes from the product, but a selected variant's stock replaces it
                    // further down.
                    var stock = product.getInt("stock")
                    val productModel = Gson().fromJson(product.toString(), ProductModel::class.java)
                    var fulfillment: Boolean
                    val superExpress: Boolean
                    if (product.has("features")) {
                        val features = product.getJSONObject("features")
                        // Fulfillment is true whenever features.fulfillment exists and is not JSON
                        // null, whatever its value. The selected variant's own fulfillment key
                        // overrides it below.
                        fulfillment = !features.isNull("fulfillment")
                        superExpress = features.getBoolean("super_express")
                    } else {
                        fulfillment = false
                        superExpress = false
                    }
                    var color = ""
                    var size = ""
                    var variant = "0"
                    // Variant data is used only when selected_size_color is a JSON object. Color,
                    // size, variant and stock are replaced only if it has "color"; otherwise they
                    // stay "", "" and "0", with the product's stock.
                    if (product.has("selected_size_color") && product.get("selected_size_color") is JSONObject) {
                        val selected = product.getJSONObject("selected_size_color")
                        if (selected.has("color")) {
                            color = selected.getString("color")
                            size = selected.getString("size")
                            variant = selected.getString("variant")
                            stock = selected.getInt("stock")
                        }
                        if (selected.has("fulfillment")) {
                            fulfillment = !selected.isNull("fulfillment")
                        }
                    }
                    // The first image is the row picture; an empty images array throws here.
                    val imageUrl = product.getJSONArray("images").getJSONObject(0).getString("url")
                    val deliveryDate = product.getJSONObject("delivery_date")
                    val deliveryText = if (deliveryDate.has("date_text")) {
                        deliveryDate.getString("date_text")
                    } else {
                        "Conoce cuando te llega"
                    }
                    val quantity = product.getInt("cart_quantity")
                    // Missing is_digital or shipping.is_free defaults to false.
                    val isDigital = if (product.has("is_digital")) product.getBoolean("is_digital") else false
                    val id = product.getString("id")
                    val title = product.getString("title")
                    val brand = product.getString("brand")
                    val salePrice = product.getDouble("sale_price")
                    val cartQuantity = product.getInt("cart_quantity")
                    val category = AppUtils.getCategory(productModel.categories)
                    val shipping = if (product.has("shipping")) product.getJSONObject("shipping") else null
                    val freeShipping = if (shipping != null && shipping.has("is_free")) {
                        shipping.getBoolean("is_free")
                    } else {
                        false
                    }
                    val name = product.getString("title")
                    val price = product.getDouble("price")
                    val status = product.getBoolean("status")
                    val discount = product.getInt("discount")
                    // Copies every delivery_date key into a map for the row; the date text above
                    // falls back to "Conoce cuando te llega" when date_text is absent.
                    val deliveryMap = HashMap<String, Any>()
                    for (key in deliveryDate.keys()) {
                        deliveryMap[key] = deliveryDate.get(key) as Any
                    }
                    val cartProduct = CartProduct(
                        id, name, size, color, price, salePrice, cartQuantity, status, stock,
                        deliveryText, imageUrl, discount, variant, quantity, isDigital, deliveryMap,
                        fulfillment, superExpress, brand = brand, category = category,
                        freeShipping = freeShipping
                    )
                    viewModel.cartProducts.add(cartProduct)
                    // cartItems feeds Emarsys cart tracking with id, price and quantity taken from
                    // the CartProduct just built.
                    viewModel.cartItems.add(
                        CartItemModel(cartProduct.itemId, cartProduct.itemPrice, cartProduct.itemQuantity)
                    )
                    val titleJson = JSONObject()
                    titleJson.put("title", title)
                    viewModel.productTitles.put(titleJson)
                    val item = JSONObject()
                    item.put("sku", id)
                    item.put("price", salePrice)
                    item.put("quantity", cartQuantity)
                    item.put("title", title)
                    // Each checkout item carries the product id as "sku", the sale price, the cart
                    // quantity and the title; goValidate sends this array to Singular.
                    viewModel.checkoutItems.put(item)
                    val itemBundle = Bundle()
                    itemBundle.putString("item_id", id)
                    itemBundle.putString("item_name", title)
                    itemBundle.putString("item_brand", brand)
                    itemBundle.putDouble("price", salePrice)
                    itemBundle.putLong("quantity", cartQuantity.toLong())
                    itemBundle.putString("item_category", category)
                    // Firebase item bundle with the same id, price and quantity, plus brand and
                    // the category derived from the parsed model.
                    viewModel.bundlesCart[index] = itemBundle
                }
                // Tracking and the view_cart event run on every successful render, including
                // redraws after quantity changes and reloads.
                Emarsys.predict.trackCart(viewModel.cartItems)
                val eventOneClick = viewModel.bundlesCart
                val totalOneClick = viewModel.totalPrice
                val bundle = Bundle()
                bundle.putString("currency", "MXN")
                bundle.putDouble("value", totalOneClick)
                bundle.putParcelableArray("items", eventOneClick)
                FirebaseAnalytics.getInstance(this)
                    .logEvent("view_cart", bundle)
                // The adapter gets the view model's list itself and redraws all rows.
                carritoAdapter.items = viewModel.cartProducts
                carritoAdapter.notifyDataSetChanged()
                binding.content.cartContainer.visibility = View.VISIBLE
                val cp = preferencesManager.getString("cp")
                val calleTemp = preferencesManager.getString("calle")
                // No postal code: the line reads "Envío a: Introduce un CP" with the prompt
                // coloured and made tappable.
                if (cp == "") {
                    val sb =
                        SpannableString("Envío a: Introduce un CP")
                    val color = ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                    // Characters 9 to 24 cover "Introduce un CP": "Envío a: " is 9 characters and
                    // the prompt is 15, so 9 + 15 = 24.
                    sb.setSpan(ForegroundColorSpan(color), 9, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.content.tvShippingAddress.text = sb
                    binding.content.tvShippingAddress.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    var result = ""
                    val direccionPredeterminada =
                        preferencesManager.getString(
                            "direccionPredeterminada"
                        )
                    // Strips "Enviar a" from the stored default address and keeps the part before
                    // the first comma. For example, "Enviar a X, Y" gives " X".
                    if (direccionPredeterminada.contains(
                            "Enviar a",
                            false
                        )
                    ) {
                        result = direccionPredeterminada.replace(
                            "Enviar a",
                            ""
                        ).split(",").toTypedArray()[0]
                    }
                    // If that part already contains the postal code, the code is moved to the end;
                    // otherwise the part, the postal code and the stored "calle" are joined with
                    // commas.
                    val calle = if (result.contains(
                            cp,
                            false
                        )
                    ) {
                        "Envío a: <font color='#2591b4'>" + result.replace(cp, "") + " " + cp + "</font>"
                    } else {
                        "Envío a: <font color='#2591b4'>$result,$cp,$calleTemp</font>"
                    }
                    // Flag 0 is Html.FROM_HTML_MODE_LEGACY; the font tag colours the address part.
                    binding.content.tvShippingAddress.setText(

                        Html.fromHtml(calle, 0)
                    )
                }

                binding.content.tvShippingAddress.setOnClickListener {
                    addressHelper.showAddresses(
                        // AddressActionBar.showAddresses takes no arguments.
                    )
                }

                // The cart-level shipping.is_free wins. Otherwise the banner follows only the
                // first line's hasFreeShipping, and any other case hides it.
                val shipping = cart.getJSONObject("shipping")
                if (shipping.getBoolean("is_free")) {
                    showFreeShipping()
                } else {
                    if (viewModel.cartProducts.size > 0) {
                        if (viewModel.cartProducts[0].hasFreeShipping) {
                            showFreeShipping()
                        } else {
                            binding.content.tvFreeShipping.visibility = View.GONE
                        }
                    } else {
                        binding.content.tvFreeShipping.visibility = View.GONE
                    }
                }
                // For example, 1 gives "Total (1 producto)" and 3 gives "Total (3 productos)"; the
                // singular form is used only when the count is 1 or less.
                val totalItems = cart.getInt("total_items")
                val stringTotalItems =
                    totalItems.toString() + if (totalItems > 1) " productos)" else " producto)"
                val fullPrice = cart.getDouble("total_price")
                binding.content.tvTotalItems.text = "Total ($stringTotalItems"
                // Format "$%,.2f" uses the default locale. For example, 1234.5 becomes "$1,234.50"
                // in an English locale.
                binding.content.tvTotalPrice.text =
                    String.format("$%,.2f", fullPrice)
                // "cartCounter" holds the number of lines drawn, the same value showEmptyCart
                // resets to "0".
                preferencesManager.putString("cartCounter", viewModel.cartProducts.size.toString())
            } else {
                showEmptyCart()
            }
        } else {
            showEmptyCart()
        }
    }

    @SuppressLint("Range")
    override fun onResume() {
        super.onResume()
        // Names this screen for Instana monitoring on every resume.
        Instana.view = "Carrito"
        val titleAddress = binding.content.toolbar.addressBar.tvDirCp
        // Refreshes the toolbar address when a default address is stored, so a change made on
        // another screen shows on return; an empty value leaves the current text as it is.
        val calleTemp = preferencesManager.getString("direccionPredeterminada")
        if (calleTemp != "") {
            titleAddress.text = calleTemp
        }
    }

    override fun setUp() {
        // Reads the stored cart id into the view model before loading; the quantity and remove
        // bodies send this id.
        viewModel.idCarrito = viewModel.preferencesManager.getString("idCarrito")
        viewModel.loadCart()
    }

    override fun onPollingRequired() {
    }

    override fun productsRecomended(count: Int, listProducts: ArrayList<*>) {
        // An empty result adds nothing, so only the placeholder row stays. Otherwise a header row
        // with viewType 9 goes in before the products.
        if (!listProducts.isEmpty()) {
            lista.add(RecommendedProduct(titulo = "Te pueden interesar", viewType = 9))
            @Suppress("UNCHECKED_CAST")
            lista.addAll(
                listProducts as ArrayList<RecommendedProduct>
            )
            // Only the adapter refresh is posted to the UI thread; the list itself is changed on
            // the calling thread.
            runOnUiThread {
                emarsysProductAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onSsoFailure() {
        // Up to three retries. The first failure raises sso from 0 to 1 and revalidates; the
        // failure seen when sso is already 3 dismisses the loader and opens the error screen.
        if (sso < 3) {
            ++sso
            ssoUtils.validateSession(this)
        } else {
            loading.dismiss()
            val intent = Intent(
                this,
                GeneralErrorActivity::class.java
            )
            intent.putExtra("condition", false)
            startActivity(intent)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val itemId: Int = item.itemId
        // Each bottom-navigation tap is passed to NavigationManager; returning true accepts the
        // selection.
        NavigationManager.navigate(
            this, itemId, -1, preferencesManager
        )
        return true
    }
}
