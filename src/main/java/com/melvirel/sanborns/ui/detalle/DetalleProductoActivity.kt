/*
 * Shows a product's detail screen. It inflates a coordinator layout, sets up the toolbar with an
 * address action bar, sends bottom-navigation and options-menu choices to the Navigator router,
 * and fills a two-tab view pager for the product id taken from the intent. Three view-model
 * LiveData values (loading, error, refreshing) are observed through CallbackObserver handlers
 * created in onCreate. An address-change event arriving through send marks the view model empty.
 * The cart badge drawable and menu item are captured in onCreateOptionsMenu and later passed to
 * CartCounter in onResume, so they are null until the menu has been inflated.
 */
package com.melvirel.sanborns.ui.detalle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.address.ui.AddressActionBar
import app.address.ui.CartCounter
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.analytics.AnalyticsTracker
import app.clicklisteners.ActionBarClickListener
import app.clicklisteners.ToolbarClickListener
import com.melvirel.sanborns.R
import com.melvirel.sanborns.viewModels.MainViewModel
import app.binding2.CoordinatorPairBinding
import app.deeplink.Navigator
import events.EventSink
import com.instana.android.Instana
import com.google.android.material.navigation.NavigationBarView
import api.network.ApiRepository
import org.json.JSONObject
import preferences.PreferencesManager
import product.ui.ProductPagerAdapter
import app.productdetail.ActionBarRefreshHandler
import app.productdetail.ExtraAbsentOrRunHandler
import app.productdetail.InjectableActivityB
import app.productdetail.LoadingOrSearchHandler
import tracking.Tracker
import app.address2.AppUtils
import javax.inject.Inject
import app.address.ui.CallbackObserver

class DetalleProductoActivity : InjectableActivityB(), NavigationBarView.OnItemSelectedListener,
    EventSink {

    /**
     * Only the routing keys "changeDelivery" and "changeDeliveryCp" have an effect; any other key,
     * including null, is ignored, and the json payload is never read.
     */
    override fun send(routingKey: String?, json: JSONObject) {
        when(routingKey){
            "changeDelivery", "changeDeliveryCp" -> viewModel.isEmpty.setValue(true)
        }
    }

    /**
     * Each selection goes to the drawer router with the item id and -1, and returns true so the
     * selection is consumed.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Navigator.Router.navigateFromDrawer(this, item.itemId, -1, preferencesManager)
        return true
    }
    override fun onBackPressed() {
        // When no activity sits below this one in its task, back goes to home through the router
        // instead of just finishing and leaving the task empty.
        if (isTaskRoot) {
            Navigator.Router.openHome(this, true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Both are assigned only in onCreateOptionsMenu; onResume hands them to CartCounter as they
     * are, null included.
     */
    private var cartBadgeDrawable: LayerDrawable? = null
    private var cartMenuItem: MenuItem? = null
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var apiRepository: ApiRepository
    private val viewModel: MainViewModel by viewModels()
    lateinit var loading: AlertDialog
    lateinit var adapter: ProductPagerAdapter
    /**
     * These private aliases read and write the public lateinit fields, so reading them before
     * onCreate assigns a value throws UninitializedPropertyAccessException.
     */
    private var loadingDialog: AlertDialog
        get() = loading
        set(value) { loading = value }
    private var pagerAdapter: ProductPagerAdapter
        get() = adapter
        set(value) { adapter = value }
    /**
     * Tab ids for the pager adapter; onCreate appends 1 and 2, giving two tabs.
     */
    @JvmField val tabIds = ArrayList<Int>()

    lateinit var binding: CoordinatorPairBinding
    lateinit var actionBarCP: AddressActionBar
    private var presenter: AddressActionBar
        get() = actionBarCP
        set(value) { actionBarCP = value }
    /**
     * onCreate replaces this with the "idProducto" extra via toString(), so a missing extra
     * becomes the text "null" rather than staying empty.
     */
    private var productId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CoordinatorPairBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Toolbar
        productId = intent.getStringExtra("idProducto").toString()
        val toolbar = binding.contentPanel.toolbarBinding.header
        val tvTitle = binding.contentPanel.toolbarBinding.bottomBar.tvDirCp
        setSupportActionBar(toolbar)
        // The action bar gets the title view so it can write into it; onResume may later overwrite
        // that text with the stored address.
        presenter = AddressActionBar(
            this,
            tvTitle,
            preferencesManager,
            apiRepository,
            this
        )

        // Bottom nav
        binding.appBar.bottomNavView.setOnItemSelectedListener(this)

        // Toolbar click listeners
        binding.contentPanel.toolbarBinding.logo.setOnClickListener(ToolbarClickListener(this, DEFAULT_INDEX + 1))
        // Both toolbar listeners receive DEFAULT_INDEX + 1, which is 1.
        binding.contentPanel.toolbarBinding.bottomBar.clickArea.setOnClickListener(
            ActionBarClickListener(this, DEFAULT_INDEX + 1)
        )

        // Each observer uses this activity as lifecycle owner, so updates stop reaching the
        // handlers once the activity is destroyed.
        viewModel.isLoading.observe(this, CallbackObserver(LoadingOrSearchHandler(DEFAULT_INDEX, this)))

        viewModel.hasError.observe(this, CallbackObserver(ActionBarRefreshHandler(this)))

        viewModel.isRefreshing.observe(this, CallbackObserver(ExtraAbsentOrRunHandler(DEFAULT_INDEX, this)))

        AnalyticsTracker.registerInsights(this, preferencesManager)
        // The tracking module is entered under the product id, which may be the text "null".
        Tracker.getDefault().enterModule(productId)

        // Loading Dialog
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_loading, null)
        builder.setView(dialogView)
        // The dialog is only built and styled here; nothing in this method shows it.
        loadingDialog = DialogHelper.createDialog(builder, 1, false)
        val window = loadingDialog.window
        if (window != null) {
            WindowUtils.setWindowBackgroundColor(0, window)
        }


