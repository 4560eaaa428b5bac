/*
 * Shows the user's wish list and lets them add items to the cart, delete them or open their
 * product page. onCreate binds the views by hand from numeric ids, wires the bottom bar, adapter
 * and loading dialog, then starts SsoUtils authentication and shows the dialog. Only onSsoSuccess
 * starts observing WishListViewModel's list, and the results fill the adapter or show the empty
 * view. Row actions arrive through send; delete and size/color prompts come back through
 * onDialogEvent. Cart changes refresh the toolbar badge through invalidateOptionsMenu.
 */
package com.melvirel.sanborns.ui.miCuenta.wishlist

import analytics.ScreenTracker
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.network.JsonParser as JsonUtils
import api.ApiResult.Status
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import json.JsonFields
import app.binding2.ToolbarBinding
import databinding.WishListBinding
import databinding.WishListContentBinding
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import javax.inject.Inject
import appbar.AppBarBinding as BottomNavBinding
import events.DialogEventListener
import events.EventSink
import app.model.WishListModel
import app.deeplink.Navigator
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferencesManager
import app.di.ErrorReporter
import api.network.ApiRepository
import sso.SsoUtils
import app.address2.AppUtils
import app.address2.SnackbarHelper
import app.address2.PopupDialogs
import app.products.WishListActivityBase as BaseWishListActivity
import wishlist.WishListAdapter

/**
 * Acts as its own bottom-bar listener, EventSink for adapter rows, SSO callback target and popup
 * dialog listener, so each of those flows ends in a method of this class.
 */
