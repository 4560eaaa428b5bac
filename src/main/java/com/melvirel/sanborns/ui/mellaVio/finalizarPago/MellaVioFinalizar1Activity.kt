/*
 * Collects a guest name, a congratulation message and a chosen celebrated person for a gift table,
 * then sends them as a message for the cart. onCreate builds the view binding, reads the table and
 * cart ids from the intent extras, prepares the loading dialog and snackbar helper, and then
 * observes the table-data request. parseResponse fills the celebrated-person list and the plan id
 * from that data. The pick, whether made by hand or automatic, is stored in viewModel.status,
 * which next checks and sends.
 */
package com.melvirel.sanborns.ui.mellaVio.finalizarPago

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.mellaVio.home.viewModels.HomeMesasRegalosViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import mesa.regalos.pago.ActionClickListener
import mesa.regalos.pago.MellaVioDialogItemClickListener
import mesa.regalos.pago.MellaVioFinalizar1BaseActivity
import mesa.regalos.pago.MellaVioFinalizarDataHandler
import mesa.regalos.pago.MellaVioFinalizarResultHandler
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.SnackbarHelper
import app.binding2.ActivityMellaVioFinalizarBinding
import app.binding2.HeaderBinding
import app.binding2.ListViewBinding
import app.model.ColoniaItem
import app.ui.adapter.SimpleListAdapter
import androidx.viewbinding.ViewBindings
import org.json.JSONObject

class MellaVioFinalizar1Activity : MellaVioFinalizar1BaseActivity() {

    private lateinit var binding: ActivityMellaVioFinalizarBinding

    /**
     * Lateinit, assigned in onCreate, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: AlertDialog
    // This screen's own name for the field above, which the listeners read under that name.
    private var alertDialog: AlertDialog
        get() = loadingDialog
        set(value) { loadingDialog = value }

    private val viewModel : HomeMesasRegalosViewModel by viewModels()

    lateinit var customSnack: SnackbarHelper
    // This screen's own name for the field above, which the listeners read under that name.
    private var snackbarHelper: SnackbarHelper
        get() = customSnack
        set(value) { customSnack = value }



    /**
     * Starts as "" and stays "" when the launching intent has no "idMesa" extra.
     */
    @JvmField var tableId = ""
    // This screen's own name for the field above, which the listeners read under that name.
    var idMesa: String
        get() = tableId
        set(value) { tableId = value }

    @JvmField var cartId = ""
    // This screen's own name for the field above, which the listeners read under that name.
    var idCarrito: String
        get() = cartId
        set(value) { cartId = value }

    /**
     * Filled by parseResponse from the response's plan id.
     */
    @JvmField var planSelectedId = ""
    // This screen's own name for the field above, which the listeners read under that name.
    var planId: String
        get() = planSelectedId
        set(value) { planSelectedId = value }

    /**
     * Replaced by a new list on every parseResponse, so a dialog opened later lists the newest
     * labels.
     */
    private var labels = arrayListOf<ColoniaItem>()



    /**
     * getJSONObject, getJSONArray and getString throw JSONException when a key is missing, so a
     * response without "plan" or "celebrate_labels" stops before planId or labels change.
     */
    fun parseResponse(response: JSONObject) {

        val plan = response.getJSONObject("plan")
        val celebrate_labels = response.getJSONArray("celebrate_labels")

        planId = plan.getString("id")
        // A fresh list keeps a second response from appending its labels to the first one's.
        labels = arrayListOf()
        for (i in 0 until celebrate_labels.length()) {
            val label = celebrate_labels.getJSONObject(i).getJSONObject("label")
            labels.add(ColoniaItem(12, label.getString("id"), label.getString("value"), null))
        }

        // With exactly one label it is selected automatically; with two or more, or none, the user
        // must pick from the dialog.
        if (labels.size == 1) selectFestejado(0)

    }

    /**
     * position must index into labels, or labels[position] throws IndexOutOfBoundsException.
     */
    fun selectFestejado(position:Int){
        val selectedItem = labels[position]
        // The label id goes into the view model, which next reads to decide whether a celebrated
        // person was chosen.
        viewModel.status = selectedItem.id

        binding.text.setText(selectedItem.label)
    }

    /** The table's data arrived (plan and celebrated persons). */
    fun loadPaymentData(response: JSONObject) = parseResponse(response)

    /** A celebrated person was picked in the list. */
    fun selectItem(position: Int) = selectFestejado(position)

