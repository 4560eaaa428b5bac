/*
 * Runs the store-pickup step of checkout for the product passed in the intent. onCreate connects
 * the pickup handlers to the view model's LiveData and to the buttons, then passes this activity
 * to SSOUtils, which calls back into showLoading, hideLoading or dismiss. hideLoading sends the
 * client, product, SKU, branch and token to the view model. loadStores asks the view model for
 * branches, and showStores fills both the list and the picker from them. A tiendaSelected event
 * passed to send records the chosen store and pickup in the view model.
 */
package com.melvirel.sanborns.ui.caja.recogeTienda

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.lifecycle.observe
import app.checkout.pickup.AddressClickListener
import app.checkout.pickup.CheckoutClickListener
import app.checkout.pickup.PickupBaseActivity
import app.checkout.pickup.PickupCheckedChangeListener
import app.checkout.pickup.PickupClickListener
import app.checkout.pickup.PickupLoadingHandler
import app.checkout.pickup.PickupStateHandler
import app.checkout.pickup.StoreClickListener
import app.checkout.pickup.StoreInfoHandler
import app.checkout.pickup.StoreItemClickListener
import app.checkout.pickup.StoresHandler
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.binding2.CajaRecogeTiendaBinding
import app.binding2.ListViewBinding
import app.sso.SSOUtils
import app.ui.adapter.StoreAdapter
import api.network.ApiRepository
import events.EventSink
import preferences.PreferencesManager
import org.json.JSONObject
import javax.inject.Inject
import com.melvirel.sanborns.R
import app.model.AltModel
import app.model.SelectedProduct
import com.melvirel.sanborns.ui.caja.recogeTienda.viewModels.CajaRecogeTiendaViewModel
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity

class CajaRecogeTiendaActivity : PickupBaseActivity(), EventSink, SSOUtils.SsoRefreshViewAction {
    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var apiRepository: ApiRepository
    private lateinit var ssoUtils: SSOUtils
    lateinit var binding: CajaRecogeTiendaBinding
    private lateinit var productSelected: SelectedProduct
    /**
     * Without this rename, the delegated property's getter and getViewModel() would both compile
     * to a JVM method named getViewModel and clash.
     */
    @get:JvmName("viewModelDelegate") // the public getter below carries the plain name
    private val viewModel by viewModels<CajaRecogeTiendaViewModel>()

    /** The pickup view model, as the pickup handlers read it. */
    fun getViewModel(): CajaRecogeTiendaViewModel = viewModel
    /**
     * Holds the branches in the order of storeNames, so a picker position indexes both lists
     * alike.
     */
    private lateinit var stores: List<AltModel>
    private lateinit var storeAdapter: StoreAdapter
    private lateinit var storeDialog: AlertDialog

    /** The loading dialog (the same one as storeDialog), as the pickup handlers read it. */
    lateinit var loading: AlertDialog
    @JvmField val pickupPayload = JSONObject()
    /**
     * Shared with every picker built by showTiendas, so the picker shows whatever showStores last
     * wrote here.
     */
    private val storeNames: ArrayList<String> = ArrayList()
    private companion object {
        private const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CajaRecogeTiendaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the extra is missing or of another type, so callers must put a
        // SelectedProduct under this key.
        productSelected = intent.getSerializableExtra("productSelected") as SelectedProduct
        // Each handler gets this activity, and all three observe with this activity as lifecycle
        // owner.
        viewModel.storeInfo.observe(this, StoreInfoHandler(this))
        viewModel.storeSearch.observe(this, PickupStateHandler(this))
        viewModel.pickup.observe(this, PickupLoadingHandler(this))
        binding.header.titleText.text = "Dirección de recopilación"
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val storeDialogView = inflater.inflate(R.layout.dialog_tiendas, null)
        dialogBuilder.setView(storeDialogView)
        storeDialog = DialogHelper.createDialog(dialogBuilder, 1, false)
        loading = storeDialog
        storeDialog.window?.let { WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }

        ssoUtils = SSOUtils(this, preferencesManager, apiRepository)

        binding.header.icon.setOnClickListener(PickupClickListener(this, 0))
        val radioListener = CheckoutClickListener(DEFAULT_POSITION, this)
        // The pickup radio and the address card share one listener instance.
        binding.radioPickup.setOnClickListener(radioListener)
        binding.cardAddress.setOnClickListener(radioListener)
        binding.radioAddress.setOnCheckedChangeListener(PickupCheckedChangeListener(this))
        binding.cardPickup.setOnClickListener(AddressClickListener(0, this))
        binding.button.setOnClickListener(StoreClickListener(0, this))
        binding.submitButton.setOnClickListener(StoreClickListener(1, this))
        storeAdapter = StoreAdapter(this, this, true)
        binding.recyclerView.adapter = storeAdapter
        // This runs after productSelected and the observers are set, and hideLoading reads them.
        ssoUtils.showSsoRefreshView(this)
    }

