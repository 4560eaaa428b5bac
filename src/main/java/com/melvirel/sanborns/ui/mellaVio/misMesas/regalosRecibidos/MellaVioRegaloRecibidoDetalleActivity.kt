/*
 * Shows the detail screen for one received-gift order. onCreate builds the view binding by hand,
 * reads the order from the launching intent, fills the header and text fields, and prepares a
 * loading dialog. It then attaches a ProductsAdapter to the list and starts loading gifts for the
 * order's ids through a coroutine wrapped as LiveData. Each result goes to a
 * RegaloDetalleStateHandler bound to this activity. The handler reaches the dialog through
 * loadingDialog, so the dialog is created before the observer is registered.
 */
package com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos

import app.pedidos.adapter.ProductsAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.melvirel.sanborns.R
import app.model.MesaRegaloOrder as MellaVioOrders
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioInvitadoViewModels
import app.binding2.HeaderBinding
import app.binding2.MellaVioDetailBinding
import events.EventSink
import app.galdelio.RegaloDetalleBaseActivity
import app.galdelio.RegaloDetalleStateHandler
import gifts.LoadGiftsCoroutine
import app.network.JsonParser
import org.json.JSONObject
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import androidx.viewbinding.ViewBindings

class MellaVioRegaloRecibidoDetalleActivity: RegaloDetalleBaseActivity(), EventSink {

    lateinit var binding: MellaVioDetailBinding
    lateinit var model: MellaVioOrders
    /** The loading dialog; the Java result handler reads it as the field loadingDialog. */
    lateinit var loadingDialog: AlertDialog
    /**
     * Reads and writes loadingDialog directly, so reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    var dialog: AlertDialog
        get() = loadingDialog
        set(value) { loadingDialog = value }

    /**
     * The viewModels delegate creates the view model on first access, scopes it to this activity,
     * and keeps it across configuration changes.
     */
    private val viewModel : MellaVioInvitadoViewModels by viewModels()

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    lateinit var adapter: ProductsAdapter

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and look up every child view, failing on the first missing one
        val rootView = layoutInflater.inflate( 2131492996, null, false )
        // Returning Nothing lets each lookup below end the elvis chain by throwing an exception
        // that names the missing resource.
        fun missingView( id: Int ): Nothing =
            throw NullPointerException( "Missing required view with ID: " + rootView.resources.getResourceName( id ) )
        val dateText = ViewBindings.findChildViewById<TextView>( rootView, 2131296568 ) ?: missingView( 2131296568 )
        val nameText = ViewBindings.findChildViewById<TextView>( rootView, 2131297266 ) ?: missingView( 2131297266 )
        val numberText = ViewBindings.findChildViewById<TextView>( rootView, 2131297296 ) ?: missingView( 2131297296 )
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>( rootView, 2131297396 ) ?: missingView( 2131297396 )
        val statusText = ViewBindings.findChildViewById<TextView>( rootView, 2131297509 ) ?: missingView( 2131297509 )
        val headerView = ViewBindings.findChildViewById<View>( rootView, 2131297582 ) ?: missingView( 2131297582 )
        val header = HeaderBinding.bind( headerView )
        // Assumes the inflated root is a LinearLayout; any other root type throws
        // ClassCastException here.
        val root = rootView as LinearLayout
        binding = MellaVioDetailBinding( root, dateText, nameText, numberText, statusText, recyclerView, header )
        setContentView( root )

        // The launching intent must carry a MellaVioOrders under "model"; if it is absent, the
        // cast of null to a non-null type throws.
        model = intent
            .getSerializableExtra("model") as MellaVioOrders

        binding.header.titleText.text = "Mis Regalos Recibidos"
        // Tapping the header icon closes the screen and returns to the previous activity.
        binding.header.icon.setOnClickListener {
            finish()
        }

        val alertDialogBuilder = AlertDialog.Builder(this)
        val inflater = getSystemService( Context.LAYOUT_INFLATER_SERVICE ) as LayoutInflater
        val dialogView = inflater.inflate( R.layout.lp_product_loading_message, null )
        alertDialogBuilder.setView( dialogView )
        // The dialog must exist before the gifts observer is registered, because the result
        // handler reads it through loadingDialog.
        dialog = DialogHelper.createDialog( alertDialogBuilder, 1, false )
        dialog.window?.let {
            WindowUtils.setWindowBackgroundColor( Color.TRANSPARENT, it )
        }

        // These fields are filled once from the intent model and are not refreshed when the gifts
        // load.
        binding.numberText.text = model.orderNumber
        binding.nameText.text = model.name
        binding.dateText.text = model.date
        binding.statusText.text = model.status

        adapter = ProductsAdapter( this, this )
        binding.recyclerView.adapter = adapter

        val gifts = JsonParser.toLiveData( LoadGiftsCoroutine( viewModel, model.ids, null ) )
        val resultHandler = RegaloDetalleStateHandler( this )
        // Tied to this activity's lifecycle, so results arrive only while it is started, and the
        // observer is removed when it is destroyed.
        gifts.observe( this ) { resultHandler( it ) }
    }

    override fun send( eventName: String?, json: JSONObject) {

    }
}
