/*
 * Shows the user's mesas as a titled list with a count line. onCreate builds the screen by hand
 * from the layout, creates the adapter and starts observing the view model's mesas. parseMesas
 * turns a JSON array into LorreFen objects and hands them to refreshList, which updates the count
 * text and rebinds the adapter. Events arrive through send, which either shows a
 * cancel-confirmation message or opens the chosen mesa. onDialogEvent answers dialog action 1 with
 * a dialog for entering a mesa name.
 */
package com.melvirel.sanborns.ui.mellaVio.misMesas

import app.pedidos.adapter.OrdersAdapter
import app.address2.PopupDialogs
import app.address2.SnackbarHelper
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CheckableEditBinding
import app.binding2.HeaderBinding
import app.binding2.TitledListBinding
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import app.deeplink.LorreFenNavigator
import events.DialogEventListener
import events.EventSink
import mellavio.BadgeDrawable
import app.ui.mellavio.ConfirmDialogClickListener
import mellavio.MesaListObserver
import mellavio.MesaNameSaveListener
import app.ui.mellavio.InjectableMellaVioActivity as MellaVioBaseActivity
import app.model.CelebratePersons
import app.model.LorreFen
import org.json.JSONArray
import org.json.JSONObject
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import androidx.viewbinding.ViewBindings

class MellaVioMisMesasActivity : MellaVioBaseActivity(), EventSink, DialogEventListener {

    /**
     * The androidx viewModels delegate scopes this to the activity, so it outlives configuration
     * changes such as rotation.
     */
    private val viewModel: MellaVioMisMesasViewModel by viewModels()
    lateinit var loadingDialog: AlertDialog
    lateinit var binding: TitledListBinding
    /**
     * Only parseMesas sets this, and it always replaces the whole list; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var mesas: ArrayList<LorreFen>
    lateinit var adapter: OrdersAdapter
    lateinit var snackHelper: SnackbarHelper
    // This screen's own name for the field above, which the listeners read under that name.
    var snackbarHelper: SnackbarHelper
        get() = snackHelper
        set(value) { snackHelper = value }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are looked up by hand; a missing one is reported by its resource name.
        val view = layoutInflater.inflate(R.layout.activity_mesa_regalos_mis_mesas, null, false)
        // missingId moves forward before each lookup, so the final throw names the first view not
        // found; if textResults exists but viewList does not, the message names viewList.
        var missingId = R.id.textResults
        val titleText = ViewBindings.findChildViewById(view, R.id.textResults) as TextView?
        if (titleText != null) {
            missingId = R.id.viewList
            val list = ViewBindings.findChildViewById(view, R.id.viewList) as RecyclerView?
            if (list != null) {
                missingId = R.id.viewToolbar
                val headerView = ViewBindings.findChildViewById<android.view.View>(view, R.id.viewToolbar)
                if (headerView != null) {
                    val header = HeaderBinding.bind(headerView)
                    val root = view as LinearLayout
                    binding = TitledListBinding(root, titleText, list, header)
                    setContentView(root)

                    binding.header.titleText.text = "Mis Mesas"
                    binding.header.icon.setOnClickListener(ConfirmDialogClickListener(this, DEFAULT_POSITION))

                    loadingDialog = DialogHelper.createDialog(
                        AlertDialog.Builder(this).setView((getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_loading, null)),
                        1, false
                    )
                    loadingDialog.window?.also { window -> WindowUtils.setWindowBackgroundColor(DEFAULT_POSITION, window) }

                    snackbarHelper = SnackbarHelper(this, binding.root, null)
                    adapter = OrdersAdapter(this, this)
                    viewModel.mesas.observe(this, MesaListObserver(this))
                    // Returning here skips the exception below, which runs only when a lookup came
                    // back null.
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun refreshList() {
        // The count picks the word: 3 mesas give "Encontramos 3 registros que coinciden con tu
        // búsqueda", while 1 gives "registro".
        binding.titleText.text =
            "Encontramos ${mesas.size} ${if (mesas.size > 1) "registros" else "registro"} que coinciden con tu búsqueda"
        // The adapter is reattached on every refresh before it gets the new list, and
        // notifyDataSetChanged redraws every row because no finer change set is worked out.
        binding.list.adapter = adapter
        adapter.orders = mesas
        adapter.notifyDataSetChanged()
    }

    /**
     * Each element must carry id, name, date, event_name, celebrate_labels and status. A missing
     * key makes JSONObject throw JSONException, which leaves this.mesas partly filled and
     * refreshList not called.
     */
    fun parseMesas(mesas: JSONArray) {
        val x = Gson()
        // The old list is discarded rather than appended to, so each call shows only the given
        // array. An empty array yields an empty list, and the count text still updates.
        this.mesas = ArrayList()

        for (i in 0 until mesas.length()) {
            val mesa = mesas.getJSONObject(i)
            val mesaId = mesa.getString("id")
            val mesaNombre = mesa.getString("name")
            val mesaDate = mesa.getString("date")
            val mesaEvento = mesa.getString("event_name")
            val mesaPersonas = mesa.getJSONArray("celebrate_labels")
            val mesaStatus = mesa.getString("status")
            val p = ArrayList<CelebratePersons>()
            for (m in 0 until mesaPersonas.length()) {
                // Each celebrate_labels entry is unwrapped to its label object. That object is
                // turned back into a JSON string so Gson can map it onto CelebratePersons.
                p.add(x.fromJson(mesaPersonas.getJSONObject(m).getJSONObject("label").toString(), CelebratePersons::class.java))
            }
            this.mesas.add(LorreFen(mesaId, mesaNombre, mesaDate, mesaEvento, p, mesaStatus))
        }
        refreshList()
    }

