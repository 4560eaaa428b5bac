/*
 * Shows the address-choice step of creating a mesa: addresses appear in a RecyclerView through
 * AddressAdapter and are fetched again on every onResume via GetAddresses. Events arrive through
 * send: "add" opens MellaVioCrearDirActivity with the same model, and "dir" stores the chosen
 * AddressData on it and moves on to MellaVioCrear5Activity. The model comes in through the "mesa"
 * extra in onCreate and goes out unchanged except for its address.
 */
package com.melvirel.sanborns.ui.mellaVio.crearMesa

import app.addresses.AddressAdapter
import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import app.binding2.HeaderBinding
import app.binding2.ListWithHeaderBinding
import app.clicklisteners2.NavigationClickListener
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.EventSink
import app.network.JsonParser as LiveDataBuilder
import app.mellavio.crear.ComponentBaseActivity4
import app.mellavio.crear.Crear4ResponseCallback
import app.model.AddressData
import app.model.LorreFenModel
import org.json.JSONObject
import app.address.tasks.GetAddresses
import androidx.viewbinding.ViewBindings

class MellaVioCrear4Activity : ComponentBaseActivity4(), EventSink {

    /**
     * The same view model is handed to GetAddresses in onResume, and its addresses list is reset
     * there before each fetch.
     */
    val direccionesViewModel: DireccionesViewModel by viewModels();
    lateinit var binding: ListWithHeaderBinding
    private lateinit var mesa: LorreFenModel
    lateinit var loading: AlertDialog
    // This screen's own name for the field above, which the listeners read under that name.
    private var dialog: AlertDialog
        get() = loading
        set(value) { loading = value }
    lateinit var adapter: AddressAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131492981, null, false)

        // Bind the layout's views; the first missing one is reported by its resource name
        var missingId = 2131297396
        // Only the list and the header are required here. missingId is set before each search, so
        // the throw names whichever lookup failed.
        binding = run {
            val recyclerView = ViewBindings.findChildViewById(view, missingId) as RecyclerView? ?: return@run null
            missingId = 2131297582
            val headerView = ViewBindings.findChildViewById<android.view.View>(view, missingId) ?: return@run null
            val header = HeaderBinding.bind(headerView)
            ListWithHeaderBinding(view as LinearLayout, recyclerView, header)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(view)
        // The caller must pass a LorreFenModel under "mesa", or this cast throws.
        mesa = intent.getSerializableExtra("mesa") as LorreFenModel

        //Initialize header
        binding.header.apply {
            titleText.text = "Crear mesa"
            icon.setOnClickListener(NavigationClickListener(4, this@MellaVioCrear4Activity))
        }
        // The builder's inflated progress layout becomes the dialog's content; this local view
        // shadows the activity's content view only inside the block.
        dialog = AlertDialog.Builder(this).apply {
            val view = (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.progress_dialog,
                null
            )
            setView(view)
        }.let { DialogHelper.createDialog(it, 1, false) }.also {
            val window = it.window
            // getWindow can return null, so the background color is applied only when a window
            // exists.
            if (window != null) {
                WindowUtils.setWindowBackgroundColor(0, window)
            }
        }

        adapter = AddressAdapter(this, this)
        binding.recyclerView.adapter = adapter
    }

    override fun send(
        name: String,
        any: JSONObject
    ) {
        // Event names other than "add" and "dir" are ignored.
        when (name) {
            "add" -> {
                openDireccionesScreen(false)
            }

            "dir" -> {
                // JSONObject.get throws JSONException when "address" is absent, and the cast
                // throws if the stored value is not an AddressData. Along this path the counter
                // reads "5 de 6".
                mesa.address = any["address"] as AddressData
                val intent = Intent(this, MellaVioCrear5Activity::class.java)
                intent.putExtra("mesa", mesa)
                intent.putExtra("textCount", "5 de 6")
                startActivity(intent)
            }
        }
    }

    /**
     * Passes the current model to MellaVioCrearDirActivity. This screen closes only when finish is
     * true, and the one call shown passes false, so it stays below the new screen.
     */
    fun openDireccionesScreen(finish: Boolean) {
        val intent: Intent = Intent(this, MellaVioCrearDirActivity::class.java)
        intent.putExtra("mesa", mesa)
        startActivity(intent)

        // The new screen has already been started; a failure while finishing is logged through
        // Analytics and not rethrown.
        try {
            if (finish) this.finish()
        } catch (e: Throwable) {
            Analytics.getInstance().logException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model's addresses list is replaced with an empty one before each request, so
        // every return to this screen starts from no stored entries.
        direccionesViewModel.addresses = arrayListOf()
        val model = direccionesViewModel
        // A new request and observation begin on every resume, with this activity as the lifecycle
        // owner and Crear4ResponseCallback receiving the result.
        LiveDataBuilder.build(GetAddresses(model, null)).observe(this, Observer(Crear4ResponseCallback(this)))
    }
}
