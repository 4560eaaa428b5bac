/*
 * Shows the user's orders as a paged list, with a date filter dialog, a cart badge in the toolbar
 * and a bottom navigation bar. A scroll to the end of the list, a filter pick or the button asks
 * the view model for a page. The view model's loadRequests event then calls loadOrders, which
 * observes getPedidos and posts a 200 body to ParseOrdersRunnable on the RecyclerView. isLoading,
 * currentPage and viewModel.tab are the shared paging state: they move forward together when a
 * page is requested and back together in stopLoadingMore when that page fails. Orders are first
 * requested from hideLoading, one of the SSO refresh callbacks, and dismiss retries that refresh
 * up to three times before opening the general error screen.
 */
package com.melvirel.sanborns.ui.miCuenta.pedidos

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.StringListAdapter
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.AppUtils
import app.address2.SnackbarHelper
import app.binding2.CoordinatorBinding2
import app.binding2.ListWithHeaderBinding2
import app.deeplink.NavigationHelper
import app.deeplink.Navigator.Router
import app.model.OrderSummary
import app.pedidos.injection.AddLoadingItemRunnable
import app.pedidos.injection.OrderAdapter
import app.pedidos.injection.ParseOrdersRunnable
import preferences.PreferencesManager
import app.sso.SSOUtils
import app.sso.SSOUtils.SsoRefreshViewAction
import app.network.JsonParser
import api.ApiResult as Resource
import api.network.ApiRepository
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import events.EventSink
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class PedidosActivity : app.pedidos.injection.HiltPedidosActivityBase(), com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, SsoRefreshViewAction, EventSink {

    @get:JvmName("viewModelOfScreen")
    private val viewModel: PedidosViewModel by viewModels()

    /**
     * Hilt fills this and apiRepository during super.onCreate, so both are ready by the time
     * SSOUtils is built further down.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var apiRepository: ApiRepository

    private lateinit var customSnack: SnackbarHelper
    lateinit var binding: CoordinatorBinding2
    private var cartMenuItem: MenuItem? = null
    private lateinit var bottomNavigationView: BottomNavigationView
    private var cartIcon: LayerDrawable? = null
    /**
     * Set when a next page is requested, and no further page is asked for while it is true;
     * stopLoadingMore clears it when that page fails.
     */
    @JvmField var isLoadingMore = false
    // This screen's own name for the field above, which the listeners read under that name.
    private var isLoading: Boolean
        get() = isLoadingMore
        set(value) { isLoadingMore = value }
    private var totalPages = 0
    /**
     * Set only by a 404 with no date filter; it turns the shared button into a link to home.
     */
    @JvmField var showStartShopping = false
    private var isAlreadyTracked = false
    lateinit var dialogFiltros: Dialog
    /**
     * How many times dismiss has restarted the SSO refresh view.
     */
    var retryCount = 0
    private lateinit var ssoUtils: SSOUtils
    lateinit var layoutManager: LinearLayoutManager
    // The paging state that PedidosScrollListener keeps on this screen.
    @JvmField var isScrolling = false
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    lateinit var pedidosAdapter: OrderAdapter
    lateinit var loading: AlertDialog
    /**
     * The page number sent to loadMoreItems: 0 after a filter pick or a reload, one more for each
     * page requested and one less when that page fails.
     */
    private var currentPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CoordinatorBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.contentBinding.headerBinding.toolbar)
        binding.contentBinding.headerBinding.titleText.text = "Mis pedidos"
        binding.contentBinding.headerBinding.icon.visibility = View.GONE
        bottomNavigationView = binding.appBarBinding.bottomNavView
        bottomNavigationView.setOnItemSelectedListener(this)
        // Desmarca todos los items
        val menu = bottomNavigationView.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            menuItem.isCheckable = false
        }

        pedidosAdapter = OrderAdapter(this, this)
        layoutManager = LinearLayoutManager(this)
        binding.contentBinding.recyclerView.layoutManager = layoutManager
        binding.contentBinding.recyclerView.adapter = pedidosAdapter
        binding.contentBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // These locals shadow the fields of the same names, which this listener leaves
                // unchanged. Example: 5 rows on screen starting at position 15 of 20 gives 5 + 15
                // >= 20, so the next page is requested.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                //check for scroll down
                if (dy > 0) {
                if (!isLoading && viewModel.tab < viewModel.page) {
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        // As PedidosScrollListener: one request at a time, none past the last page.
                        viewModel.tab++
                        isLoading = true
                        currentPage += 1
                        viewModel.loadMoreItems(currentPage.toString())
                    }
                }

            }
        }})

        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.loading_dialog, null)
        builder.setView(dialogView)

        // The loading dialog is built once here and shown before the first request; each response
        // and showLoading dismiss it.
        loading = DialogHelper.createDialog(builder, 1, false)

        // Para establecer el color de fondo de la ventana
        loading.window?.let { window ->
            WindowUtils.setWindowBackgroundColor(0, window)
        }

        customSnack = SnackbarHelper(this, binding.root, null)
        ssoUtils = SSOUtils(this, preferencesManager, apiRepository)
        // This activity is passed as its own SsoRefreshViewAction, so the refresh view answers
        // through hideLoading, showLoading and dismiss below.
        ssoUtils.showSsoRefreshView(this)
        loading.show()
        // Each page asked for (a filter picked, "Ver más", the end of the list) is loaded here.
        viewModel.loadRequests.observe(this) { loadOrders() }

        // The picked label is passed as the filter argument to loadOrdersList. Row 2, "Últimos 30
        // días", starts selected through setSelected(2).
        val items = ArrayList<String>()
        items.add("Ver todos los pedidos")
        items.add("Últimos 7 días")
        items.add("Últimos 30 días")
        items.add("Últimos 6 meses")
        items.add("Último año")

        val bindingPopup = ListWithHeaderBinding2.inflate(LayoutInflater.from(this))

        dialogFiltros = Dialog(this)
        dialogFiltros.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogFiltros.setContentView(bindingPopup.root)
        bindingPopup.footerText.text = "Filtrar por:"
        val adapter = StringListAdapter(this, items)
        val listView = bindingPopup.listView
        listView.adapter = adapter
        adapter.setSelected(2)
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                adapter.setSelected(position)
                dialogFiltros.dismiss()
                binding.contentBinding.button.text = "Ver más"
                binding.contentBinding.button.visibility = View.VISIBLE
                viewModel.clean()
                // toMutableList makes a new list, so the adapter does not hold the same list
                // object that the view model clears and refills.
                val duplicateList: MutableList<OrderSummary?> =
                    viewModel.ordersAdapterList.toMutableList()
                pedidosAdapter.modifyList(duplicateList)
                currentPage = 0
                // Loads page 0 with the picked label; the "Ver más" button shown above drops back
                // to all orders.
                viewModel.loadOrdersList(0.toString(), items[position])
            }

        // "Comenzar a comprar" (no orders at all) opens home and closes this screen. Otherwise, like
        // the filter handler, this clears the view model's list and resets currentPage, then
        // reloads page 0 with no date filter.
        binding.contentBinding.button.setOnClickListener {
            if (showStartShopping) {
                Router.openHome(this, false, true, 0)
                return@setOnClickListener
            }
            viewModel.clean()
            val duplicateList: MutableList<OrderSummary?> =
                viewModel.ordersAdapterList.toMutableList()
            pedidosAdapter.modifyList(duplicateList)
            binding.contentBinding.button.visibility = View.GONE
            currentPage = 0
            viewModel.loadOrdersList(0.toString(), "Ver todos los pedidos")
        }
    }

    /** A next page that did not load: its loading row goes, and the next scroll asks for it again. */
    private fun stopLoadingMore() {
        // Returns early unless a next page was in flight, so a failed first page leaves the
        // counters and the list as they are.
        if (!isLoading) return
        isLoading = false
        viewModel.tab--
        currentPage -= 1
        // Guarded because removeAt on an empty list would be given index -1 and throw.
        if (viewModel.orders.isNotEmpty()) viewModel.orders.removeAt(viewModel.orders.size - 1)
        pedidosAdapter.modifyList(viewModel.ordersAdapterList.toMutableList())
    }

    /** The orders' state, as the listeners read it. */
    fun getViewModel(): PedidosViewModel = viewModel

    fun loadOrders() {
        // The loading row is added only below orders already shown; the first page relies on the
        // loading dialog instead.
        if (viewModel.ordersAdapterList.isNotEmpty()) {
            binding.contentBinding.recyclerView.post(AddLoadingItemRunnable(this))
        }
        // Requests with the view model's current filtro and observes the result with this activity
        // as lifecycle owner.
        viewModel.getPedidos(viewModel.filtro).observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    loading.dismiss()
                    // Only a 200 body is parsed; any other success code closes the loader and
                    // allows further page requests.
                    if (resource.code == 200) {
                        val responseBody = resource.data
                        if (responseBody != null) {
                            // The parsing is posted to the RecyclerView and runs later on the UI
                            // thread, so runCatching only covers the post call itself and not the
                            // parsing.
                            val json = JsonParser.parse(responseBody.string())
                            runCatching {
                                binding.contentBinding.recyclerView.post(ParseOrdersRunnable(this, json))
                            }
                        }
                    } else {
                        stopLoadingMore()
                    }
                }
                Resource.Status.ERROR -> {
                    loading.dismiss()
                    stopLoadingMore()
                    // A 404 replaces the list with the empty layout and a message for the current
                    // filtro. Example: filtro "30" shows the 30-day text and keeps the filter
                    // card, while filtro "" also hides that card and offers "Comenzar a comprar".
                    if (resource.code == 404) {
                        if (viewModel.filtro == "") {
                            binding.contentBinding.cardView.visibility = View.GONE
                        }
                        binding.contentBinding.recyclerView.visibility = View.GONE
                        binding.contentBinding.emptyLayout.visibility = View.VISIBLE
                        val message = when (viewModel.filtro) {
                            "" -> {
                                showStartShopping = true
                                "Actualmente no cuentas con ningún pedido"
                            }
                            "7" -> "No tienes pedidos de los últimos 7 días"
                            "30" -> "No tienes pedidos de los últimos 30 días"
                            "180" -> "No tienes pedidos de los últimos 6 meses"
                            "360" -> "No tienes pedidos de los últimos 12 meses"
                            else -> "Actualmente no cuentas con ningún pedido"
                        }
                        binding.contentBinding.emptyText.text = message
                        if (showStartShopping) {
                            binding.contentBinding.button.text = "Comenzar a comprar"
                            binding.contentBinding.button.visibility = View.VISIBLE
                        }
                    } else {
                        // Any other error leaves the screen as it is and only shows a snackbar.
                        customSnack.showMessage("Intentalo más tarde", 0)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.top_navigation, menu)
        // Obtén el MenuItem del ícono del carrito de compras
        cartMenuItem = menu?.findItem(R.id.navigation_cart)
        cartIcon = cartMenuItem?.icon as LayerDrawable
        val cartCounter = this.preferencesManager.getString("cartCounter")
        // A stored counter of "0" draws no badge; any other value is drawn on the cart icon.
        if (!cartCounter.equals("0"))
            AppUtils.setBadgeCount(
                this,
                cartIcon,
                cartMenuItem,
                cartCounter
            )
        return true
    }

    /**
     * Every toolbar item, the cart included, is routed by Router and reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        Router.onBottomNavSelected(this, itemId, preferencesManager)
        return true
    }

    /**
     * Dismisses the dialog first, then hands navigation to NavigationHelper.
     */
    override fun showLoading() {
        loading.dismiss()
        NavigationHelper.navigate(this, preferencesManager, true)
    }

    /**
     * The dialog was built once in onCreate, so the row picked last stays marked each time it
     * opens again.
     */
    fun showFiltros(view: View) {
        dialogFiltros.show()
    }

    /**
     * Calls loadOrders, which requests the first page of orders.
     */
    override fun hideLoading() {
        this.loadOrders()
    }

    /**
     * Bottom bar taps are routed through Router.navigateFromDrawer. Because onCreate made every
     * item non-checkable, none of them stays marked.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Router.navigateFromDrawer(this, item.itemId, -1, preferencesManager)
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * retryCount values 0, 1 and 2 each restart the refresh view, so the fourth call dismisses the
     * loader and opens GeneralErrorActivity with condition false.
     */
    override fun dismiss() {
        if (retryCount < 3) {
            retryCount++
            ssoUtils.showSsoRefreshView(this)
        } else {
            // Handle failure case
            loading.dismiss()
            val intent = Intent(this, GeneralErrorActivity::class.java)
            intent.putExtra("condition", false)
            startActivity(intent)
        }
    }

    override fun send(tag: String?, data: JSONObject) {
    }
}
