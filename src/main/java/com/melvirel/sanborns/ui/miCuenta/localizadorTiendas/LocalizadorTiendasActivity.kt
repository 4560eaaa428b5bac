/*
 * Runs a two-tab store locator: a map of nearby stores and a store listing, which can only be
 * switched through the tabs because swiping is off. onCreate builds the layout, the loading dialog
 * and the snackbar helper, attaches the pager to the tabs, and starts the first store load, whose
 * result goes to StoresLoadObserver. showStores hands the JSON to the view model and puts one
 * marker per place on the map fragment. The menu shows only the cart with a badge, and a granted
 * result for request code 1 is passed to the map fragment.
 */
package com.melvirel.sanborns.ui.miCuenta.localizadorTiendas

import adapters.TabPagerAdapter
import android.annotation.SuppressLint
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.melvirel.sanborns.R
import com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayoutMediator
import app.binding2.TabViewPagerBinding
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import javax.inject.Inject
import app.network.buildLiveData
import app.di.ErrorReporter
import app.deeplink.Navigator
import api.network.ApiRepository
import org.json.JSONArray
import preferences.PreferencesManager
import ui.Features
import app.ui.common.HiltBaseActivity
import ui.NearbyStoresFragment
import app.ui.common.StoresLoadObserver
import app.ui.common.TabConfigureCallback
import app.address2.AppUtils
import app.address2.SnackbarHelper

class LocalizadorTiendasActivity : HiltBaseActivity() {
    private val viewModel: LocalizadorTiendasViewModel by viewModels()

    /**
     * Assigned in onCreate through dialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loading: AlertDialog
    // This screen's own name for the field above, which the listeners read under that name.
    var dialog: AlertDialog
        get() = loading
        set(value) { loading = value }
    lateinit var binding: TabViewPagerBinding
    lateinit var customSnack: SnackbarHelper
    // This screen's own name for the field above, which the listeners read under that name.
    var snackbarHelper: SnackbarHelper
        get() = customSnack
        set(value) { customSnack = value }

    /**
     * Created in onCreate; showStores and onRequestPermissionsResult both use it, so they need
     * onCreate to have run first.
     */
    lateinit var localizadorTiendasCercanasFragment: NearbyStoresFragment
    lateinit var localizadorTiendasListadoFragment: Features

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var apiRepository: ApiRepository

    /**
     * Stays null until onCreateOptionsMenu finds the cart item.
     */
    var cartMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabViewPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(binding.footerBinding.toolbar)
        binding.footerBinding.titleText.text = "Localizador de tiendas"
        binding.footerBinding.icon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val loadingDialog = DialogHelper.createDialog(
            AlertDialog.Builder(this)
                .setView((getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_loading, null)),
            1,
            false,
        )
        // The background is set only when the dialog has a window.
        loadingDialog.window?.let { WindowUtils.setWindowBackgroundColor(0, it) }
        dialog = loadingDialog

        snackbarHelper = SnackbarHelper(this, binding.root, null)

        localizadorTiendasCercanasFragment = NearbyStoresFragment()
        localizadorTiendasListadoFragment = Features()

        val adapter = TabPagerAdapter(this)
        // Fragments and titles are parallel lists, so each pair must be added in the same order:
        // index 0 is the nearby map and index 1 is the listing.
        adapter.fragments.add(localizadorTiendasCercanasFragment)
        adapter.titles.add("Tiendas cercanas")
        adapter.fragments.add(localizadorTiendasListadoFragment)
        adapter.titles.add("Listado")

        // Turns off swiping; selecting a tab still changes the page through the mediator.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = DEFAULT_INDEX
        // Attached only after the adapter is set, because TabLayoutMediator.attach throws when the
        // pager has no adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigureCallback(adapter)).attach()

        // First load of the stores; results are handled by the observer.
        val model = viewModel
        buildLiveData { model.loadStores() }.observe(this, Observer(StoresLoadObserver(this)))
    }

    /** The screen's toolbar becomes its action bar. */
    fun setupToolbar(toolbar: androidx.appcompat.widget.Toolbar) = setSupportActionBar(toolbar)

    /** Populates the listing tab, then adds a map marker per store tagged with its index. */
    fun showStores(storesJson: JSONArray) {
        // The JSON is stored on the view model before parseStores(1) runs, so parsing and marker
        // placement follow the same order.
        viewModel.storesJson = storesJson
        viewModel.parseStores(1)
        // Reads places from the fragment's own view model, not this activity's. Each marker's tag
        // is the place's list index, so the third place gets tag 2.
        for ((index, place) in localizadorTiendasCercanasFragment.viewModel.places.withIndex()) {
            try {
                val coordinate = LatLng(place.latitude.toDouble(), place.longitude.toDouble())
                localizadorTiendasCercanasFragment.mMap.addMarker(
                    MarkerOptions()
                        .position(coordinate)
                        .title(place.name)
                        .icon(NearbyStoresFragment.markerIcon(localizadorTiendasCercanasFragment.requireContext())),
                )?.tag = index
            } catch (e: Throwable) {
                ErrorReporter.report(e, e)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.cart_only_menu, menu)
        cartMenuItem = menu?.findItem(R.id.action_cart)
        menu?.findItem(R.id.action_search)?.isVisible = false
        // Needs a cart item whose icon is a LayerDrawable; if the item or icon is missing, the
        // cast throws.
        val cartIcon = cartMenuItem?.icon as LayerDrawable
        val preferences = preferencesManager
        // Fails early when the repository has not been injected.
        apiRepository
        val cartCounter = preferences.getString("cartCounter")
        // The badge is drawn only for counts other than "0": "3" shows a badge, while "0" leaves
        // the plain icon.
        if (cartCounter != "0") {
            AppUtils.setBadgeCount(this, cartIcon, cartMenuItem, cartCounter)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item is passed to Navigator and reported as handled.
        Navigator.onMenuItemSelected(this, item.itemId, preferencesManager)
        return true
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first result is checked; an empty array, as from a cancelled request, is
        // ignored.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
            localizadorTiendasCercanasFragment.onPermissionGranted()
        }
    }

    companion object {
        /**
         * Opens the pager on the nearby-stores tab.
         */
        const val DEFAULT_INDEX = 0
        /** Code that the store locator's listeners read (app.ui.common). */
        const val REQUEST_CODE = 0
    }
}
