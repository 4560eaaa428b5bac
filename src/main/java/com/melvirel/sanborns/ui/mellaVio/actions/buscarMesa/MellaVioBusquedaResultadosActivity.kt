/*
 * Lists the tables passed in by the caller and, when one is tapped, opens it either as its owner
 * or as a guest. onCreate binds the layout, reads the "mesas" extra, and builds the loading
 * dialog, snackbar and adapter. It then asks the repository for the signed-in user's own tables,
 * and ResultadosStateHandler observes the answer. processResults and showNoResults both go through
 * loadMesas, which fills userMesas and then calls showCount to attach the adapter. send compares
 * each tapped id with userMesas, so the owner or guest choice depends on that list having been
 * loaded.
 */
package com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioInvitadoViewModels
import app.binding2.HeaderBinding
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.EventSink
import layouts.ActivityBuscarMesaBinding
import app.model.ColoniaItem
import app.model.LorreFen
import app.deeplink.LorreFenNavigator
import app.network.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import app.galdelio.search.ResultadosStateHandler
import app.galdelio.search.ResultsActivityBase
import app.galdelio.search.TableIntents
import app.galdelio.search.TableListAdapter
import app.address2.SnackbarHelper
import androidx.viewbinding.ViewBindings

class MellaVioBusquedaResultadosActivity : ResultsActivityBase(), EventSink {

    companion object {
        /** The value that the shared close listener reads before finishing this screen. */
        const val ZERO = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each required child is looked up in turn, and missingId follows the lookup in progress
        // so that the exception below names the first view that is absent.
        val view = layoutInflater.inflate(2131492976, null, false)
        // id of the first child view that could not be found
        var missingId = 2131297297
        val resultsText = ViewBindings.findChildViewById(view, 2131297297) as TextView?
        if (resultsText != null) {
            missingId = 2131297396
            val recyclerView = ViewBindings.findChildViewById(view, 2131297396) as RecyclerView?
            if (recyclerView != null) {
                missingId = 2131297582
                val headerView = ViewBindings.findChildViewById<android.view.View>(view, 2131297582)
                if (headerView != null) {
                    val header = HeaderBinding.bind(headerView)
                    val layout = view as LinearLayout
                    binding = ActivityBuscarMesaBinding(layout, resultsText, recyclerView, header)
                    setContentView(layout)
                    // On API 33 and above the list is read through TableIntents, and below that
                    // straight from the "mesas" extra. Either way it is cast to
                    // ArrayList<LorreFen>, so an absent extra fails here.
                    mesas = if (Build.VERSION.SDK_INT >= 33) TableIntents.getMesas(intent) as ArrayList<LorreFen>
                    else intent.getSerializableExtra("mesas") as ArrayList<LorreFen>

                    binding.header.titleText.text = "Buscar evento"
                    binding.header.icon.setOnClickListener {
                        finish()
                    }
                    val dialogBuilder = AlertDialog.Builder(this)
                    val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val dialogView = inflater.inflate(R.layout.dialog_custom_loading, null)
                    dialogBuilder.setView(dialogView)
                    dialog = DialogHelper.createDialog(dialogBuilder, 1, false)
                    dialog.window?.let { WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }
                    customSnack = SnackbarHelper(this, binding.root, null)
                    // The adapter is only attached in showCount, so the list stays blank until the
                    // user's own tables have loaded.
                    adapter = TableListAdapter(this, this)
                    val viewModel = viewModelLazy
                    val idUser = viewModel.preferencesManager.getString("idUser")
                    // The rows shown come from the intent. This request only fetches the user's
                    // own tables, which send later uses to decide between owner and guest.
                    JsonParser.performOperation { viewModel.repository.getMesas(idUser) }
                        .observe(this, ResultadosStateHandler(this))
                    return
                }
            }
        }
        // Reached only when one of the three lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    lateinit var binding: ActivityBuscarMesaBinding
    lateinit var loading: AlertDialog
    lateinit var snackbarHelper: SnackbarHelper
    // This screen's own names for the fields above, which the listeners read under those names.
    var dialog: AlertDialog
        get() = loading
        set(value) { loading = value }
    var customSnack: SnackbarHelper
        get() = snackbarHelper
        set(value) { snackbarHelper = value }
    lateinit var adapter: TableListAdapter
    lateinit var mesas: ArrayList<LorreFen>

    private val viewModelLazy: MellaVioInvitadoViewModels by viewModels()

    fun showCount() {
        // Only a size above 1 picks the plural: 3 gives "registros", while 1 and 0 both give
        // "registro".
        binding.resultsText.text = "Encontramos ${mesas.size} ${if (mesas.size > 1) "registros" else "registro"} que coinciden con tu búsqueda"
        binding.recyclerView.adapter = adapter
        // The adapter gets the list read from the intent, not userMesas.
        adapter.mesas = mesas
        adapter.notifyDataSetChanged()
    }

    fun loadMesas(jsArray: JSONArray) {
        // The list is replaced on each load, so repeated responses don't pile up. Each entry keeps
        // just the id and the event name, with 12 and null passed as they stand.
        viewModelLazy.userMesas = arrayListOf()
        for (i in 0 until jsArray.length()) {
            val jsObject = jsArray.getJSONObject(i)
            val id: String = jsObject.getString("id")
            val eventName: String = jsObject.getString("event_name")
            viewModelLazy.userMesas.add(ColoniaItem(12, id, eventName, null))
        }
        showCount()
    }

    /** The user's own tables arrived. */
    fun processResults(jsArray: JSONArray) = loadMesas(jsArray)

    /** The user has no table of their own (404): every result opens as a guest. */
    fun showNoResults() = loadMesas(JSONArray())

    /**
     * Example: if userMesas holds ids "5" and "9" and the tapped row has id "9", it opens through
     * LorreFenNavigator. Any other id opens MellaVioInvitadoActivity with the id under "idMesa".
     */
    override fun send(key: String?, json: JSONObject) {
        val idMesa = json.getString("id")
        var isCreatedByUser = false
        // The loop scans every entry with no early exit; one match is enough to set the flag.
        viewModelLazy.userMesas.forEach {
            if (idMesa == it.id) isCreatedByUser = true
        }

        if (isCreatedByUser)
            LorreFenNavigator.openMesa(this, false, true, idMesa, 2)
        else {
            val i = Intent(this, MellaVioInvitadoActivity::class.java)
            i.putExtra("idMesa", idMesa)
            startActivity(i)
        }
    }
}
