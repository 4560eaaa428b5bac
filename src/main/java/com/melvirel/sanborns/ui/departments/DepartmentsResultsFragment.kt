package com.melvirel.sanborns.ui.departments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import api.network.ApiRepository
import app.address.ui.CallbackObserver
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address.ui.WishListFunctions
import app.address2.PopupDialogs
import app.address2.SnackbarHelper
import app.deeplink.Navigator
import app.departments2.ActivityResultHandler
import app.departments2.BackPressCallback
import app.departments2.FiltersClickListener
import app.departments2.LoadingStateAction
import app.departments2.ProductsResultAction
import app.departments2.ProductsSwitchListener
import app.departments2.ScrollToTopObserver
import app.departments2.SearchResultsCountAction
import app.binding.ToolbarViewHolder
import app.stats2.StatsConnectionView
import com.algolia.search.model.Attribute
import com.algolia.instantsearch.filter.state.Filters
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.algolia.search.model.filter.Filter
import app.departments2.HiltDepartmentsResultsFragment
import app.departments2.setObservers
import app.products.filter.SearchViewModel
import app.search.ui.ProductListAdapter
import com.melvirel.sanborns.R
import events.DialogEventListener
import events.EventSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import preferences.PreferencesManager

/**
 * The products of the department picked in DepartmentsFragment (the "Results" screen of the
 * departments activity): the product grid of the search view model, the express-delivery switch,
 * the filters sheet and the empty state. The department comes from the shared DepartmentsViewModel;
 * setObservers (departments2) follows its flows and the search's.
 */
class DepartmentsResultsFragment : HiltDepartmentsResultsFragment(), EventSink, DialogEventListener {

    /** The views the result handlers read. */
    class ResultsBinding(
        @JvmField val root: LinearLayout,
        @JvmField val searchQueryText: TextView,
        @JvmField val lyFiltroExpress: LinearLayout,
        @JvmField val fulfillmentCheckBox: CheckBox,
        @JvmField val filtersButton: Button,
        @JvmField val recyclerView: RecyclerView,
        @JvmField val emptyResultsView: TextView,
        @JvmField val resultsFooter: TextView
    ) {
        /** The product grid, under the name the count observer shows and hides it by. */
        @JvmField val productsRecyclerView: RecyclerView = recyclerView

        companion object {
            @JvmStatic
            fun bind(view: View): ResultsBinding {
                fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                return ResultsBinding(
                    view as LinearLayout, find(R.id.search_query_text), find(R.id.ly_filtro_express),
                    find(R.id.fulfillment_check_box), find(R.id.filters_button), find(R.id.products_recycler_view),
                    find(R.id.empty_results_view), find(R.id.results_footer)
                )
            }
        }
    }

    /** Set by FragmentInjector. */
    lateinit var sessionRepository: PreferencesManager
    lateinit var profileRepository: ApiRepository

    lateinit var viewModel: DepartmentsViewModel
    lateinit var productsViewModel: SearchViewModel
    lateinit var productsAdapter: ProductListAdapter
    lateinit var binding: ResultsBinding

    /** The loading dialog (both names are read: the flows' observer and the results' observer). */
    lateinit var loading: AlertDialog
    lateinit var loadingDialog: AlertDialog
    lateinit var infoPopup: SnackbarHelper
    lateinit var coroutineScope: CoroutineScope