class WishListActivity : BaseWishListActivity(), NavigationBarView.OnItemSelectedListener,
    EventSink, SsoUtils.Listener, DialogEventListener {
    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var apiRepository: ApiRepository

    val viewModel: WishListViewModel by viewModels()

    lateinit var binding: WishListBinding
    lateinit var loadingDialog: AlertDialog
    lateinit var customSnack: SnackbarHelper
    lateinit var wishListAdapter: WishListAdapter
    lateinit var ssoUtils: SsoUtils
    /**
     * Counts SSO retries: failures one to three raise it to 1, 2 and 3 and re-authenticate, and
     * the next failure sees 3 and opens the error screen.
     */
    var retryCount = 0
    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Both fields stay null until onCreateOptionsMenu runs, and are set again each time the menu
     * is rebuilt.
     */
    var cartCounterDrawable: LayerDrawable? = null
    var cartMenuItem: MenuItem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the same kind of exception for any absent view, naming the view by its resource
        // name so the missing id can be read in the stack trace.
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

        // Inflated with no parent, so the root is used as-is, and the cast below throws if the
        // layout root is not a CoordinatorLayout.
        val rootView = layoutInflater.inflate(2131493025, null, false)
        val rootLayout = rootView as CoordinatorLayout
        val bottomNavView = ViewBindings.findChildViewById<View>(rootView, 2131297052)
            ?: throw missingView(rootView, 2131297052)
        val bottomNav = BottomNavBinding(bottomNavView as BottomNavigationView)
        val contentView = ViewBindings.findChildViewById<View>(rootView, 2131297132)
            ?: throw missingView(rootView, 2131297132)
        // The layout must contain this container even though it is not kept in the binding
        ViewBindings.findChildViewById<LinearLayout>(contentView, 2131297021)
            ?: throw missingView(contentView, 2131297021)
        // The list, the empty-state scroll view and the toolbar are searched inside the content
        // view, not the root, so they must be its descendants.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(contentView, 2131297396)
            ?: throw missingView(contentView, 2131297396)
        val emptyView = ViewBindings.findChildViewById<ScrollView>(contentView, 2131297449)
            ?: throw missingView(contentView, 2131297449)
        val toolbarView = ViewBindings.findChildViewById<View>(contentView, 2131297582)
            ?: throw missingView(contentView, 2131297582)
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        // The content root must be a LinearLayout
        contentView as LinearLayout
        // The binding is assembled from the views found above, and the rest of the class reaches
        // every view through it.
        binding = WishListBinding(
            rootLayout,
            bottomNav,
            WishListContentBinding(recyclerView, emptyView, toolbarBinding),
            0
        )
        setContentView(rootLayout)
        val toolbar = binding.content.toolbar.toolbar
        setSupportActionBar(toolbar)

        binding.content.toolbar.title.text = "Lista de deseos"
        // Hides the toolbar's optional view so only the title shows on this screen.
        binding.content.toolbar.optionalView.visibility = View.GONE

        bottomNavigationView = binding.bottomNav.bottomNavView
        bottomNavigationView.setOnItemSelectedListener(this)

        val menu = bottomNavigationView.menu
        // Making every item non-checkable stops the bar from marking any tab as selected while
        // this screen is open.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.isCheckable = false
        }

        // The activity is passed twice; it implements EventSink, so row taps in the adapter end up
        // in send below.
        wishListAdapter = WishListAdapter(this, this)
        binding.content.recyclerView.adapter = wishListAdapter

        // Inflates a custom dialog layout; the resulting dialog is shown during loading and
        // dismissed by the wish-list observer.
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        builder.setView(inflater.inflate(2131493055, null))
        val progressDialog = DialogHelper.createDialog(builder, 1, false)
        progressDialog.window?.let { WindowUtils.setWindowBackgroundColor(0, it) }
        loadingDialog = progressDialog
        customSnack = SnackbarHelper(this, binding.root, null)

        ssoUtils = SsoUtils(this, preferencesManager, apiRepository)
        // Authentication is started before the dialog is shown; the list loads only after
        // onSsoSuccess, and the dialog stays up until a SUCCESS or ERROR result arrives.
        ssoUtils.authenticate(this)
        loadingDialog.show()
    }

    override fun onSsoSuccess() {
        observeWishList()
    }

    override fun onSsoSkipped() {}

    fun observeWishList() {
        // Also called after a successful delete, so the list is fetched and rebound again.
        viewModel.wishList().observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    loadingDialog.dismiss()
                    // Only a 200 body is parsed; any other success code just closes the dialog and
                    // leaves the list unchanged.
                    if (it.code == 200)
                    {
                        it.data?.string()?.let { myResponse ->
                            val json = JsonUtils.toJson(myResponse)
                            try {
                                // With no products key nothing changes; a JSON null shows the
                                // empty view and hides the list; an array is bound to the adapter.
                                if (json.getJSONObject("data").has("products")) {
                                    if (json.getJSONObject("data").isNull("products")) {
                                        binding.content.emptyView.visibility = View.VISIBLE
                                        binding.content.recyclerView.visibility = View.GONE
                                    } else {
                                        val Products =
                                            json.getJSONObject("data").getJSONArray("products")
                                        bindProducts(Products)
                                    }

                                }
                            }
                            catch (t: Throwable) {
                                // JSON errors such as a missing data object are reported rather
                                // than thrown, so the screen keeps its previous contents.
                                ErrorReporter.report(t, t)
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    loadingDialog.dismiss()
                    showRetryLater()
                }
                Status.LOADING -> {}
            }
        }
    }

    fun bindProducts(products: JSONArray) {
        val gson = JsonFields.gson()

        // Gson maps each array element to a WishListModel; an empty array gives an empty list.
        val foundCustomers: Array<WishListModel> = gson.fromJson(
            products.toString(), Array<WishListModel>::class.java
        )

        // The whole list is replaced, so notifyDataSetChanged redraws every row.
        wishListAdapter.productList = foundCustomers.toList()
        wishListAdapter.notifyDataSetChanged()
    }

    override fun onSsoError() {
        // See retryCount: at most three re-authentications before the error screen.
        if (retryCount < 3) {
            retryCount++
            ssoUtils.authenticate(this)
        } else {
            Intent(this, GeneralErrorActivity::class.java).run {
                putExtra("condition", false)
                startActivity(this)
            }
        }
    }

    fun showRetryLater() {
        // Shared by every failed request in this class: the wish-list load, add to cart and
        // delete.
        customSnack.showMessage("Intentalo más tarde", 0)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Navigator.onBottomItemSelected(this, item.itemId, -1, preferencesManager)
        return true
    }

    override fun send(action: String, obj: JSONObject) {
        when (action) {
            "add" -> {
                // getBoolean throws if sizeColor is missing. Products that need a size or color
                // are not added here; the user is asked to go to the product page instead.
                if (obj.getBoolean("sizeColor")) {
                    PopupDialogs.showMessageDialog(
                        this,
                        "",
                        "Necesitas seleccionar un color/talla, ¿Quieres ir a detalle del producto para seleccionarlo?",
                        "Si",
                        "Cancelar",
                        2,
                        this,
                        obj,
                        8
                    )
                } else {
                    // For product id 123 the body is
                    // {"products":[{"id_cs":"123","children_sku":"0","quantity":1}],"id":<stored
                    // idCarrito>}, one unit added to the stored cart.
                    val idProducto = obj.getString("idProducto")

                    val json = JSONObject()
                    val currentProduct = JSONObject().apply {
                        put("id_cs", idProducto)
                        put("children_sku", "0")
                        put("quantity", 1)
                    }
                    val jsonArray = JSONArray().put(currentProduct)
                    json.put("products", jsonArray)
                    json.put("id", preferencesManager.getString("idCarrito"))

                    viewModel.addProductToCart(json).observe(this) {
                        when (it.status) {
                            // Rebuilds the options menu, so onCreateOptionsMenu reads cartCounter
                            // again and refreshes the badge.
                            Status.SUCCESS -> invalidateOptionsMenu()
                            Status.ERROR -> showRetryLater()
                            Status.LOADING -> {}
                        }
                    }
                }
            }

            "eliminar" -> PopupDialogs.showMessageDialog(
                this,
                "",
                "¿Estas seguro que deseas eliminar este producto?",
                "Si, eliminar",
                "No",
                1,
                this,
                obj,
                8
            )

            "producto" -> {
                val productId = obj.getString("idProducto")
                Navigator.openProduct(this, productId)
            }
        }
    }

    /**
     * Only actionIndex 1 is handled; within it, text 1 deletes the product and text 2 opens its
     * product page, and any other value is ignored.
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, text: Int, actionIndex: Int) {
        if (actionIndex == 1) {
            if (text == 1) {
                val productId = obj.getString("idProducto")

                val access_token = preferencesManager.getString("access_token")

                // For product 123 the body is {"products":["123"],"token":<stored access_token>},
                // a one-item delete.
                val json = JSONObject()
                val jsonArray = JSONArray().put(productId)
                json.put("products", jsonArray)
                json.put("token", access_token)

                viewModel.deleteWishListProduct(json).observe(this) {
                    when (it.status) {
                        // Reloads the list so the deleted row disappears.
                        Status.SUCCESS -> observeWishList()
                        Status.ERROR -> showRetryLater()
                        Status.LOADING -> {}
                    }
                }
            } else if (text == 2) {
                val productId = obj.getString("idProducto")
                Navigator.openProduct(this, productId)
            }
        }
    }

    /**
     * The view parameter is unused, which fits a method bound from a layout click attribute.
     */
    fun goHome(view: View) {
        Navigator.goHome(this, true)
    }

    @SuppressLint("Range")
    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning from a product page counts as another view of this
        // screen.
        ScreenTracker.trackScreen("Wish List")
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu, menu)

        // Obtén la referencia al MenuItem de manera segura
        cartMenuItem = menu?.findItem(R.id.mi_carrito)

        // The categories item from the shared menu is hidden on this screen.
        val cats = menu?.findItem(R.id.mi_categorias)
        cats?.isVisible = false
        // Obtén el layerDrawable una vez que se ha creado la opción de menú
        cartCounterDrawable = cartMenuItem?.icon as LayerDrawable
        val cartCounter = preferencesManager.getString("cartCounter")
        if (cartCounter != "0") {
            AppUtils.setBadgeCount(this, cartCounterDrawable, cartMenuItem, cartCounter)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every toolbar item is routed through Navigator, and returning true marks the selection
        // as handled.
        Navigator.onMenuItemSelected(this, item.itemId, preferencesManager)
        return true
    }
}
