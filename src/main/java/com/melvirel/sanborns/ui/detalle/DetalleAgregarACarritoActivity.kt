/*
 * Shows the product just added to the cart at the top of a two-column grid, followed by Emarsys
 * recommendation sections. onCreate reads the CartItem from the intent, adds its row to
 * recommendations and asks ProductListMapper for also-bought products. onProductsLoaded appends a
 * header plus the products; if that first pass is empty, it requests cart-based products once.
 * send handles row events (going to the cart, toggling the wishlist heart, starting the SSO
 * refresh). dismiss reopens the SSO refresh three times before opening the general error screen.
 */
package com.melvirel.sanborns.ui.detalle

import android.content.Context
import android.content.Intent
import android.graphics.Color.TRANSPARENT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import api.network.ApiRepository
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address.ui.WishListFunctions
import app.address2.ImageFadeListener
import app.address2.SnackbarHelper
import app.binding2.HeaderBinding
import app.binding2.LinearRecyclerFooterBinding
import app.deeplink.Navigator
import app.model.CartItem
import app.model.ItemProduct
import app.productdetail.AddToCartResultHandler
import app.productdetail.CloseClickListener
import app.productdetail.InjectableActivityA
import app.productdetail.ProductAdapterRefresh
import app.productdetail.ProductAdapterRefreshSecond
import app.productdetail.ProductSpanSizeLookup
import app.products2.ProductListMapper
import app.sso.SSOUtils
import cart.CartLiveDataBlock
import catalog.adapters.ProductAdapter
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.carrito.CarritoActivity
import com.melvirel.sanborns.ui.carrito.viewModels.CarritoViewModel
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import androidx.appcompat.content.res.AppCompatResources
import events.EventSink
import javax.inject.Inject
import app.network.JsonParser
import org.json.JSONObject
import preferences.PreferencesManager
import com.emarsys.predict.api.model.RecommendationLogic
import reporting.Analytics
import app.address.ui.CallbackObserver

