/*
 * Runs the shop's home screen, wiring a horizontal recycler and a two-span grid recycler to
 * view-model data and routing every user action to navigation, wish-list or recommendation calls.
 * onCreate binds the layout by hand, builds the dialogs, starts the LiveData observers and sets up
 * both recyclers, so it must run before any event reaches send(). Adapters and callbacks report
 * taps and scroll states through send() as a key plus a JSONObject. Those handlers share state
 * through homeViewModel (homeItems, emarsysPosition, bannerImage, lastStyle) and through
 * discoverContainer, which is emptied before each Emarsys recommendation request.
 * onCreateOptionsMenu stores the cart menu item and icon that onResume later uses to redraw the
 * badge.
 */
package com.melvirel.sanborns.ui.home

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.network.ApiRepository
import appbar.AppBarBinding as BottomNavBinding
import callbacks.AddressSaveCallback
import app.clicklisteners.ActionBarClickListener
import app.clicklisteners.ToolbarClickListener
import com.melvirel.sanborns.BaseApplication
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.home.viewModels.HomeViewModel
import com.melvirel.sanborns.viewModels.MainViewModel
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.address2.AppUtils
import app.address2.ImageFadeListener
import app.address2.PopupDialogs
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import app.binding2.CoordinatorFullBinding
import app.binding2.DualRecyclerBinding
import app.binding2.SectionHeaderBinding
import app.binding2.SingleLayoutBinding
import app.binding2.TwoLayoutBinding
import androidx.appcompat.content.res.AppCompatResources
import app.address.ui.AddressActionBar
import app.address.ui.CartCounter
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address.ui.WishListFunctions
import app.promotions2.HomeWidgetAdapter
import homedata.HomeDataLoader
import app.home.callbacks.BaseHomeActivity
import app.home.callbacks.DiscoveryListCallback
import app.home.callbacks.HomeOpenClickListener
import app.home.callbacks.HomeScrollListener
import app.home.callbacks.HomeSpanSizeLookup
import app.home.callbacks.HomeStateObserver
import app.home.callbacks.LoadingStateObserver
import homeui.LoginResultCallback
import events.DialogEventListener
import events.EventSink
import app.network.JsonParser
import com.google.android.material.navigation.NavigationBarView
import app.deeplink.Navigator
import org.json.JSONObject
import com.emarsys.Emarsys
import com.emarsys.predict.api.model.RecommendationLogic
import preferences.PreferencesManager
import com.instana.android.Instana
import androidx.viewbinding.ViewBindings
import app.address.ui.CallbackObserver

