/*
 * Builds the gift-table home screen. onCreate binds the layout by hand into a
 * CoordinatorFooterBinding, connects the toolbar address bar and the bottom navigation, and fills
 * two view pagers: the step pager with three how-it-works cards, whose dots go in the top row, and
 * the grid pager with two pages of event tiles, whose dots go in the bottom row. Page changes and
 * dot clicks are handled by listener objects that receive this activity, and the public indicator
 * setters take the selected page index. Button events from the pagers arrive through send and are
 * dispatched by position. The options menu sets up the cart badge, and onResume refreshes the
 * badge and the saved address from preferences.
 */
package com.melvirel.sanborns.ui.mellaVio

import app.address.ui.AddressActionBar
import app.address.ui.CartCounter
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import appbar.AppBarBinding
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioPlanesActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.CoordinatorFooterBinding
import app.binding2.FilterBinding
import app.binding2.ToolbarBinding
import app.deeplink.LorreFenNavigator
import app.deeplink.Navigator.Router
import events.EventSink
import app.ixbelor.HomeActivityBase
import app.ixbelor.HomePageChangeListener
import app.ixbelor.PageSelectClickListener
import app.ixbelor.PageSelectClickListenerAlt
import app.ixbelor.SecondaryPageChangeListener
import javax.inject.Inject
import app.credito.listeners.ActivityClickListener
import app.credito.listeners.CopyClickListener
import app.model.ColoniaItem
import app.model.HomeEventsWidget
import app.model.HowItWorksWidget
import api.network.ApiRepository
import org.json.JSONObject
import app.ui.pager.GridPagerAdapter
import app.ui.pager.StepPagerAdapter
import preferences.PreferencesManager
import app.address2.AppUtils
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class MellaVioHomeActivity : HomeActivityBase(), EventSink, NavigationBarView.OnItemSelectedListener {
    /**
     * Assigned once in onCreate, and every other method reaches its views through it, so none of
     * them may run before onCreate has built it.
     */
    lateinit var binding: CoordinatorFooterBinding
    /**
     * This and the drawable below are set only in onCreateOptionsMenu, so they stay null until the
     * menu has been built, which may be after onResume has already run.
     */
    var cartMenuItem: MenuItem? = null
    var cartIconDrawable: LayerDrawable? = null
    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var addressActionBar: AddressActionBar
    /**
     * One slot per step-pager page. setTopIndicator indexes this array with the selected page, so
     * its size must match the three cards built in populateStepPager.
     */
    val topPageIndicators = arrayOfNulls<TextView>(3)
    /**
     * One slot per grid-pager page, matching the two tile pages built in populateGridPager.
     */
    val bottomPageIndicators = arrayOfNulls<TextView>(2)
    /**
     * Filled by Hilt during super.onCreate, so it can be used by every line that follows that
     * call.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var apiRepository: ApiRepository

    companion object {
        const val DEFAULT_INDEX = 0
        /** The page index that the shared close listener reads before going home. */
        const val DEFAULT_PAGE_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout by hand; every required view has to be present
        val rootView = layoutInflater.inflate(2131493022, null, false)
        val root = rootView as CoordinatorLayout
        val navView = ViewBindings.findChildViewById<View>(rootView, 2131297052)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131297052))
        // The bottom navigation view is wrapped here, and onCreate reads it back through
        // binding.appBar to set the selection listener.
        val appBar = AppBarBinding(navView as BottomNavigationView)
        val contentView = ViewBindings.findChildViewById<View>(rootView, 2131297132)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131297132))
        val topIndicators = ViewBindings.findChildViewById(contentView, 2131296605) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131296605))
        val bottomIndicators = ViewBindings.findChildViewById(contentView, 2131296606) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131296606))
        val gridPager = ViewBindings.findChildViewById(contentView, 2131296706) as ViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131296706))
        val toolbarView = ViewBindings.findChildViewById<View>(contentView, 2131296772)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131296772))
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        val stepPager = ViewBindings.findChildViewById(contentView, 2131297476) as ViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131297476))
        // Looked up only so that a missing view fails like the others. The result is not kept in
        // the binding.
        ViewBindings.findChildViewById<View>(contentView, 2131298076)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131298076))
        // Only checks the type: it throws ClassCastException if the content root is not a
        // LinearLayout, and the cast value is not used.
        contentView as LinearLayout
        binding = CoordinatorFooterBinding(
            root,
            appBar,
            FilterBinding(topIndicators, bottomIndicators, gridPager, toolbarBinding, stepPager)
        )
        setContentView(root)
        // Comes after setContentView so the header toolbar is already in the window, and
        // onCreateOptionsMenu then inflates the menu into this action bar.
        setSupportActionBar(binding.filter.toolbarBinding.header)
        // Receives the same tvDirCp view that onResume overwrites with the saved default address.
        addressActionBar = AddressActionBar(
            this,
            binding.filter.toolbarBinding.bottomBar.tvDirCp,
            preferencesManager,
            apiRepository,
            null
        )
        val bottomNavView = binding.appBar.bottomNavView as BottomNavigationView
        bottomNavigationView = bottomNavView
        // This activity is the listener, so bottom-bar taps go to onNavigationItemSelected and
        // then to the router.
        bottomNavView.setOnItemSelectedListener(this)
        binding.filter.toolbarBinding.logo.setOnClickListener(ActivityClickListener(this, 1))
        binding.filter.toolbarBinding.bottomBar.copyButton.setOnClickListener(CopyClickListener(this, 1))
        // Runs once, after the menu exists, so that tapping an item never leaves it highlighted.
        disableNavigationItemCheckedState()
        // Each pager is filled before its dot row is drawn with page 0 selected, which matches the
        // page the pager first shows.
        populateStepPager()
        setTopIndicator(0)
        populateGridPager()
        setBottomIndicator(0)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning true tells the navigation view that the tap was handled.
        Router.navigateFromDrawer(this, item.itemId, -1, preferencesManager)
        return true
    }

    private fun disableNavigationItemCheckedState() {
        val menu = bottomNavigationView.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            menuItem.isCheckable = false
        }
    }

    /**
     * Rebuilds the whole bottom dot row on each call. It removes the old views, creates two new
     * gray bullet TextViews whose click listeners carry their own index, and then colors the one
     * at i purple. For i = 1, the first dot stays gray and the second turns purple. Any i outside
     * 0..1 throws ArrayIndexOutOfBoundsException.
     */
    fun setBottomIndicator(i: Int) {
        binding.filter.bottomIndicators.removeAllViews()
        for (j in bottomPageIndicators.indices) {
            bottomPageIndicators[j] = TextView(this)
            // &#8226; is the bullet character, drawn large by the 65sp text size.
            bottomPageIndicators[j]?.text = Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY)
            bottomPageIndicators[j]?.textSize = 65f
            bottomPageIndicators[j]?.setTextColor(ContextCompat.getColor(this, R.color.gray_3))
            bottomPageIndicators[j]?.setOnClickListener(PageSelectClickListenerAlt(this, j))
            binding.filter.bottomIndicators.addView(bottomPageIndicators[j])
        }
        if (bottomPageIndicators.isNotEmpty()) {
            bottomPageIndicators[i]?.setTextColor(ContextCompat.getColor(this, R.color.purple_1))
        }
    }

    /**
     * Does the same for the three step-pager dots, so i must be in 0..2. For example, i = 2 colors
     * only the last dot purple.
     */
    fun setTopIndicator(i: Int) {
        binding.filter.topIndicators.removeAllViews()
        for (j in topPageIndicators.indices) {
            topPageIndicators[j] = TextView(this)
            topPageIndicators[j]?.text = Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY)
            topPageIndicators[j]?.textSize = 65f
            topPageIndicators[j]?.setTextColor(ContextCompat.getColor(this, R.color.gray_3))
            topPageIndicators[j]?.setOnClickListener(PageSelectClickListener(this, j))
            binding.filter.topIndicators.addView(topPageIndicators[j])
        }
        if (topPageIndicators.isNotEmpty()) {
            topPageIndicators[i]?.setTextColor(ContextCompat.getColor(this, R.color.purple_1))
        }
    }

    /**
     * Builds three cards, each holding an icon, a step title and a button label. The activity is
     * given to the adapter as both the first and the third argument.
     */
    private fun populateStepPager() {
        val gridWidgets = mutableListOf<HowItWorksWidget>()
        gridWidgets.add(HowItWorksWidget(R.drawable.compass, "Elige un tipo de evento", "Ver eventos"))
        gridWidgets.add(HowItWorksWidget(R.drawable.gifts, "Selecciona cómo recibir tus regalos", "Ver planes"))
        gridWidgets.add(HowItWorksWidget(R.drawable.plus, "Comparte tu mesa y disfruta", "Crear mesa"))
        binding.filter.stepPager.adapter = StepPagerAdapter(this, gridWidgets, this)
        binding.filter.stepPager.addOnPageChangeListener(SecondaryPageChangeListener(this))
    }

    /**
     * Builds ten event tiles, six on the first page and four on the second, so the grid pager has
     * exactly the two pages that the bottom dot row expects.
     */
    private fun populateGridPager() {
        val gridWidgets = mutableListOf<HomeEventsWidget>()
        val eventos1 = mutableListOf<ColoniaItem>()
        val eventos2 = mutableListOf<ColoniaItem>()
        // Each tile stores its drawable resource id as a decimal string made from the R value, not
        // as an int.
        eventos1.add(ColoniaItem(8, "id", "Boda", "${R.drawable.event_wedding}"))
        eventos1.add(ColoniaItem(8, "id", "Baby Shower", "${R.drawable.baby_shower}"))
        eventos1.add(ColoniaItem(8, "id", "Bautizo", "${R.drawable.event_baptized}"))
        eventos1.add(ColoniaItem(8, "id", "XV Años", "${R.drawable.event_xv}"))
        eventos1.add(ColoniaItem(8, "id", "Primera Comunión", "${R.drawable.event_ht_communion}"))
        eventos1.add(ColoniaItem(8, "id", "Aniversario", "${R.drawable.event_anniversary}"))
        eventos2.add(ColoniaItem(8, "id", "Despedidas", "${R.drawable.event_farewell}"))
        eventos2.add(ColoniaItem(8, "id", "Open House", "${R.drawable.event_open_house}"))
        eventos2.add(ColoniaItem(8, "id", "Cumpleaños Adulto", "${R.drawable.event_adult_birthday}"))
        eventos2.add(ColoniaItem(8, "id", "Cumpleaños Niño", "${R.drawable.event_child_birthday}"))
        gridWidgets.add(HomeEventsWidget(eventos1))
        gridWidgets.add(HomeEventsWidget(eventos2))

        binding.filter.gridPager.adapter = GridPagerAdapter(this, gridWidgets, this)
        binding.filter.gridPager.addOnPageChangeListener(HomePageChangeListener(this))
    }

    /**
     * Like the three methods below, it takes a View so it fits the signature of a layout click
     * handler, and the view is not used.
     */
    fun goWebView(view: View) {
        Router.openWebView(this, "https://www.store.example/c/preguntas-frecuentes-mesa-regalos/index-prueba.html")
    }

    fun crearMesa(view: View) {
        LorreFenNavigator.openCreateLorreFen(this, preferencesManager)
    }

    fun miMesa(view: View) {
        LorreFenNavigator.openLorreFenMiddleware(this, preferencesManager, "")
    }

    fun buscarMesa(view: View) {
        LorreFenNavigator.openLorreFenSearch(this, preferencesManager)
    }

    fun goOpiniones(view: View) {
        LorreFenNavigator.openLorreFenReviews(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflating the menu here runs after the toolbar was set as the action bar in onCreate.
        menuInflater.inflate(R.menu.menu_main, menu)
        val searchItem = menu?.findItem(R.id.action_search)
        // The search action from the shared menu is hidden on this screen.
        searchItem?.isVisible = false
        cartMenuItem = menu?.findItem(R.id.action_cart)
        // The cast throws if the cart icon is not a LayerDrawable. The kept drawable is where
        // onResume draws the badge count.
        cartIconDrawable = cartMenuItem?.icon as LayerDrawable
        CartCounter(this, preferencesManager, apiRepository, cartIconDrawable, cartMenuItem)
            .refreshCartCounter()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Router.onBottomNavSelected(this, item.itemId, preferencesManager)
        return true
    }

    /**
     * Runs on every return to the screen. The badge is redrawn only when the stored count is not
     * "0", so a count of zero leaves the badge as it was. The address text is replaced only when a
     * non-empty default address is saved.
     */
    override fun onResume() {
        super.onResume()
        val prefs = preferencesManager
        // Fails early when the repository has not been injected
        apiRepository
        val cartCount = prefs.getString("cartCounter")
        if (cartCount != "0") {
            AppUtils.setBadgeCount(this, cartIconDrawable, cartMenuItem, cartCount)
        }
        val addressPrefs = preferencesManager
        val tvDirCp = binding.filter.toolbarBinding.bottomBar.tvDirCp
        val dirStr = addressPrefs.getString("direccionPredeterminada")
        if (dirStr != "") {
            tvDirCp.text = dirStr
        }
    }

    /** The pagers' events (a page's button): handled as onInteraction. */
    override fun send(eventName: String, payload: JSONObject) = onInteraction(eventName, payload)

    /**
     * Chooses the action from the payload's position: 2 opens the plans screen and 3 opens table
     * creation. Any other position, including 0 and 1, does nothing, and the id is ignored. getInt
     * throws JSONException when "position" is missing or is not a number.
     */
    fun onInteraction(id: String?, args: JSONObject) {
        when(args.getInt("position")){
            2 ->{
                startActivity(Intent(this, MellaVioPlanesActivity::class.java))
            }
            3 ->{
                LorreFenNavigator.openCreateLorreFen(this, preferencesManager)
            }
        }
    }
}
