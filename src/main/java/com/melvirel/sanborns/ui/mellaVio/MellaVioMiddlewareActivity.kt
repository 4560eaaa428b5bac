/*
 * Loads the current user's gift tables and sends the user to the matching screen. onCreate binds
 * the layout, reads an optional table id from the genericValue extra, builds a loading dialog and
 * a snackbar helper, and starts a MellaVioGetMesas request for the stored idUser through the view
 * model. The LiveData result is observed by a MiddlewareResultHandler that receives this activity.
 * handleMesas turns a table list into one navigation step: the owner's home for the requested
 * table, a guest view of it, the home with no table, table creation, or search.
 */
package com.melvirel.sanborns.ui.mellaVio

import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorActivity
import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity
import dagger.hilt.android.AndroidEntryPoint
import databinding.MiddlewareBinding
import app.deeplink.LorreFenNavigator
import app.ixbelor.EnabledBackCallback
import app.ixbelor.MellaVioGetMesas
import app.ixbelor.MiddlewareActivityBase
import app.ixbelor.MiddlewareResultHandler
import app.network.JsonParser as LiveDataRequests
import org.json.JSONArray
import app.address2.SnackbarHelper

@AndroidEntryPoint
class MellaVioMiddlewareActivity : MiddlewareActivityBase() {

    /**
     * Created lazily by Hilt's view-model factory on first use, which is in onCreate after
     * super.onCreate.
     */
    private val viewModel by viewModels<MellaVioMiddlewareViewModel>()
    /**
     * An empty value means no particular table was requested. It is set in onCreate before the
     * tables request starts.
     */
    var idMesa = ""

    /**
     * Worked cases, for tables with ids A and B: idMesa "B" opens B's owner home, idMesa "C" opens
     * the guest screen for C, and an empty idMesa opens the home without an id. With no tables, an
     * empty idMesa opens creation and any other idMesa opens search. Only the guest, creation and
     * search branches finish this activity.
     */
    fun handleMesas(mesas: JSONArray) {
        if(mesas.length() > 0) {
            if(idMesa != "") {
                for(i in 0 until mesas.length()) {
                    val mesa_ = mesas.getJSONObject(i)
                    // getString throws JSONException if a table has no "id" field.
                    if(mesa_.getString("id") == idMesa) {
                        LorreFenNavigator.openLorreFenHome(
                            this,
                            true,
                            idMesa
                        )
                        return
                    }
                }
                // Not one of the user's own tables: open it as a guest
                val intent = Intent(this, MellaVioInvitadoActivity::class.java)
                intent.putExtra("idMesa", idMesa)
                startActivity(intent)
                // A failure in finish is reported to analytics instead of ending the app.
                try { finish() } catch (e: Throwable) { Analytics.getInstance().report(e) }
                return
            }

            LorreFenNavigator.openLorreFenHome(
                this,
                true
            )
        } else {
            if(idMesa == "") {
                startActivity(Intent(this, MellaVioCrear1Activity::class.java))
                try { finish() } catch (e: Throwable) { Analytics.getInstance().report(e) }
                return
            }

            startActivity(Intent(this, MellaVioBuscadorActivity::class.java))
            try { finish() } catch (e: Throwable) { Analytics.getInstance().report(e) }
        }
    }

    lateinit var binding: MiddlewareBinding

    lateinit var loading: AlertDialog
    // This screen's own name for the field above, which the listeners read under that name.
    var dialog: AlertDialog
        get() = loading
        set(value) { loading = value }
    lateinit var customSnack: SnackbarHelper
    // This screen's own name for the field above, which the listeners read under that name.
    var snackbarHelper: SnackbarHelper
        get() = customSnack
        set(value) { customSnack = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(2131492991, null, false)
            ?: throw NullPointerException("rootView")
        val layout = rootView as ConstraintLayout
        binding = MiddlewareBinding(layout)
        setContentView(layout)

        // A missing extra becomes "", which handleMesas treats as no requested table.
        idMesa = intent.getStringExtra("genericValue") ?: ""

        val builder = AlertDialog.Builder(this)
        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = layoutInflater.inflate(R.layout.loading_dialog, null)
        builder.setView(v)
        val alertDialog = DialogHelper.createDialog(builder, 1, false)
        val window = alertDialog.window
        if (window != null) {
            // Color 0 is fully transparent, so only the loading layout shows.
            WindowUtils.setWindowBackgroundColor(0, window)
        }
        dialog = alertDialog

        snackbarHelper = SnackbarHelper(this, binding.root, null)

        // Registered with this activity as its lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, EnabledBackCallback(true))

        val model = viewModel
        val idUser = model.preferencesManager.getString("idUser")
        val mesas = LiveDataRequests.asLiveData(MellaVioGetMesas(model, idUser, null))
        val resultHandler = MiddlewareResultHandler(this)
        // Because this activity is the lifecycle owner, results are delivered only while it is
        // started, and the observer is removed on destroy.
        mesas.observe(this, Observer(resultHandler))
    }
}
