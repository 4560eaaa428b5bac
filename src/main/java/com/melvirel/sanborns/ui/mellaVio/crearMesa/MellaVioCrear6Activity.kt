/*
 * Sixth step of creating a table: the user picks a guest range and accepts the terms, and the
 * model from the previous step is sent as a JSON request. onCreate builds the loading dialog, the
 * snackbar and the terms link, and starts fetchRanges, whose result goes to DataStateHandler.
 * openInvitados shows the entries of ranges in a dialog whose taps go to RangeSelectListener.
 * crearMesa checks selectedRange and the terms box, then sends the body through sendMesa, whose
 * result goes to CrearMesaResultHandler.
 */
package com.melvirel.sanborns.ui.mellaVio.crearMesa

import app.payment.StringListAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.mellaVio.crearMesa.viewModels.CrearMellaVioViewModel
import com.google.gson.Gson
import app.address2.SnackbarHelper
import app.mellavio.crear.ComponentBaseActivity6
import app.mellavio.crear.ContractLinkSpan
import app.mellavio.crear.LoadingStateHandler as CrearMesaResultHandler
import app.mellavio.crear.DataStateHandler
import app.mellavio.crear.RangeSelectListener
import app.binding2.CreateLorreFenStep6Binding as Crear6Binding
import app.binding2.ListWithHeaderBinding2
import app.address.ui.DialogHelper.createDialog
import app.address.ui.WindowUtils.setWindowBackgroundColor
import app.model.LorreFenModel
import org.json.JSONArray
import org.json.JSONObject
import pickup.PickupClickListener
import app.network.buildLiveData as performOperation

class MellaVioCrear6Activity : ComponentBaseActivity6() {


    lateinit var binding: Crear6Binding
    lateinit var mesa: LorreFenModel
    lateinit var loading: AlertDialog
    // This screen's own name for the field above, which the listeners read under that name.
    var alertDialog: AlertDialog
        get() = loading
        set(value) { loading = value }
    lateinit var customSnack: SnackbarHelper

    val viewModel : CrearMellaVioViewModel by viewModels()
    /**
     * This class never reassigns it, so until other code replaces it, openInvitados shows an empty
     * list.
     */
    @JvmField var ranges = JSONArray()

    /**
     * This class only reads it; an empty string means no range has been chosen, and crearMesa
     * stops.
     */
    @JvmField var selectedRange: String = ""

    fun crearMesa(view: View){
        // The range is checked before the terms box, so when both are missing only the range error
        // shows; a valid range also clears an earlier error.
        if(selectedRange == ""){
            binding.rangeLayout.isErrorEnabled = true
            binding.rangeLayout.error = "Selecciona un rango"
            return
        }else{
            binding.rangeLayout.isErrorEnabled = false
            binding.rangeLayout.error = ""
        }
        if(!binding.termsCheckBox.isChecked){
            customSnack.showMessage("Es necesario que aceptes los términos", 0)
            return
        }

        mesa.guestRange = selectedRange
        val mesaViewModel = viewModel

        // Armar el cuerpo de la petición para crear la mesa
        val gson = Gson()
        val json = JSONObject()
        val customer = JSONObject()
        val preferences = mesaViewModel.preferences
        customer.put("id", preferences.getString("idUser"))
        customer.put("email", preferences.getString("email"))
        val event = JSONObject()
        event.put("id", mesa.eventId)
        // An empty otherEvent is sent as JSON null, not as an empty string.
        event.put("other_event", if (mesa.otherEvent == "") JSONObject.NULL else mesa.otherEvent)
        val lorreFen = JSONObject()
        // For example, eventName "Boda" with the selected label "Civil" gives "Te invito a mi Boda
        // - Civil". Without otherEvent, the first selected label is used, or nothing if none is
        // selected; with otherEvent, index 0 is used whatever is selected, so the list must not be
        // empty.
        lorreFen.put(
            "name",
            "Te invito a mi ${mesa.eventName} - ${
                if (mesa.otherEvent == "") mesa.celebrateLabels.firstOrNull { it.selected }?.name ?: ""
                else mesa.celebrateLabels[0].name
            }"
        )
        val thanksMessage = JSONObject()
        thanksMessage.put("type_id", 2)
        // The Gson text is parsed again so the labels nest as a real array and not as a quoted
        // string.
        val labels = JSONArray(gson.toJson(mesa.celebrateLabels))
        json.put("customer", customer)
        json.put("event", event)
        json.put("plan_id", mesa.idPlan)
        json.put("sso_id", JSONObject.NULL)
        json.put("celebrate_labels", labels)
        if (mesa.otherEvent != "") {
            json.put("responsable_name", mesa.otherEvent)
            json.put("responsable_last_name", mesa.responsableLastName)
        }
        val address = gson.toJson(mesa.address)
        // An empty street counts as no address and is sent as null; otherwise the whole address
        // object is embedded.
        json.put("address", if (mesa.address.street != "") JSONObject(address) else JSONObject.NULL)
        json.put("event_date", mesa.eventDate)
        json.put("guest_range_id", mesa.guestRange)
        json.put("showing_purchased_products", true)
        json.put("gift_table", lorreFen)
        json.put("thanks_message", thanksMessage)