    fun next(view: View) {
        // Obtener referencias a los campos de entrada y los layouts
        val nombre = binding.nombreLayout.editText?.text.toString().trim()
        val menaje = binding.mensajeLayout.editText?.text.toString().trim()

        // Every field is checked before returning, so both empty fields show their error at once
        // instead of one per tap.
        var anyErrors = false

        listOf(
            nombre to binding.nombreLayout,
            menaje to binding.mensajeLayout
        ).forEach { (valor, inputLayout) ->
            if (valor == "") {
                inputLayout.apply {
                    isErrorEnabled = true
                    error = "Campo obligatorio"
                }
                anyErrors = true
            } else {
                inputLayout.apply {
                    isErrorEnabled = false
                    error = null
                }
            }
        }

        // Text errors are reported before the selection check, so the festejado error appears only
        // once both fields are filled.
        if (anyErrors) return

        // An empty status means no label was selected yet, either by hand or by the single-label
        // case in parseResponse.
        if(viewModel.status.isEmpty()){
            binding.festejadoLayout.apply {
                isErrorEnabled = true
                error = "Selecciona un festejado"
            }
            return
        } else {
            binding.festejadoLayout.apply {
                isErrorEnabled = false
                error = ""
            }
        }



        // Body of the message request: trimmed name, trimmed message and the selected label id.
        val mensaje = JSONObject().apply {
            put("guest_name", nombre)
            put("congrats_message", menaje)
            put("congrats_to_celebrated_id", viewModel.status)
        }

        // Observed with this activity as lifecycle owner, so results arrive only while the screen
        // is started.
        viewModel.addMessageRegalo(idCarrito, mensaje).observe(this, MellaVioFinalizarResultHandler(this, menaje))


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and bind its required views, failing on any missing one
        val view = layoutInflater.inflate(2131492986, null, false)
        // Returning Nothing lets each elvis expression below yield a non-null view or throw with
        // the missing view's resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // This view is only checked for presence; it is not passed into the binding.
        ViewBindings.findChildViewById(view, 2131296398) as MaterialButton? ?: missingView(2131296398)
        val text = ViewBindings.findChildViewById(view, 2131296644) as TextInputEditText? ?: missingView(2131296644)
        val headerView = ViewBindings.findChildViewById<View>(view, 2131297582) ?: missingView(2131297582)
        val header = HeaderBinding.bind(headerView)
        val festejadoLayout = ViewBindings.findChildViewById(view, 2131297949) as TextInputLayout? ?: missingView(2131297949)
        val mensajeLayout = ViewBindings.findChildViewById(view, 2131297955) as TextInputLayout? ?: missingView(2131297955)
        val nombreLayout = ViewBindings.findChildViewById(view, 2131297960) as TextInputLayout? ?: missingView(2131297960)
        val root = view as LinearLayout

        // The binding is built only after every required view was found, so its fields are never
        // null.
        binding = ActivityMellaVioFinalizarBinding(root, text, header, festejadoLayout, mensajeLayout, nombreLayout)

        setContentView(root)

        // Missing extras become "", which is then passed as-is to getDataMesa and
        // addMessageRegalo.
        idMesa = intent.getStringExtra("idMesa") ?:""
        idCarrito = intent.getStringExtra("idCarrito") ?:""

        binding.header.titleText.text = "Mesa regalos"

        binding.header.icon.setOnClickListener(ActionClickListener(this, 0))

        // The loading dialog shows the dialog_progress layout on a transparent window background.
        val builder = AlertDialog.Builder(this)
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        builder.setView(inflater.inflate(R.layout.dialog_progress, null))
        alertDialog = DialogHelper.createDialog(builder, 1, false).also {
            it.window?.apply {
                WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, this)
            }
        }


        snackbarHelper = SnackbarHelper(this, binding.root, null)

        // Registered after alertDialog and snackbarHelper are assigned, so those lateinit fields
        // are set before any result is delivered.
        viewModel.getDataMesa(idMesa).observe(this, MellaVioFinalizarDataHandler(this))

    }

    /**
     * Builds a new list dialog on every call; its local binding hides the activity's binding field
     * inside this method.
     */
    fun showDilogFestejados(view: View){

        val binding = ListViewBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        binding.emptyText. text = "Selecciona un festejado"
        // The adapter gets the labels list current at the time the dialog opens.
        val customAdapter = SimpleListAdapter(binding.root.context, labels, -1)
        binding.listView.adapter = customAdapter
        // The listener receives the dialog as well as the activity.
        binding.listView.onItemClickListener = MellaVioDialogItemClickListener(this, dialog)
        dialog.show()

    }

}