class HomeActivity : BaseHomeActivity(), NavigationBarView.OnItemSelectedListener, EventSink,
    DialogEventListener {

    /**
     * Exposed as the Lazy itself, so callers read .value; onCreate observes its isLoading
     * LiveData.
     */
    val mainViewModel: Lazy<MainViewModel> = viewModels()
    private val homeViewModelLazy = viewModels<HomeViewModel>()
    val homeViewModel: HomeViewModel
        /**
         * The JvmName renames this property's JVM getter so it does not clash with the explicit
         * getHomeViewModel() function below.
         */
        @JvmName("homeViewModelValue") get() = homeViewModelLazy.value

    /** The view model, as the home callbacks ask for it (a call, from Kotlin and Java alike). */
    fun getHomeViewModel(): HomeViewModel = homeViewModelLazy.value
    lateinit var preferencesManager: PreferencesManager
    lateinit var apiRepository: ApiRepository
    lateinit var binding: CoordinatorFullBinding
    /**
     * Filled in onCreate from the "viewComing" intent extra, and stays 0 when the extra is absent.
     */
    var viewComing: Int = 0
    var menu: Menu? = null
    lateinit var actionBarCP: AddressActionBar
    /**
     * Alias of actionBarCP, and like it, reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    var directionHelper: AddressActionBar
        get() = actionBarCP
        set(value) { actionBarCP = value }
    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * onResume looks for this id to mark the home tab as checked.
     */
    val homeMenuItemId: Int = R.id.nav_home
    lateinit var locationDialog: AlertDialog
    lateinit var toast: Toast
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 makes the first
     * press always show it.
     */
    var lastBackPressTime: Long = 0

    lateinit var homeAdapter: HomeWidgetAdapter
    lateinit var contenedorDiscoverEmarsys: LinearLayout
    @JvmField var isLoading = false
    var discoverContainer: LinearLayout
        get() = contenedorDiscoverEmarsys
        set(value) { contenedorDiscoverEmarsys = value }

    /** The loading dialog that LoadingStateObserver shows while mainViewModel.isLoading is true. */
    lateinit var loading: AlertDialog
    /**
     * Replaced on each "discovery_header" event by the progress bar that event carries.
     */
    lateinit var progressBar: ProgressBar

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity starts; LoginResultCallback receives the result of the login screen
     * started from onDialogEvent.
     */
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this))

    companion object {
        const val DEFAULT_CODE = 0
        /** Read by the toolbar click listeners before they cast their target. */
        const val clinitMarker = 0
    }

    /**
     * Used only in onCreate to request POST_NOTIFICATIONS; AddressSaveCallback receives the
     * granted flag.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), AddressSaveCallback())

    lateinit var dialogWish: Dialog
    /**
     * onDialogEvent stores the dialog that sent the event here just before it starts the login
     * flow.
     */
    var pendingDialog: Dialog
        get() = dialogWish
        set(value) { dialogWish = value }

    /**
     * Both stay null until onCreateOptionsMenu runs, and onResume passes them on as they are.
     */
    var cartIcon: LayerDrawable? = null
    var cartMenuItem: MenuItem? = null

    /**
     * Marks a product as a favourite. The heart is tagged "favorito" and faded out;
     * ImageFadeListener then swaps in the red heart and fades it back in. The product is then
     * added to the wish list through WishListFunctions, with binding.root passed as the view.
     */
    fun markFavorite(imageView: ImageView, idProducto: String) {
        imageView.setTag("favorito")
        val fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        val fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)

        val drawable1 = AppCompatResources.getDrawable(this,R.drawable.ic_heart_red)
        val drawable2 = AppCompatResources.getDrawable(this,R.drawable.ic_heart_2)

        fadeOutAnimation.setAnimationListener(
            ImageFadeListener(imageView,drawable1,fadeInAnimation)
        )
        imageView.startAnimation(fadeOutAnimation)
        // The request body is built from the product id plus values held in preferencesManager.
        val productJsonStr = WishListFunctions.buildWishListBody(idProducto,preferencesManager)
        WishListFunctions.addProductToWishListSnack(productJsonStr,this,binding.root,this, preferencesManager, apiRepository, false)
    }

    /**
     * Asks Emarsys Predict for 12 recommended products for a discovery header. The title "para ti"
     * selects personal recommendations, and any other title is passed to popular() as its
     * argument, so "para ti" maps to personal() and "ofertas" to popular("ofertas").
     * DiscoveryListCallback receives the results together with the title.
     */
    fun loadProducts(idComponente: String) {
        val predictClient = Emarsys.predict

        val request = if (idComponente == "para ti") {
            RecommendationLogic.personal()
        } else {
            RecommendationLogic.popular(idComponente)
        }

        predictClient.recommendProducts(
            request,
            12,
            DiscoveryListCallback(this, idComponente)
        )
    }

    /**
     * Hides the included banner and sets the application-wide flag that onCreate checks, so later
     * home screens in the same process keep it hidden.
     */
    fun closeCintillo(view: android.view.View) {
        binding.includedLayout.root.visibility = android.view.View.GONE
        BaseApplication.cintilloClosed = true
    }

    /**
     * Bottom-navigation taps go to the drawer router with -1 as the extra argument; returning true
     * lets the tapped item show as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Navigator.Router.navigateFromDrawer(this, item.itemId, -1, preferencesManager)
        return true
    }


    /**
     * Opens this package's page through a market: URI, and shows a toast when no installed app
     * handles that scheme.
     */
    fun goActualizar(view: android.view.View) {
        val marketUri = "market://details?id=" + packageName
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUri))
        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Event entry point for the adapters and callbacks: each key reads its own fields from data,
     * and a null or unknown key does nothing.
     */
    override fun send(key: String?, data: JSONObject) {
        when (key) {
            "producto" -> {
                val idProducto = data.getString("idProducto")
                Navigator.Router.openDetalleProducto(this, idProducto)
            }
            "wishListProduct" -> {

                // The payload carries the heart ImageView object itself, not JSON text, so it is
                // read with get() and cast.
                val imageView = data.get("heart") as ImageView
                val idProducto = data.getString("idProducto")

                // The tapped view and product id are kept in the view model before the login
                // check, so they are stored even when the login prompt is shown instead.
                homeViewModel.bannerImage = imageView
                homeViewModel.lastStyle = idProducto
                // The wish list is changed only when the stored access_token is non-empty;
                // otherwise the login prompt opens, and its button event arrives in onDialogEvent.
                if (preferencesManager.getString("access_token") != "") {

                    // The view's tag holds the toggle state: "noFavorito" adds the product, and
                    // any other tag value removes it.
                    if (imageView.tag.toString() == "noFavorito") {
                        markFavorite(imageView,idProducto)

                    } else {
                        // Mirrors markFavorite, but it fades to the plain heart and deletes the
                        // product from the wish list.
                        imageView.setTag("noFavorito")
                        val fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
                        val fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)

                        val drawable1 = AppCompatResources.getDrawable(this, R.drawable.ic_heart_red)
                        val drawable2 = AppCompatResources.getDrawable(this, R.drawable.ic_heart_2)

                        fadeOutAnimation.setAnimationListener(
                            ImageFadeListener(imageView, drawable2, fadeInAnimation)
                        )
                        imageView.startAnimation(fadeOutAnimation)

                        val productJsonStr = WishListFunctions.buildWishListBody(idProducto,preferencesManager)
                        WishListFunctions.deleteProductWishListSnack(productJsonStr,this,binding.root,this, preferencesManager, apiRepository, false)
                    }
                } else {
                    PopupDialogs.showLoginPrompt(this,0,this)
                }
            }
            "discovery_header" -> {
                // The header's list position chooses which item is highlighted, and its title
                // becomes the recommendation id passed to loadProducts.
                val posicion = data.getInt("position")
                val idComponente = data.getString("title")

                // The discovery row sits at emarsysPosition in the grid; findViewByPosition
                // returns null when that row is not laid out, and the inner recycler is then
                // skipped.
                val layoutManager = binding.navigation.secondRecycler.layoutManager
                val cuarteto = if (layoutManager != null) {
                    layoutManager.findViewByPosition(homeViewModel.emarsysPosition)
                } else {
                    null
                }
                val recyclerView = cuarteto?.findViewById<RecyclerView>(R.id.recyclerview)

                // Leaves exactly one item selected, the one at posicion. With four items and
                // posicion 2, items 0, 1 and 3 become false and item 2 becomes true; an
                // out-of-range position clears them all.
                for (i in 0 until homeViewModel.homeItems.size) {
                    if (i == posicion) {
                        homeViewModel.homeItems[i].isSelected = true
                    } else {
                        homeViewModel.homeItems[i].isSelected = false
                    }
                }

                // Both the inner recycler and the first recycler re-bind, so both show the new
                // selection.
                recyclerView?.adapter?.notifyDataSetChanged()
                binding.navigation.firstRecycler.adapter?.notifyDataSetChanged()

                // The event's progress bar is shown and the product container is emptied before
                // the new request is sent.
                progressBar = data.get("progressBar") as ProgressBar
                progressBar.visibility = View.VISIBLE
                discoverContainer.removeAllViews()

                loadProducts(idComponente)
            }
            "scroll_discovery_header_sticky" -> {
                // Restores the inner recycler of the discovery row from the saved state under "x",
                // and returns early when that row is not on screen.
                val layoutManager = binding.navigation.secondRecycler.layoutManager
                val cuarteto = if (layoutManager != null) {
                    layoutManager.findViewByPosition(homeViewModel.emarsysPosition)
                } else {
                    null
                }
                if (cuarteto == null) return

                val innerRecyclerView = cuarteto.findViewById<RecyclerView>(R.id.recyclerview)
                val innerLayoutManager = innerRecyclerView?.layoutManager
                if (innerLayoutManager != null) {
                    val x = data.get("x") as Parcelable
                    innerLayoutManager.onRestoreInstanceState(x)
                }
            }
            "scroll_discovery_header" -> {
                // Restore scroll position for horizontal header RecyclerView
                val layoutManager = binding.navigation.firstRecycler.layoutManager
                if (layoutManager != null) {
                    // The cast requires "x" to hold the Parcelable state saved from this layout
                    // manager.
                    val x = data.get("x") as Parcelable
                    layoutManager.onRestoreInstanceState(x)
                }
            }
        }
    }

    /**
     * Any button of any dialog starts the authenticated flow through settingsLauncher.
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, dialogId: Int, buttonIndex: Int) {
        pendingDialog = dialog
        Navigator.Router.launchAuthenticatedForResult(this, settingsLauncher)
    }

    /**
     * An exit needs two presses within 4.5 seconds. With lastBackPressTime 0, a press at t=10000
     * shows the toast and stores 10000. A press at 13000 fails the check (10000 < 8500 is false),
     * so the toast is cancelled and the activity finishes. A press at 15000 instead passes it
     * (10000 < 10500), so the toast shows again.
     */
    override fun onBackPressed() {
        if (lastBackPressTime < System.currentTimeMillis() - 4500) {
            toast.show()
            lastBackPressTime = System.currentTimeMillis()
        } else {
            toast.cancel()
            super.onBackPressed()
        }
    }

    /**
     * Order matters here: the binding must exist before setSupportActionBar, the click listeners
     * and the recyclers use it, and the observers start only after the dialogs they may show are
     * built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds the activity layout by hand; a missing required view fails with its resource name
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // The layout is inflated with no parent, and its root must be a CoordinatorLayout.
        val view = layoutInflater.inflate(R.layout.activity_home, null, false)
        val layout = view as CoordinatorLayout
        val bottomNavView = ViewBindings.findChildViewById<View>(view, R.id.bottom_nav_container)
            ?: throw missingView(view, R.id.bottom_nav_container)
        val bottomNavBinding = BottomNavBinding(bottomNavView as BottomNavigationView)
        val cintilloView = ViewBindings.findChildViewById<View>(view, R.id.cintillo)
            ?: throw missingView(view, R.id.cintillo)
        val cintilloBinding = SingleLayoutBinding(cintilloView as LinearLayout)
        val contentView = ViewBindings.findChildViewById<View>(view, R.id.home_content)
            ?: throw missingView(view, R.id.home_content)
        val appBarView = ViewBindings.findChildViewById<View>(contentView, R.id.app_bar)
            ?: throw missingView(contentView, R.id.app_bar)
        val headerContainer = ViewBindings.findChildViewById<ConstraintLayout>(appBarView, R.id.header_container)
            ?: throw missingView(appBarView, R.id.header_container)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(appBarView, R.id.header)
            ?: throw missingView(appBarView, R.id.header)
        // These views are only checked for presence and are not kept in the binding.
        ViewBindings.findChildViewById<ImageView>(appBarView, R.id.iv_logo)
            ?: throw missingView(appBarView, R.id.iv_logo)
        ViewBindings.findChildViewById<ImageView>(appBarView, R.id.iv_logo_small)
            ?: throw missingView(appBarView, R.id.iv_logo_small)
        val homeButton = ViewBindings.findChildViewById<ImageView>(appBarView, R.id.iv_home)
            ?: throw missingView(appBarView, R.id.iv_home)
        ViewBindings.findChildViewById<CollapsingToolbarLayout>(appBarView, R.id.collapsing_toolbar)
            ?: throw missingView(appBarView, R.id.collapsing_toolbar)
        val addressView = ViewBindings.findChildViewById<View>(appBarView, R.id.address_section)
            ?: throw missingView(appBarView, R.id.address_section)
        val addressSection = TwoLayoutBinding.bind(addressView)
        val tvDirCp = ViewBindings.findChildViewById<TextView>(appBarView, R.id.tvDirCp)
            ?: throw missingView(appBarView, R.id.tvDirCp)
        // Groups the toolbar, home button, address section and address text so the rest of the
        // class reaches them through binding.navigation.headerBinding.
        val headerBinding = SectionHeaderBinding(headerContainer, toolbar, homeButton, addressSection, tvDirCp)
        val firstRecycler = ViewBindings.findChildViewById<RecyclerView>(contentView, R.id.recyclerview)
            ?: throw missingView(contentView, R.id.recyclerview)
        val secondRecycler = ViewBindings.findChildViewById<RecyclerView>(contentView, R.id.recycler_home)
            ?: throw missingView(contentView, R.id.recycler_home)
        val navigationBinding = DualRecyclerBinding(headerBinding, firstRecycler, secondRecycler)
        // The assembled binding is stored before setContentView, and every later step reads views
        // through it.
        binding = CoordinatorFullBinding(layout, bottomNavBinding, cintilloBinding, navigationBinding)
        setContentView(layout)
        viewComing = intent.getIntExtra("viewComing", 0)
        setSupportActionBar(binding.navigation.headerBinding.toolbar)
        // AddressActionBar receives the address TextView, which onResume also fills from the saved
        // default address.
        directionHelper = AddressActionBar(this, binding.navigation.headerBinding.tvDirCp, preferencesManager, apiRepository, null)

        bottomNavigationView = binding.appBar.bottomNavView as BottomNavigationView
        bottomNavigationView.setOnItemSelectedListener(this)

        // The home button, the address section and the whole header each get their own listener;
        // the last two are built with the code 2.
        binding.navigation.headerBinding.homeButton.setOnClickListener(HomeOpenClickListener(this))
        binding.navigation.headerBinding.addressSection.first
            .setOnClickListener(ToolbarClickListener(this, 2))
        binding.navigation.headerBinding.root
            .setOnClickListener(ActionBarClickListener(this, 2))

        // The location help dialog is inflated from fragment_modal_help, created through
        // DialogHelper and given a transparent window background so only its layout shows.
        locationDialog = AlertDialog.Builder(this).apply {
            val dialogView = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.fragment_modal_help, null)
            setView(dialogView)
        }.let { DialogHelper.createDialog(it, 1, false) }
        locationDialog.window?.let { WindowUtils.setWindowBackgroundColor(android.graphics.Color.TRANSPARENT, it) }

        // The loading dialog of the home request, built the same way over its own layout.
        loading = AlertDialog.Builder(this).apply {
            setView(layoutInflater.inflate(R.layout.custom_alert_dialog, null))
        }.let { DialogHelper.createDialog(it, 1, false) }
        loading.window?.let { WindowUtils.setWindowBackgroundColor(android.graphics.Color.TRANSPARENT, it) }

        toast = Toast.makeText(this, "¡Pulsa de nuevo para salir!", Toast.LENGTH_LONG)

        // LoadingStateObserver shows or hides the loading dialog built just above as isLoading
        // changes.
        mainViewModel.value.isLoading.observe(this, CallbackObserver(LoadingStateObserver(this)))

        // HomeDataLoader fills homeViewModel, and HomeStateObserver reacts to each state the
        // parsed LiveData emits.
        JsonParser.liveData(HomeDataLoader(homeViewModel, null))
            .observe(this, Observer(HomeStateObserver(this)))

        // The grid has two spans, and HomeSpanSizeLookup, set below, decides how many of them each
        // position uses.
        val gridLayoutManager = GridLayoutManager(this, 2)
        homeAdapter = HomeWidgetAdapter(this@HomeActivity, this,preferencesManager)
        binding.navigation.firstRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The adapter keeps a reference to the horizontal first recycler even though the adapter
        // itself is attached to the grid.
        homeAdapter.recyclerView = binding.navigation.firstRecycler
        // The first recycler gets the view model's promotion adapter only when one exists, and it
        // is shown only when hasEmarsysSlot is true.
        if(homeViewModel.promotionItems !=null)
            binding.navigation.firstRecycler.adapter = homeViewModel.promotionItems
        if (homeViewModel.hasEmarsysSlot)
            binding.navigation.firstRecycler.visibility = View.VISIBLE
        else
            binding.navigation.firstRecycler.visibility = View.GONE
        binding.navigation.secondRecycler.apply {
            layoutManager = gridLayoutManager
            adapter = homeAdapter
            setHasFixedSize(false)
        }


        // Lets the shared pool keep up to 1000 recycled views of view type 1.
        binding.navigation.secondRecycler.recycledViewPool.setMaxRecycledViews(1,1000)
        gridLayoutManager.spanSizeLookup = HomeSpanSizeLookup(this)
        binding.navigation.secondRecycler.addOnScrollListener(
            HomeScrollListener(gridLayoutManager, this)
        )
        // The banner is shown only while it has not been closed in this process and the stored
        // appVersion is above 2.0: a stored 2.1 shows it, while 2.0 leaves the layout's own
        // visibility.
        if(!BaseApplication.cintilloClosed) {
            val doubleVs = preferencesManager.getDouble("appVersion")
            val appVersion = "2.0".toDouble()
            if (appVersion < doubleVs) {
                binding.includedLayout.root.visibility = View.VISIBLE
            }
        }
        // On Android 13 and later, notification permission is requested only when it is not yet
        // granted and the system gives no rationale to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

    }
    /**
     * Hides the cart item and draws the counter on the badge_layout item. That item must exist and
     * carry a LayerDrawable icon, because the non-null cast fails otherwise.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        menuInflater.inflate(R.menu.shop_toolbar_actions, menu)

        // Hide the cart item from the Home toolbar
        menu?.findItem(R.id.cart)?.isVisible = false

        // CART COUNTER
        cartMenuItem = menu?.findItem(R.id.badge_layout)
        cartIcon = cartMenuItem?.icon as LayerDrawable
        CartCounter(this, preferencesManager, apiRepository, cartIcon, cartMenuItem).refreshCartCounter()
        return true
    }

    /**
     * Every toolbar item is sent to the bottom-navigation router with its id.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Navigator.Router.onBottomNavSelected(this, item.itemId, preferencesManager)
        return true
    }

    /**
     * Tags the screen as "Home" for Instana, redraws the cart badge from the cached counter unless
     * it is "0", shows the saved default address when one exists, and checks the home tab.
     */
    override fun onResume() {
        super.onResume()

        Instana.view = "Home"
        // Refresh cart badge from the cached counter
        val cartCounter = preferencesManager.getString("cartCounter")
        if (cartCounter != "0") {
            AppUtils.setBadgeCount(this, cartIcon, cartMenuItem, cartCounter)
        }

        // Show the saved default address, if any
        val savedAddress = preferencesManager.getString("direccionPredeterminada")
        if (savedAddress != "") {
            binding.navigation.headerBinding.tvDirCp.text = savedAddress
        }

        // Marca el item de inicio en el bottom nav. Usa setChecked para no
        // disparar el listener de selección.
        for (i in 0 until bottomNavigationView.menu.size()) {
            val item = bottomNavigationView.menu.getItem(i)
            if (item.itemId == homeMenuItemId) {
                item.isChecked = true
                break
            }
        }
    }

}