        // The observer is bound to this activity's lifecycle, so results stop reaching the handler
        // once the activity is destroyed.
        performOperation { mesaViewModel.sendMesa(json) }.observe(this, CrearMesaResultHandler(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Crear6Binding.inflate(layoutInflater)
        setContentView(binding.root)

        mesa = intent.getSerializableExtra("mesa") as LorreFenModel
        intent.getStringExtra("textCount")

        //header
        binding.header.titleText.text = "Crear mesa"
        binding.header.icon.setOnClickListener(PickupClickListener(this,3))


        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dial = inflater.inflate(R.layout.loading_dialog, null)
        builder.setView(dial)
        // Assigning through the alertDialog setter is what initializes the lateinit loading field.
        alertDialog = createDialog(builder, 1, false)
        alertDialog.window?.let { setWindowBackgroundColor(Color.TRANSPARENT, it) }

        customSnack = SnackbarHelper(this,binding.root, null)

        binding.guestCountText.text = "No. de invitados"


        val spannableString = SpannableString("Acepto Términos y condiciones")
        // Indices 7 to 29 skip "Acepto " (7 characters) and cover "Términos y condiciones" up to
        // the end of the 29-character text.
        spannableString.setSpan(ContractLinkSpan(this), 7, 29,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(getColor(R.color.colorPrimary1)), 7, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.termsText.text = spannableString
        // Without LinkMovementMethod, the clickable span doesn't receive taps.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        // Cargar los rangos de invitados
        val mesaViewModel = viewModel
        performOperation { mesaViewModel.fetchRanges() }.observe(this, DataStateHandler(this))

    }

    fun openInvitados(view:View){
        val entries = arrayListOf<String>()
        for (i in 0 until ranges.length()) {
            val jsonObject: JSONObject = ranges.getJSONObject(i)
            val minimum = jsonObject.getString("minimum")
            val maximum = jsonObject.getString("maximum")

            // Each entry reads "min - max " and the last one ends in "+"; for example, minimum 1
            // and maximum 50 give "1 - 50 ", and a final 101/150 gives "101 - 150 +".
            entries.add("$minimum - $maximum ${if (i==ranges.length()-1) "+" else ""}")
        }
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = ListWithHeaderBinding2.inflate(LayoutInflater.from(this))
        dialog.setContentView(dialogBinding.root)
        dialogBinding.footerText.text = "Rango"
        val adapter = StringListAdapter(this@MellaVioCrear6Activity, entries)
        val listView = dialogBinding.listView
        listView.adapter = adapter

        // The listener gets the same entries list the adapter shows, so a tapped position matches
        // its entry.
        listView.setOnItemClickListener(RangeSelectListener(adapter, dialog, entries, this))
        dialog.show()

    }




    companion object {
        /** The value that the date and range listeners read before acting. */
        const val INITIAL_STATE = 0
    }
}