/*         THIS IS THE TAB CODE AND ADAPTER  */
        tabIds.add(1)
        tabIds.add(2)
        // The adapter receives the same tabIds list, the product id and this activity.
        pagerAdapter = ProductPagerAdapter(supportFragmentManager, tabIds, productId, this)
        binding.contentPanel.viewPager.adapter = pagerAdapter

        // Associate tabLayout with viewPager
        binding.contentPanel.tabLayout.setupWithViewPager(binding.contentPanel.viewPager)

    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Update cart counter
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_main, menu)
        val cartCounterItem = menu?.findItem(R.id.cart_badge)
        cartMenuItem = cartCounterItem
        val cart: LayerDrawable = cartCounterItem?.icon as LayerDrawable
        cartBadgeDrawable = cart
        val cartCounter: String = preferencesManager.getString("cartCounter")
        // The badge is drawn only when the stored counter differs from "0". For example, "3" sets
        // the badge, while "0" leaves the icon plain.
        if (cartCounter != "0") {
            AppUtils.setBadgeCount(this, cartBadgeDrawable, cartMenuItem, cartCounter)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every options-menu item, including the cart badge, goes through the bottom-nav router by
        // its id.
        Navigator.Router.onBottomNavSelected(
            this,
            item.itemId,
            preferencesManager
        )
        return true
    }

    // Update cart counter
    @SuppressLint("Range")
    override fun onResume() {
        super.onResume()
        Instana.view = "Detalle";
        // The refresh uses the drawable and item captured in onCreateOptionsMenu, which are still
        // null if the menu has not been created yet.
        CartCounter(
            this,
            preferencesManager,
            apiRepository,
            cartBadgeDrawable,
            cartMenuItem
        ).refreshCartCounter()
        val tvTitle = binding.contentPanel.toolbarBinding.bottomBar.tvDirCp
        val cpC: String = preferencesManager.getString("direccionPredeterminada")
        // An empty stored address keeps whatever title is already shown.
        if (cpC != "")
            tvTitle.text = cpC
    }

    companion object {
        /**
         * The three view-model handlers receive this value, 0, and the toolbar listeners receive 0
         * + 1.
         */
        const val DEFAULT_INDEX = 0
        /** Read by the toolbar click listeners before they cast their target. */
        const val clinitMarker = 0
    }

}
