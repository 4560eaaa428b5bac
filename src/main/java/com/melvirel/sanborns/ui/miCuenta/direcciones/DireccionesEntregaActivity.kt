/*
 * Shows the user's saved delivery addresses and lets them pick one for checkout, mark a default,
 * add, edit or delete one. onCreate binds the views and builds a loading dialog and the adapter.
 * Every onResume fetches the list again and parses it into viewModel.addresses, which the adapter
 * shows with an extra "add" row at the end. Row actions come in through send, and a delete is
 * confirmed in a popup that this activity listens to through onDialogEvent. The intent's
 * "viewComing" mode picks the endpoints: mode 0 uses the account requests, while the other modes
 * use the "Box" requests and, in modes 1 and 2, change the title and the back navigation.
 */
package com.melvirel.sanborns.ui.miCuenta.direcciones

import app.ui.address.AddressAdapter
import address.AddressActivity
import address.DeleteAddressBoxCallback
import address.DeleteAddressCallback
import address.SetDefaultAddressBoxCallback
import address.SetDefaultAddressCallback
import address.SetDeliveryAddressCallback
import app.address.tasks.DeleteAddress
import app.address.tasks.DeleteAddressBox
import app.address.tasks.GetAddresses
import app.address.tasks.GetAddressesBox
import app.address.tasks.SetDefaultAddress
import app.address.tasks.SetDefaultAddressBox
import app.address.tasks.SetDeliveryAddress
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import okhttp3.ResponseBody
import bindings.DireccionesBinding
import app.binding2.HeaderBinding
import com.airbnb.lottie.LottieAnimationView
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import events.DialogEventListener
import events.EventSink
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.caja.tarjeta.MultiActionClickListener
import app.model.AddressModel
import app.model.CardRequest as ModelCreditCard
import app.deeplink.Navigator
import app.network.JsonParser
import org.json.JSONObject
import app.address2.PopupDialogs
import preferences.PreferencesManager
import androidx.viewbinding.ViewBindings

/**
 * Implements EventSink so the adapter can report row actions to send, and DialogEventListener so
 * the delete popup can report its answer to onDialogEvent.
 */
class DireccionesEntregaActivity : AddressActivity(), EventSink, DialogEventListener{

    companion object {
        /**
         * Mode 0 is the plain account list, and it is the fallback for both mode extras when the
         * intent lacks them.
         */
        const val DEFAULT_VIEW_MODE = 0
    }

    /**
     * Holds the address list and the session, and is handed to every request task so they work on
     * the same state.
     */
    private val viewModel: DireccionesViewModel by viewModels()
    lateinit var loadingDialog: AlertDialog
    private lateinit var binding: DireccionesBinding
    private lateinit var direccionesAdapter: AddressAdapter
    /**
     * Starts true so the first onResume after onCreate does not show the loading dialog; each
     * later resume shows it while the list reloads.
     */
    private var skipNextResume: Boolean = true
    private var dialogHelper: PreferencesManager? = null
    /**
     * Set only by reloadAddresses and cleared by updateAddressList after one smooth scroll, so
     * only a reload after a change jumps back to the first row.
     */
    private var scrollToTop: Boolean = false
    @JvmField var viewMode = DEFAULT_VIEW_MODE
    /**
     * Only read in mode 2, where it is passed on to the payment confirmation screen.
     */
    @JvmField var viewComingCurrentActivity = DEFAULT_VIEW_MODE
    /**
     * onCreate requires the intent to carry a serializable "card" extra, because the cast to a
     * non-null type throws when the extra is absent.
     */
    lateinit var card: ModelCreditCard