class DetalleAgregarACarritoActivity : InjectableActivityA(),
    EventSink,

    ProductListMapper.ProductsListener,
    SSOUtils.SsoRefreshViewAction {


    companion object {
        const val INITIAL_STATE = 0

        /** Every default of ItemProduct's mask but the id, title, prices, typeView, cart item, ean and sku. */
        private const val ROW_DEFAULTS = 4 or 128 or 256 or 512 or 1024 or 2048 or 131072 or 262144

        /**
         * A row of the list that is not a recommended product: the added item (viewType 5, with its
         * cart item) or a section header (viewType 9, its text shown as the title).
         */
        fun itemOf(viewType: Int, itemAddToCart: CartItem? = null, cabeceraCrossSale: String = ""): ItemProduct =
            ItemProduct("", cabeceraCrossSale, null, "", "", "", 0, null, null, null, null, null, viewType,
                itemAddToCart, "", 0, 0, "", if (itemAddToCart == null) ROW_DEFAULTS or 8192 else ROW_DEFAULTS)
    }

    val viewModel: CarritoViewModel by viewModels()
    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Counts the SSO refresh views opened by dismiss; this class never resets it.
     */
    var ssoAttempts = INITIAL_STATE
    lateinit var ssoUtils: SSOUtils



    lateinit var binding: LinearRecyclerFooterBinding
    lateinit var customSnack: SnackbarHelper
    /**
     * An alias of customSnack, so reading it before onCreate assigns the banner throws just as the
     * lateinit field does.
     */
    var statusBanner: SnackbarHelper
        get() = customSnack
        set(value) { customSnack = value }
    lateinit var loading: AlertDialog

    lateinit var carritoAddProductModel: CartItem
    var wishListItem: MenuItem? = null

    var itemId = ""

    lateinit var emarsysProductAdapter: ProductAdapter
    lateinit var emarsysLogics: ProductListMapper
    /**
     * Built in order: the added item first, then each loaded section as a header row followed by
     * its products.
     */
    @JvmField val recommendations = ArrayList<ItemProduct>()
    @Inject
    lateinit var apiRepository: ApiRepository

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.linear_recycler_footer, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_products)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.rv_products)
            )
        val footerView = ViewBindings.findChildViewById<View>(rootView, R.id.footer)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.footer)
            )
        val footer = HeaderBinding.bind(footerView)
        val rootLayout = rootView as LinearLayout
        binding = LinearRecyclerFooterBinding(rootLayout, recyclerView, footer)
        setContentView(rootLayout)

        // The extra is required. If it is missing or is not a CartItem, the cast throws and the
        // screen does not open.
        carritoAddProductModel =
            (intent.getSerializableExtra("carritoAddProductModel") as CartItem)

        itemId = carritoAddProductModel.getId()

        val builder = AlertDialog.Builder(this)
        val inflater =
            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
        val view: View =
            inflater.inflate(R.layout.custom_alert_dialog, null)
        builder.setView(view)
        val dialog = DialogHelper.createDialog(builder, 1, false)
        dialog.window?.let {
            WindowUtils.setWindowBackgroundColor(TRANSPARENT, it)
        }
        loading = dialog
        statusBanner = SnackbarHelper(this, binding.root, null)
        ssoUtils = SSOUtils(this, preferencesManager, apiRepository)
        val toolbar = binding.footer.toolbar
        setSupportActionBar(toolbar)
        binding.footer.icon.setOnClickListener(
            CloseClickListener(
                this
            )
        )

        // Two columns; ProductSpanSizeLookup, set below, gives each position its span out of these
        // two.
        val gridLayoutManager = GridLayoutManager(this, 2)
        emarsysProductAdapter = ProductAdapter(this,this, preferencesManager, 0, "", "", 0x70)

        binding.recyclerView.let { view ->
            view.layoutManager = gridLayoutManager
            view.adapter = emarsysProductAdapter
        }
        val spanSizeLookup =
            ProductSpanSizeLookup(this)
        gridLayoutManager.spanSizeLookup = spanSizeLookup

        // The added item always becomes the first entry, before any recommendation arrives.
        val currentItem = itemOf(viewType = 5, itemAddToCart = carritoAddProductModel)
        recommendations.add(currentItem)

        emarsysLogics = ProductListMapper(this, preferencesManager,this)

        val logic = "ALSO_BOUGHT"
        val optionsMap = mapOf("v" to "i:" + itemId)
        val category = emptyList<String>()

        val alsoBoughtRequest = RecommendationLogic.alsoBought(itemId)

        // onProductsLoaded treats secondary == 1 as this also-bought pass. The cart-based fallback
        // is requested with 2 in the same position.
        emarsysLogics.loadProducts(alsoBoughtRequest, 12, 1, 8)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        getMenuInflater().inflate(R.menu.menu_cart, menu)
        // The wishlist entry is kept in wishListItem but hidden on this screen.
        wishListItem = menu?.findItem(R.id.action_wishlist)
        menu?.findItem(R.id.action_wishlist)?.setVisible(false)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Every menu item is handed to the router and reported as handled.
        Navigator.Router.onBottomNavSelected(this, item.itemId, preferencesManager)
        return true
    }


    override fun dismiss() {

        // With attempts at 0, 1 and 2, the SSO refresh view is shown again and the count rises,
        // reaching 3. The fourth dismiss opens GeneralErrorActivity with condition false instead.
        if (ssoAttempts < 3) {
            ssoAttempts += 1
            ssoUtils.showSsoRefreshView(this)
        }else {
            startActivity(Intent(this, GeneralErrorActivity::class.java).apply {
                putExtra("condition", false)
            })
        }
    }

    override fun send(key: String, json: JSONObject) {
        when (key) {

            "goCarrito" -> {
                startActivity(Intent(this, CarritoActivity::class.java))
                // Anything thrown while finishing is only recorded to Analytics, since the cart
                // screen has already been started.
                try {
                    this.finish()
                } catch (e: Throwable) {
                    Analytics.getInstance().recordException(e)
                }
            }
            "wishListProduct" -> {

                // The event carries the tapped heart view under "heart" and the product id under
                // "idProducto". The view's tag holds the current wishlist state.
                val heartImageView = json.get("heart") as ImageView
                val productId = json.getString("idProducto")

                val wishListViewModel = viewModel

                // The tag is switched before the request is sent, so the next tap takes the
                // opposite branch. Any tag other than noFavorito, including favorito, is treated
                // as a favourite and removed.
                when (heartImageView.tag.toString()) {
                    "noFavorito" -> {
                        heartImageView.tag = "favorito"
                        // The fade_out animation is started on the heart, and its listener
                        // receives the red heart and the fade_in animation.
                        val fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
                        val fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
                        val emptyHeart = AppCompatResources.getDrawable(this, R.drawable.ic_heart_black)
                        val fullHeart = AppCompatResources.getDrawable(this, R.drawable.ic_heart_red)
                        fadeInAnimation.setAnimationListener(
                            ImageFadeListener(
                                heartImageView,
                                fullHeart,
                                fadeOutAnimation
                            )
                        )
                        heartImageView.startAnimation(fadeInAnimation)

                        // The wishlist body is built from the product id and the preferences, then
                        // sent through the add call.
                        val requestBody = WishListFunctions.buildWishListBody(productId, preferencesManager)

                        WishListFunctions.addProductToWishListSnack(requestBody, this, binding.root, this,
                            preferencesManager,apiRepository,false)
                    }

                    else -> {
                        // Mirrors the add branch, using the black heart and a delete request.
                        heartImageView.tag = "noFavorito"
                        val fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
                        val fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
                        val emptyHeart = AppCompatResources.getDrawable(this, R.drawable.ic_heart_black)
                        val fullHeart = AppCompatResources.getDrawable(this, R.drawable.ic_heart_red)
                        fadeInAnimation.setAnimationListener(
                            ImageFadeListener(
                                heartImageView,
                                emptyHeart,
                                fadeOutAnimation
                            )
                        )
                        heartImageView.startAnimation(fadeInAnimation)

                        val requestBody = WishListFunctions.buildWishListBody(productId, preferencesManager)

                        WishListFunctions.deleteProductWishListSnack(requestBody,
                            this,
                            binding.root,
                            this,preferencesManager,apiRepository,false,)

                    }


                }

            }

            "initCaja" -> {
                // Shows the loading dialog and then the SSO refresh view. Keys not listed here are
                // ignored.
                loading.show()
                ssoUtils.showSsoRefreshView(this)
                }



        }
    }



    override fun onProductsLoaded(secondary : Int, productos: ArrayList<ItemProduct>) {
        val list = recommendations

        // Example: if also-bought returns 4 products, the list becomes the added item, one header
        // and those 4, six entries in all. If it returns none, only the cart-based request is
        // made, and if that returns 3, five entries result.
        if (secondary == 1) {

            if(productos.isEmpty()){
                emarsysLogics.loadProducts(RecommendationLogic.cart(), 12, 2, 8)
            } else {
                val productForSpace = itemOf(cabeceraCrossSale = "Quienes compraron este producto también han comprado", viewType = 9)
                list.add(productForSpace)
                list.addAll(productos)
                // runOnUiThread runs the adapter refresh on the main thread, whichever thread
                // delivers the products.
                runOnUiThread(ProductAdapterRefresh(this))
            }

        } else {
            // An empty fallback result adds nothing, so the added item stays the only entry.
            if(!productos.isEmpty()) {
                val productForSpace = itemOf(cabeceraCrossSale = "Productos que te pueden interesar", viewType = 9)
                list.add(productForSpace)
                list.addAll(productos)
                runOnUiThread(ProductAdapterRefreshSecond(this))

            }


        }

    }

    override fun hideLoading() {

        // Each call registers one more observer on the cart data, tied to this activity's
        // lifecycle. AddToCartResultHandler receives every value it emits.
        val data = JsonParser.toLiveData(CartLiveDataBlock(viewModel))
        data.observe(this, CallbackObserver(AddToCartResultHandler(this@DetalleAgregarACarritoActivity)))

    }

    override fun showLoading() {

    }


}
