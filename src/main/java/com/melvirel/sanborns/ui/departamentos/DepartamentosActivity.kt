/*
 * Shows one level of a department tree and lets the user drill down through it. In onCreate, a
 * zero "viewComing" extra selects the top level, fetched through the view model and parsed by
 * loadDepartamentos. A nonzero value selects a child level that arrives as the "childs" extra.
 * Either way, visible entries are rebuilt into viewModel.items, which the adapter displays. A
 * selection returns through send and opens either another instance of this activity for the
 * children or the search results screen for a leaf; bottom navigation and toolbar menu clicks go
 * to Navigator.Router.
 */
package com.melvirel.sanborns.ui.departamentos

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelLazy
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.AppUtils
import app.address2.SnackbarHelper
import app.binding2.CoordinatorDrawerBinding
import app.deeplink.Navigator
import app.departments.DepartmentsAdapter
import app.departments.InjectableActivity
import app.model.DepartmentModel
import api.network.ApiRepository
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.Gson
import events.EventSink
import androidx.lifecycle.liveData
import preferences.PreferencesManager
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class DepartamentosActivity : InjectableActivity(), NavigationBarView.OnItemSelectedListener, EventSink {
    private lateinit var binding: CoordinatorDrawerBinding
    @Inject
    lateinit var apiRepository: ApiRepository
    private lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Zero means the top-level list; any other value means nameChild and childs were filled from
     * the intent.
     */
    private var viewComing = 0
    private var nameChild: String = ""
    private lateinit var childs: ArrayList<DepartmentModel>
    private var cartMenuItem: MenuItem? = null
    lateinit var dialog: androidx.appcompat.app.AlertDialog
    lateinit var snackbarHelper: SnackbarHelper
    /**
     * Scoped to this activity's own ViewModelStore, so each drill-down instance keeps its own
     * items list.
     */
    private val viewModelDelegate = ViewModelLazy(
        DepartamentosViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )
    private val viewModel: DepartamentosViewModel
        get() = viewModelDelegate.value


    private lateinit var departamentosAdapter: DepartmentsAdapter
    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * The departments tab id, checked in the bottom bar and passed to the router as the current
     * screen.
     */
    private val selectedItemId = R.id.nav_departamentos

    /** The department list of a load result, under the name DepartmentsStateHandler calls. */
    fun showDepartments(response: JSONArray) = loadDepartamentos(response)

    /**
     * Turns each JSON object into a DepartmentModel, parsing its nested "children" array with
     * Gson. For example, three objects with visible 1, 0 and 1, where the third has external_id
     * "16720", yield one entry.
     */
    fun loadDepartamentos(response: JSONArray) {
        // Cleared first so that a repeated load replaces the list instead of appending duplicates.
        viewModel.items.clear()
        val gson = Gson()

        for (i in 0 until response.length()) {
            val item = response.getJSONObject(i)

            val id: String = item.getString("external_id")
            val _id: String = item.getString("id")
            val name: String = item.getString("name")
            val icon: String = item.getString("icon")
            val visible: Int = item.getInt("visible")
            val childArray = item.getJSONArray("children")

            // Los hijos anidados se convierten con Gson
            val itemChilds = gson.fromJson(
                childArray.toString(),
                Array<DepartmentModel>::class.java
            ).toList()

            // The constructor takes "id" first and "external_id" second, the same order used when
            // rebuilding children in onCreate.
            val _item = DepartmentModel(_id, id, name, icon, visible, itemChilds)
            if (visible == 1 && id != "16720") {
                viewModel.items.add(_item)
            }
        }
        // The whole list is replaced, so the adapter is told to redraw every row.
        departamentosAdapter.apply {
            items = viewModel.items
            notifyDataSetChanged()
        }
    }

    /**
     * Returning true marks the tapped bottom-bar item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here
        Navigator.Router.navigateFromDrawer(
            this,
            item.itemId,
            selectedItemId,
            preferencesManager,
        )
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CoordinatorDrawerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // This must run before the title and list are chosen below, since both depend on it.
        viewComing = intent.getIntExtra("viewComing", 0)
        if (viewComing != 0) {

            nameChild = intent.getStringExtra("nameChild").orEmpty()
            // A nonzero viewComing requires this extra; the unchecked cast throws if it is absent.
            childs = intent.getSerializableExtra("childs") as ArrayList<DepartmentModel>
        }

        val toolbar = binding.contentPanel.footer.toolbar
        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu place the cart
        // item in it.
        setSupportActionBar(toolbar)

        binding.contentPanel.footer.titleText.text =
            if (viewComing != 0) nameChild else "Departamentos"
        binding.contentPanel.footer.icon.visibility = View.GONE

        bottomNavigationView = binding.appBar.bottomNavView as BottomNavigationView
        bottomNavigationView.setOnItemSelectedListener(this)

        val menu = bottomNavigationView.menu

        // Checks only the first item whose id matches the departments tab, then stops.
        for (idx in 0 until menu.size()) {
            val item = menu.getItem(idx)
            if (item.itemId == selectedItemId) {
                item.isChecked = true
                break
            }
        }

        departamentosAdapter = DepartmentsAdapter(this, this)
        binding.contentPanel.recyclerView.adapter = departamentosAdapter

        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(R.layout.heavy_loading_indicator, null)
        builder.setView(customView)
        // The loading dialog is built once here, using the heavy_loading_indicator layout.
        dialog = DialogHelper.createDialog(builder, 1, false)

        // A transparent window background leaves only the custom indicator view visible.
        dialog.window?.let {
            WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }


        snackbarHelper = SnackbarHelper(
            this,
            binding.root,
            null
        )

        if (viewComing == 0) {
            val model = viewModel
            // The block starts once the activity's lifecycle is active, and the emitted array is
            // parsed on the main thread.
            liveData {
                emit(model.getDepartamentos())
            }.observe(this) { departments ->
                loadDepartamentos(departments)
            }
        } else {
            // Child levels are filtered only by visible == 1, with no external id exclusion, and
            // keep their nested children for further drill-down.
            viewModel.items.clear()
            for (m in childs) {
                val id: String = m.externalId
                val _id: String = m.id
                val name: String = m.name
                val icon: String = m.icon
                val visible: Int = m.visible
                val childArray = m.children
                val _item = DepartmentModel(_id, id, name, icon, visible, childArray)
                if (m.visible == 1) {
                    viewModel.items.add(_item)
                }
            }
            departamentosAdapter.apply {
                items = viewModel.items
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.cart_counter, menu)
        cartMenuItem = menu?.findItem(R.id.action_shopping_cart)
        // This requires the cart menu icon to be a LayerDrawable so that AppUtils can draw the
        // count badge on it.
        val layerDrawable = cartMenuItem?.icon as LayerDrawable

        val cartCounter = preferencesManager.getString("cartCounter")
            .toString()
        // The badge is set only when the stored counter string is not "0".
        if (cartCounter != "0") {
            AppUtils.setBadgeCount(
                context = this,
                icon = layerDrawable,
                menuItem = cartMenuItem,
                count = cartCounter,
            )
        }

        return true
    }

    /**
     * Every item id is routed to Navigator.Router and reported as handled, so the default super
     * handling never runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        else -> {
            Navigator.Router.onBottomNavSelected(
                this,
                item.itemId,
                preferencesManager,
            )
            true
        }
    }

    /**
     * Only "departamentoSelected" is acted on; any other event name is ignored.
     */
    override fun send(eventName: String, json: JSONObject) {
        when (eventName) {
            "departamentoSelected" -> {
                val id = json.getString("id")
                val nameChild = json.getString("nameChild")
                // The list is cast directly from the event's JSONObject and passed on unchanged as
                // the "childs" extra that onCreate reads back.
                val childsArray = json.get("model") as ArrayList<DepartmentModel>
                // A department with children opens another instance of this activity stacked above
                // the current one. For example, one with three children opens a screen titled
                // nameChild that lists whichever of the three are visible.
                if (childsArray.isNotEmpty()) {
                    val intent = Intent(
                        this,
                        DepartamentosActivity::class.java,
                    ).apply {
                        putExtra(
                            "viewComing",
                            1,
                        )
                        putExtra(
                            "nameChild",
                            nameChild,
                        )
                        putExtra(
                            "childs",
                            childsArray,
                        )
                    }
                    startActivity(intent)
                } else {
                    // A department with no children is a leaf, so its "id" and name go to the
                    // search results screen instead.
                    val intent = Intent(
                        this,
                        BuscadorResultadosAnteaterActivity::class.java,
                    ).apply {
                        putExtra(
                            "viewComing",
                            1,
                        )
                        putExtra(
                            "idComingView",
                            id,
                        )
                        putExtra(
                            "nameCategoria",
                            nameChild,
                        )
                        putExtra(
                            "uri",
                            "",
                        )
                    }
                    startActivity(intent)
                }
            }
        }
    }
}