    override fun send(type: String?, json: JSONObject) {
        // Kotlin's equals on a nullable receiver returns false for null, so a null type falls
        // through to the else branch and then needs an id in json.
        if (type.equals("eliminar")) {
            PopupDialogs.showMessageDialog(
                this, "", "Estas a punto de cancelar tu mesa de regalos ¿Estas seguro que quieres hacerlo?",
                "Aceptar", "Cancelar", 0, this, json, 72
            )
        } else {
            val x = json.getString("id")
            // Any type other than eliminar opens the mesa using the id string from json.
            LorreFenNavigator.openLorreFenHome(this, false, true, x, 2)
        }
    }

    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, index: Int, action: Int) {
        // Only action 1 does anything; other actions are ignored, and the dialog argument is never
        // used.
        if (action == 1) {
            val id = obj.getString("id")
            val d = Dialog(this, R.style.AppTheme_Dialog)
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_mesa_nombre, null, false)
            // This dialog reports its first missing view the same way onCreate does, across five
            // views.
            var missingId = R.id.checkBox
            val checkBox = ViewBindings.findChildViewById(view, R.id.checkBox) as CheckBox?
            if (checkBox != null) {
                missingId = R.id.confirmButton
                val saveButton = ViewBindings.findChildViewById(view, R.id.confirmButton) as MaterialButton?
                if (saveButton != null) {
                    missingId = R.id.imageViewClear
                    val clearIcon = ViewBindings.findChildViewById(view, R.id.imageViewClear) as ImageView?
                    if (clearIcon != null) {
                        missingId = R.id.textDialogTitle
                        // The title view is only checked for presence and is not kept in the
                        // binding.
                        if ((ViewBindings.findChildViewById(view, R.id.textDialogTitle) as TextView?) != null) {
                            missingId = R.id.textMesaName
                            val nameInput = ViewBindings.findChildViewById(view, R.id.textMesaName) as EditText?
                            if (nameInput != null) {
                                val root = view as LinearLayout
                                val binding = CheckableEditBinding(root, checkBox, saveButton, clearIcon, nameInput)
                                // The window feature has to be requested before setContentView,
                                // because Android rejects feature requests once content is set.
                                d.requestWindowFeature(1)
                                d.setContentView(root)
                                // The save listener receives the binding, this activity, the
                                // dialog and the mesa id read from obj.
                                saveButton.setOnClickListener(MesaNameSaveListener(binding, this, d, id))
                                clearIcon.setOnClickListener(BadgeDrawable(d, DEFAULT_POSITION))
                                d.show()
                                return
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