    /** The login prompt of a heart tapped while signed out, and the heart and product it was for. */
    lateinit var dialogWish: Dialog
    @JvmField var wishView: ImageView? = null
    @JvmField var wishItem: String = ""

    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(0, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        val provider = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras)
        viewModel = provider[DepartmentsViewModel::class.java]
        productsViewModel = provider[SearchViewModel::class.java]
        coroutineScope = lifecycleScope
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResultsBinding.bind(inflater.inflate(R.layout.fragment_departments_results, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        loading = AlertDialog.Builder(context).apply {
            setView(layoutInflater.inflate(R.layout.custom_alert_dialog, null))
        }.let { DialogHelper.createDialog(it, 1, false) }
        loading.window?.let { WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        loadingDialog = loading
        infoPopup = SnackbarHelper(context, binding.root, null)

        productsAdapter = ProductListAdapter(context, this)
        productsAdapter.registerAdapterDataObserver(ScrollToTopObserver(this))
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = productsAdapter
        binding.fulfillmentCheckBox.setOnCheckedChangeListener(ProductsSwitchListener(this))
        binding.filtersButton.setOnClickListener(FiltersClickListener(this))
        // The search's hit count reaches the footer ("n resultados") and the count state that
        // switches between the grid and the empty view.
        val statsConnection = StatsConnectionView<String>(productsViewModel.statsConnector.viewModel,
            ToolbarViewHolder(binding.resultsFooter), SearchResultsCountAction(this))
        productsViewModel.connectionHandler += statsConnection
        // A change of the filters (the sheet's switches, brands, price) loads the product pages again.
        val reload: (Filters) -> Unit = { productsViewModel.paginator.invalidate() }
        productsViewModel.filterState.filters.subscribe(reload)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                productsViewModel.filterState.filters.unsubscribe(reload)
                statsConnection.disconnect()
            }
        })
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))

        // The header's back button pops this screen while it is the current one.
        viewModel.currentScreen = "Results"
        productsViewModel.hits.observe(viewLifecycleOwner, CallbackObserver(LoadingStateAction(this)))
        viewLifecycleOwner.lifecycleScope.launch { setObservers() }
        // Each page set of the search becomes a success state of hits (ProductsResultAction),
        // which LoadingStateAction hands to the product grid.
        viewLifecycleOwner.lifecycleScope.launch {
            productsViewModel.paginator.flow.collectLatest { ProductsResultAction(this@DepartmentsResultsFragment).invoke(it) }
        }
    }

    /**
     * Shows the products of one department: the department becomes the search's category and the
     * header shows its name with the back button.
     */
    fun loadProductsForDepartment(id: String, name: String) {
        viewModel.categoryName.value = name
        (activity as? DepartmentsView)?.showTitle(name, true)
        binding.searchQueryText.text = name
        if (!productsViewModel.categories.contains(name)) {
            productsViewModel.categories.add(name)
        }
        // The search keeps the products of that category: a top department by its name
        // (lvl0), one of its children by its path "Department > Child" (lvl1).
        val parent = viewModel.search.value
        val facet = if (parent.isEmpty() || parent == name) Filter.Facet(productsViewModel.categoryAttribute, name)
            else Filter.Facet(Attribute("hirerarchical_category.lvl1"), "$parent > $name")
        productsViewModel.filterState.notify {
            clear(productsViewModel.categoryGroup)
            add(productsViewModel.categoryGroup, facet)
        }
        productsViewModel.mutableSelectedCategories.value = productsViewModel.categories
        productsViewModel.loadFacets()
        productsViewModel.updateFilterCount()
    }

    /** Adds the product to the wish list, the heart turning full; used again after the login. */
    fun addToWishList(heart: ImageView, productId: String) {
        heart.tag = "favorito"
        heart.setImageResource(R.drawable.ic_heart_red)
        val body = WishListFunctions.buildWishListBody(productId, sessionRepository)
        WishListFunctions.addProductToWishListSnack(body, requireActivity(), binding.root, this,
            sessionRepository, profileRepository, false)
    }

    override fun send(eventName: String, payload: JSONObject) {
        when (eventName) {
            "product" -> Navigator.Router.openDetalleProducto(requireContext(), payload.getString("idProducto"))
            "wishListProduct" -> {
                val heart = payload.get("heart") as ImageView
                val productId = payload.getString("idProducto")
                wishView = heart
                wishItem = productId
                if (Navigator.Router.isLoggedIn(sessionRepository)) {
                    addToWishList(heart, productId)
                } else {
                    PopupDialogs.showLoginPrompt(requireContext(), 0, this)
                }
            }
        }
    }

    /** The login prompt's button: sign in, and on return add the pending product. */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, dialogId: Int, buttonIndex: Int) {
        dialogWish = dialog
        Navigator.Router.launchAuthenticatedForResult(requireActivity(), loginLauncher)
    }
}