    fun loadStores() {
        binding.title.text = "Seleccionar tienda"
        binding.loadingLayout.visibility = View.VISIBLE
        // Each call observes whatever stores() returns with a new StoresHandler.
        viewModel.stores().observe(this, StoresHandler(this))
    }

    /**
     * Starts GeneralErrorActivity with condition true and closes this screen, just as dismiss
     * does.
     */
    override fun showLoading() {
        val intent = Intent(this, GeneralErrorActivity::class.java)
        intent.putExtra("condition", true)
        startActivity(intent)
        finish()
    }

    /**
     * Both values are read from preferences at call time, so a refreshed token is picked up here.
     */
    override fun hideLoading() {
        val idCliente = preferencesManager.getString("idUser")
        val token = preferencesManager.getString("access_token")
        // Request the pickup info of the selected product at its branch
        val payload = JSONObject().apply {
            put("cliente", idCliente)
            put("producto", productSelected.productId)
            put("skuHijo", productSelected.sku)
            put("sucursal", productSelected.store.id)
            put("token", token)
        }
        // The request happens only by setting this source; nothing is sent directly from here.
        viewModel.storeInfoSource.value = payload
    }

    override fun dismiss() {
        val intent = Intent(this, GeneralErrorActivity::class.java)
        intent.putExtra("condition", true)
        startActivity(intent)
        finish()
    }

    override fun send(name: String?, payload: JSONObject) {
        // A store was picked from the list
        if (name == "tiendaSelected") {
            binding.radioGroup.clearCheck()
            // getString throws JSONException when id is absent; clearCheck has already run by
            // then, but the view model is left unchanged.
            val id = payload.getString("id")
            viewModel.selectedStore = id
            // The pickup being registered; PickupLoadingHandler resets it once the checkout goes on.
            viewModel.pickupState.value = payload
            // The same JSONObject instance goes to both pickupState and pickupSource, so a change
            // made through one is seen through the other.
            viewModel.pickupSource.value = payload
        }
    }

    /** Shows the branches of the list request in the list and in the picker (StoresHandler). */
    fun showStores(list: List<AltModel>) {
        stores = list
        storeNames.clear()
        // A null name becomes an empty string so that positions stay aligned; for branches [A,
        // unnamed, C] the names are ["A", "", "C"].
        list.forEach { storeNames.add(it.name ?: "") }
        // notifyDataSetChanged redraws the whole list, since the adapter is given no finer change.
        storeAdapter.altItems = list
        storeAdapter.notifyDataSetChanged()
    }

    /** The branch at a position of the picker, or null before the list has loaded. */
    fun storeAt(position: Int): AltModel? =
        if (::stores.isInitialized) stores.getOrNull(position) else null

    /**
     * A new Dialog and adapter are built on each call, and the view argument is not read.
     */
    fun showTiendas(view: View) {
        val dialogView = ListViewBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView.root)
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, storeNames)
        dialogView.emptyText.text = "Selecciona una tienda"
        val listView = dialogView.listView
        listView.adapter = adapter
        // The listener gets this dialog, so it can close the picker the user tapped in.
        listView.onItemClickListener = StoreItemClickListener(dialog, this)
        dialog.show()
    }
}