    /** The screen's mode ("viewComing"); the back listener reads it as viewMode. */
    private var viewComing: Int
        get() = viewMode
        set(value) { viewMode = value }
    /**
     * Read from the intent with 0.0 as the default, and used only as the value of the shipping
     * analytics event.
     */
    private var totalPrice: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        // Builds the binding by hand: each required child is looked up in turn, and missingId
        // always holds the id being checked, so the exception at the end names the first view that
        // was not found.
        val root = inflater.inflate(R.layout.activity_direcciones, null, false)
        var missingId = R.id.conteoConteoCarga
        if ((ViewBindings.findChildViewById(root, missingId) as LottieAnimationView?) != null) {
            missingId = 2131296829
            val selectionImage = ViewBindings.findChildViewById(root, missingId) as ImageView?
            if (selectionImage != null) {
                missingId = 2131297108
                val infoLayout = ViewBindings.findChildViewById(root, missingId) as LinearLayout?
                if (infoLayout != null) {
                    missingId = 2131297113
                    val emptyLayout = ViewBindings.findChildViewById(root, missingId) as LinearLayout?
                    if (emptyLayout != null) {
                        missingId = 2131297396
                        val recyclerView = ViewBindings.findChildViewById(root, missingId) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = 2131297582
                            val headerView = ViewBindings.findChildViewById(root, missingId) as View?
                            if (headerView != null) {
                                val header: HeaderBinding = HeaderBinding.bind(headerView)
                                // Reached only when every lookup above returned a view, so none of
                                // the binding's fields can be null.
                                binding = DireccionesBinding(root as LinearLayout, selectionImage, infoLayout, emptyLayout, recyclerView, header)
                                setContentView(root)
                                skipNextResume = true
                                scrollToTop = false
                                // The extra keys are read exactly as spelled here, so the screens
                                // that start this one must use the same spelling.
                                viewComing = getIntent().getIntExtra("viewComing", DEFAULT_VIEW_MODE)
                                viewComingCurrentActivity = getIntent().getIntExtra("viewComingCurretActivity", DEFAULT_VIEW_MODE)
                                card = getIntent().getSerializableExtra("card") as ModelCreditCard
                                totalPrice = getIntent().getDoubleExtra("totalPrice", 0.0)
                                /**Cabecera */if(viewComing==1 || viewComing==2){
                                    binding.header.title.setText("Elige una dirección de envío")
                                    binding.selectionImage.visibility = View.VISIBLE
                                }else
                                    binding.header.title.setText("Mis direcciones de envío")
                                val builder = AlertDialog.Builder(this)
                                val inflaterDialog = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                val dialogView = inflaterDialog.inflate(R.layout.loading_concierge, null)
                                builder.setView(dialogView)
                                // Built once and reused by every request on this screen, which
                                // shows it and dismisses it.
                                loadingDialog = DialogHelper.createDialog(builder, 1, false)
                                loadingDialog.window?.let { WindowUtils.setWindowBackgroundColor(0, it) }
                                /**Cabecera */binding.header.backButton.setOnClickListener (MultiActionClickListener(1,this))
                                /**Creación del adaptador */
                                direccionesAdapter = AddressAdapter(this,this)
                                /**Estalecer el adaptador */binding.recyclerView.adapter = direccionesAdapter
                                // Returning here skips the throw below, which is reached only when
                                // a lookup came back null.
                                return
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        // First resume: the flag is cleared and no loader is shown. Every later resume, for
        // example after coming back from the create/edit screen, shows the loader.
        if (!skipNextResume) {
            loadingDialog.show()
        } else {
            skipNextResume = false
        }

        // The list is fetched on every resume, so changes made on other screens are shown on
        // return.
        if (viewComing == 0){
            loadAddressesFromObject()
        } else {
            loadAddressesFromArray()
        }
    }

    private fun loadAddressesFromObject() {
        // Replacing the list drops the previous result and its trailing "add" row before the new
        // response is parsed.
        viewModel.addresses = ArrayList()
        JsonParser.toLiveData(GetAddresses(viewModel, null))
            .observe(this) { httpCallback ->
                // 0: success, 1: failure
                when (httpCallback.status.ordinal) {
                    // A 200 response hides the loader and expects a body shaped
                    // {"data":{"address":[...]}}. An empty array sends the user straight to the
                    // create-address screen. A missing body or "data" key leaves the screen as it
                    // is. Any other code opens the general error screen and closes this one.
                    0 -> if (httpCallback.code == 200){
                        if (loadingDialog.isShowing) loadingDialog.dismiss()
                        if (httpCallback.data != null){
                            val data = JsonParser.parse((httpCallback.data as ResponseBody).string())
                            if (data.has("data")){
                                val addresses = data.getJSONObject("data").getJSONArray("address")
                                if (addresses.length() > 0) {
                                    viewModel.parseAddresses(addresses, viewComing)
                                    updateAddressList()
                                } else {
                                    Navigator.Router.openCrearDireccion(
                                        this,
                                        viewComing,
                                        true
                                    )
                                }
                            }
                        }
                    } else {
                        if (loadingDialog.isShowing) loadingDialog.dismiss()
                        val i = Intent(this, GeneralErrorActivity::class.java)
                        i.putExtra("condition", true)
                        startActivity(i)
                        finish()
                    }
                    // On failure, 401 sends the user to the session-close screen with a cleared
                    // task; any other code goes to the error screen and finishes this activity.
                    1 -> {
                        loadingDialog.dismiss()
                        if (httpCallback.code == 401) {
                            val i = Intent(this, CajaSesionCloseActivity::class.java)
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(i)
                        } else {
                            val i = Intent(this, GeneralErrorActivity::class.java)
                            i.putExtra("condition", true)
                            startActivity(i)
                            finish()
                        }
                    }
                }
            }
    }

    private fun loadAddressesFromArray(){
        viewModel.addresses = ArrayList()
        JsonParser.toLiveData(GetAddressesBox(viewModel, null))
            .observe(this) { httpCallback ->
                // 0: success, 1: failure
                when (httpCallback.status.ordinal) {
                    0 -> if (httpCallback.code == 200){
                        if (loadingDialog.isShowing) loadingDialog.dismiss()
                        if (httpCallback.data != null){
                            val data = JsonParser.parse((httpCallback.data as ResponseBody).string())
                            if (data.has("data")){
                                // Same flow as loadAddressesFromObject, except that here "data" is
                                // the address array itself rather than an object that holds one.
                                val addresses = data.getJSONArray("data")
                                if (addresses.length() > 0) {
                                    viewModel.parseAddresses(addresses, viewComing)
                                    updateAddressList()
                                } else {
                                    Navigator.Router.openCrearDireccion(
                                        this,
                                        viewComing,
                                        true
                                    )
                                }
                            }
                        }
                    } else {
                        if (loadingDialog.isShowing) loadingDialog.dismiss()
                        val i = Intent(this, GeneralErrorActivity::class.java)
                        i.putExtra("condition", true)
                        startActivity(i)
                        finish()
                    }
                    1 -> {
                        loadingDialog.dismiss()
                        if (httpCallback.code == 401) {
                            val i = Intent(this, CajaSesionCloseActivity::class.java)
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(i)
                        } else {
                            val i = Intent(this, GeneralErrorActivity::class.java)
                            i.putExtra("condition", true)
                            startActivity(i)
                            finish()
                        }
                    }
                }
            }
    }


    private fun  updateAddressList(){

        // When there are addresses, both the info and the empty layouts are hidden. Otherwise only
        // the empty layout is shown, and the info layout keeps its current visibility.
        if (viewModel.addresses.isNotEmpty()) {
            binding.infoLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
        }

        // Agregar opcion de agregar Nva Direccion
        viewModel.addresses.add(
            AddressModel(type = "add")
        )
        // Actualizar direcciones
        direccionesAdapter.items = viewModel.addresses
        direccionesAdapter.notifyDataSetChanged()

        // Consumes the one-shot flag set by reloadAddresses.
        if (scrollToTop) {
            binding.recyclerView.smoothScrollToPosition(0)
            scrollToTop = false
        }
    }

    /**
     * Takes a View and is public, which matches the signature of an XML onClick handler; it opens
     * the create screen in the current mode.
     */
    fun addDir(view: View) {
        Navigator.Router.openCrearDireccion(this, viewComing, true)
    }

    override fun send(event: String, json: JSONObject) {
        var address: String
        when(event){
            "activate" -> {
                // Flags exactly the row at position as active and clears all the others, the "add"
                // row included; for example, position 1 in a 3-row list gives false, true, false.
                val position: Int = json.getInt("position")
                val sAddresses: Int = viewModel.addresses.size
                for (i in 0 until sAddresses) {
                    viewModel.addresses[i].activate = i == position
                }
                // Actualizar direcciones
                direccionesAdapter.items = viewModel.addresses
                direccionesAdapter.notifyDataSetChanged()
            }
            "send" -> {
                // Logs add_shipping_info with MXN currency, the total price as its value and fixed
                // coupon and tier values, then sends the chosen id as {"id": idDir};
                // SetDeliveryAddressCallback receives this activity.
                address = json.getString("idDir")
                val price: Double = totalPrice
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this@DireccionesEntregaActivity)
                val bundle = Bundle()
                bundle.putString("currency", "MXN")
                bundle.putDouble("value", price)
                bundle.putString("coupon", "NA")
                bundle.putString("shipping_tier", "Tierra")
                firebaseAnalytics.logEvent("add_shipping_info", bundle)
                JsonParser.toLiveData(SetDeliveryAddress(viewModel,
                    JSONObject().apply { put("id", address) }, null)
                ).observe(this@DireccionesEntregaActivity, SetDeliveryAddressCallback(this))
            }
            "addDir", "editDir" -> {
                // An edit carries "idDir", while an add may not, in which case "" is passed. The
                // event name itself tells the create screen whether it is adding or editing.
                address = if (json.has("idDir")) json.getString("idDir") else ""
                Navigator.Router.openCrearDireccion(this, event, address, viewComing, false, 0)
            }
            "predeterminada" -> {
                address = json.getString("idDir")
                // Modes 1 and 2 post {"id": idDir} to the box endpoint. Every other mode passes
                // the id directly, together with the session's access_token in the body.
                when (viewComing) {
                    1, 2 -> JsonParser.toLiveData(
                        SetDefaultAddressBox(
                            viewModel,
                            JSONObject().apply { put("id", address) }, null)
                    ).observe(this@DireccionesEntregaActivity, SetDefaultAddressBoxCallback(this))
                    else -> JsonParser.toLiveData(SetDefaultAddress(viewModel,
                        address, JSONObject().apply { put("token", viewModel.session.getString("access_token")) }, null)
                    ).observe(this@DireccionesEntregaActivity, SetDefaultAddressCallback(this))
                }
            }
            "eliminar" -> {
                // This activity is passed as the listener and json as the payload, so the
                // confirmation's answer can carry the row's "idDir" back to onDialogEvent.
                PopupDialogs.showMessageDialog(this, "", "¿Estas seguro que deseas eliminar esta dirección?", "Si, eliminar", "No", 0, this, json)
            }
        }
    }

    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, extra: Int, eventType: Int) {
        // Only eventType 1 deletes; any other value leaves the address in place. The endpoint is
        // chosen by mode, in the same way as for setting the default.
        if (eventType == 1) {
            val id: String = obj.getString("idDir")
            when (viewComing) {
                1, 2 -> JsonParser.toLiveData(DeleteAddressBox(viewModel, id, null)).observe(
                    this@DireccionesEntregaActivity, DeleteAddressBoxCallback(this)
                )

                else -> JsonParser.toLiveData(DeleteAddress(viewModel, id, null)).observe(
                    this@DireccionesEntregaActivity, DeleteAddressCallback(this)
                )
            }
        }
    }

    /** Set by the activity component. */
    lateinit var preferencesManager: PreferencesManager

    /** Reads the list again (after a change), from the top. */
    fun reloadAddresses() {
        // Sets the flag before loading so that updateAddressList scrolls back to the first row
        // once the new list arrives. The endpoint is chosen as in onResume.
        scrollToTop = true
        if (viewComing == 0) loadAddressesFromObject() else loadAddressesFromArray()
    }

    fun showRetryMessage() {
        // Shows a short toast and leaves the screen and the list unchanged.
        android.widget.Toast.makeText(this, "Intentalo más tarde", android.widget.Toast.LENGTH_SHORT).show()
    }

    /** The session ended (401): the session-close screen replaces the whole task. */
    fun onSessionClosed() {
        // The new-task and clear-task flags remove this activity and the screens below it, so the
        // user cannot come back to the list without a new session.
        val i = Intent(this, CajaSesionCloseActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
    }

    /**
     * The delivery address of the checkout is set: in checkout mode (1) the checkout goes on to the
     * payment methods, as after creating an address; mode 2 goes back to the confirmation.
     */
    fun onDeliveryAddressSet() =
        if (viewComing == 1) Navigator.Router.openFormasPagoGuardadas(this, 0, true, 46) else onBackPressed()

    override fun onBackPressed() {
        // In mode 2, back goes to the payment confirmation screen with the card and the
        // originating-screen value. Because onDeliveryAddressSet calls onBackPressed for modes
        // other than 1, this is also where a confirmed address leads in mode 2.
        if (viewComing == 2) Navigator.Router.openConfirmarPago(this, viewComingCurrentActivity, card, true)
        else super.onBackPressed()
    }
}
