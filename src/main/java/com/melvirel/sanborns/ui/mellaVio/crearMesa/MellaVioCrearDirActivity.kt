/*
 * Shows an address form for a "Crear mesa" screen, checks the entered values on submit and sends
 * them as a JSON request to create an address. onCreate inflates the layout, looks up every
 * required view (throwing if any is missing), wraps them in bindings, then sets up the header, a
 * dialog, a snackbar helper, a postal-code text watcher and a neighborhood click listener. action
 * copies the trimmed input text into the activity's fields and runs every check. Only if none
 * fails does it build the JSON and observe the request's LiveData. The listeners built in onCreate
 * receive the activity itself, so the public fields and accessors here are shared state between
 * them and this class.
 */
package com.melvirel.sanborns.ui.mellaVio.crearMesa

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.address.tasks.CreateAddress
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.AppUtils
import app.address2.PopupDialogs
import app.address2.SnackbarHelper
import app.binding2.HeaderBinding
import app.binding2.PanelBinding
import app.binding2.ScrollPanelBinding
import app.checkout.TrimmedTextReader
import app.checkout.pickup.BadgeDrawable
import app.checkout.pickup.IndexedClickListener
import app.mellavio.crear.ComponentBaseActivity2
import app.mellavio.crear.ExitStateHandler
import app.mellavio.crear.PostalCodeWatcher
import app.model.LorreFenModel
import app.network.buildLiveData as requestLiveData
import preferences.PreferencesManager
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import events.DialogEventListener
import org.json.JSONObject

/**
 * Implements DialogEventListener so it can pass itself as the listener to the message dialog
 * opened in showPostalCodeError.
 */
class MellaVioCrearDirActivity: ComponentBaseActivity2(), DialogEventListener  {

    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScrollPanelBinding

    /**
     * Filled at the end of onCreate through the formHelper property, which reads and writes this
     * same field.
     */
    lateinit var customSnack: SnackbarHelper
    // This screen's own name for the field above, which the listeners read under that name.
    var formHelper: SnackbarHelper
        get() = customSnack
        set(value) { customSnack = value }

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val viewModel: DireccionesViewModel by viewModels()

    /**
     * Supplies the "access_token" value put into the request JSON in action, so it must be
     * initialized before a submit that passes validation.
     */
    lateinit var preferencesManager: PreferencesManager

    /**
     * Form values start empty and are overwritten from the inputs on every action call.
     */
    var name = ""
    var state = ""
    var city = ""
    @JvmField var neighborhood = ""
    var street = ""
    @JvmField var postalCode = ""
    var exteriorNumber = ""
    var interiorNumber = ""
    var phone = ""
    var betweenStreets = ""
    var references = ""
    var municipality = ""
    @JvmField var isPrimary = true

    /**
     * Set only in showPostalCodeError and never reset in this class; action treats a true value as
     * a failed check.
     */
    var postalCodeError = false
    /**
     * Marks the postal code field with an error and hides the keyboard; with show true it also
     * opens a message dialog that reports back through this activity.
     */
    fun showPostalCodeError(show: Boolean) {
        // The flag is set whatever show is, so a later call from action still fails validation.
        postalCodeError = true
        binding.panel.postalCodeLayout.isErrorEnabled = true
        binding.panel.postalCodeLayout.error = "Ingresa un código postal válido"
        binding.root.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        // action calls this with false, so a resubmit refreshes the error text without opening the
        // popup again.
        if (show) {
            PopupDialogs.showMessageDialog(this, "", "Código postal inválido", "Enterado", null, 0, this ,null, 360)
        }
    }

    @JvmField var selectedOptions = arrayListOf<String>()

    /**
     * Built in onCreate from the dialog_detalle_mesa layout and stored here through the dialog
     * property.
     */
    lateinit var loading: AlertDialog
    // This screen's own name for the field above, which the listeners read under that name.
    var dialog: AlertDialog
        get() = loading
        set(value) { loading = value }

    /**
     * Reads every input, runs all checks so each field shows its own error at once, and submits
     * only if none failed.
     */
    fun action(view : View){
        // Hides the keyboard first so it does not cover the error messages that follow.
        AppUtils.hideKeyboard(this,binding.root)

        name = TrimmedTextReader.getTrimmedText(binding.panel.nameInput)
        state = TrimmedTextReader.getTrimmedText(binding.panel.stateInput)
        city = TrimmedTextReader.getTrimmedText(binding.panel.cityInput)
        val d = TrimmedTextReader.getTrimmedText(binding.panel.neighborhoodInput);
        // The placeholder text counts as no choice, so a neighborhood left at "Selecciona una
        // colonia" fails the check further down.
        neighborhood = if(d == "Selecciona una colonia") "" else d
        street = TrimmedTextReader.getTrimmedText(binding.panel.streetInput)
        postalCode = TrimmedTextReader.getTrimmedText(binding.panel.postalCodeInput)
        exteriorNumber = TrimmedTextReader.getTrimmedText(binding.panel.exteriorInput)
        interiorNumber = TrimmedTextReader.getTrimmedText(binding.panel.interiorInput)
        phone = TrimmedTextReader.getTrimmedText(binding.panel.phoneInput)
        betweenStreets = TrimmedTextReader.getTrimmedText(binding.panel.betweenInput)
        references = TrimmedTextReader.getTrimmedText(binding.panel.referencesInput)
        municipality = TrimmedTextReader.getTrimmedText(binding.panel.municipalityInput)

        // Checks name, street and exterior number against their layouts, with the scroll view
        // passed along for the failure display.
        val res = AppUtils.validateFieldsScroll(
            arrayOf(name, street, exteriorNumber),
            arrayOf(
                binding.panel.nameLayout,
                binding.panel.streetLayout,
                binding.panel.exteriorLayout
            ),binding.scrollView
        )
        // r becomes true when any check fails; the later checks only ever set it to true, so a
        // single failure blocks the submit.
        var r = res;

        // Counts characters only, not digits: "1234" has length 4 and gets the missing-digits
        // error, while "12345" passes.
        if(postalCode.length < 5){
            binding.panel.postalCodeLayout.isErrorEnabled = true
            binding.panel.postalCodeLayout.error = "Faltan dígitos. El código postal debe tener cinco dígitos"
            r = true
        }else{
            binding.panel.postalCodeLayout.isErrorEnabled = false
            binding.panel.postalCodeLayout.error = ""
        }

        // If the postal code was flagged invalid, its message replaces the length message and the
        // check fails even when the code has five or more characters.
        if(postalCodeError) { showPostalCodeError(false); r = true }
        else if(postalCode.length >= 5){
            binding.panel.postalCodeLayout.isErrorEnabled = false
            binding.panel.postalCodeLayout.error = ""
        }


        if(neighborhood == ""){
            binding.panel.neighborhoodError.visibility = View.VISIBLE
            r = true
        }else{
            binding.panel.neighborhoodError.visibility = View.GONE
        }

        // A nine-character phone fails here; focus moves to its layout so the user lands on the
        // field.
        if(phone.length < 10){
            binding.panel.phoneLayout.isErrorEnabled = true
            binding.panel.phoneLayout.error = "Faltan dígitos. El teléfono debe tener diez dígitos"
            binding.panel.phoneLayout.requestFocus()
            r = true
        }else{
            binding.panel.phoneLayout.isErrorEnabled = false
            binding.panel.phoneLayout.error = ""
        }

        // Reached only when every check above passed.
        if (!r) {
            val jsonObject = JSONObject().apply {
                put("nombre", name)
                put("estado", state)
                put("ciudad", city)
                // The country is always "México" and accesibilidad is always 1; direccion repeats
                // the street value.
                put("pais", "México")
                put("colonia", neighborhood)
                put("calle", street)
                put("codigoPostal", postalCode)
                put("numeroExterior", exteriorNumber)
                put("numeroInterior", interiorNumber)
                put("telefono", phone)
                put("entreCalles", betweenStreets)
                put("referencias", references)
                put("municipio", municipality)
                put("accesibilidad",1)
                put("direccion", street)
                // The token comes from stored preferences under "access_token".
                put("token", preferencesManager["access_token"]);
            }

            // The request gets the view model and the JSON; the third argument is null here.
            val createAddress = CreateAddress( viewModel, jsonObject, null)
            val njs = requestLiveData(createAddress)

            // Observed with this activity as lifecycle owner, so updates stop once the activity is
            // destroyed; ExitStateHandler receives the activity to act on the result.
            njs.observe(this, Observer(ExitStateHandler(this)))
        }

    }

    /** The addresses' view model, as the postal-code watcher reads it. */
    fun getDireccionesViewModel(): DireccionesViewModel = viewModel

    // Dialog events need no handling on this screen
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, num1: Int, num2: Int) {
    }

    /**
     * Builds the exception each view lookup in onCreate throws, naming the missing resource ID.
     */
    private fun missingViewError(root: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView attaches it below.
        val view = layoutInflater.inflate(R.layout.fragment_mesa_regalos_info, null, false)
        // Each lookup throws through missingViewError when its ID is absent, so the layout must
        // contain every one of these views.
        val panel = view.findViewById<View>(R.id.panel)
            ?: throw missingViewError(view, R.id.panel)
        val icon = panel.findViewById<MaterialButton>(R.id.icon)
            ?: throw missingViewError(panel, R.id.icon)
        val streetInput = panel.findViewById<TextInputEditText>(R.id.street_input)
            ?: throw missingViewError(panel, R.id.street_input)
        val cityInput = panel.findViewById<TextInputEditText>(R.id.city_input)
            ?: throw missingViewError(panel, R.id.city_input)
        val postalCodeInput = panel.findViewById<TextInputEditText>(R.id.postal_code_input)
            ?: throw missingViewError(panel, R.id.postal_code_input)
        val betweenInput = panel.findViewById<TextInputEditText>(R.id.between_input)
            ?: throw missingViewError(panel, R.id.between_input)
        val stateInput = panel.findViewById<TextInputEditText>(R.id.state_input)
            ?: throw missingViewError(panel, R.id.state_input)
        val municipalityInput = panel.findViewById<TextInputEditText>(R.id.municipality_input)
            ?: throw missingViewError(panel, R.id.municipality_input)
        val nameInput = panel.findViewById<TextInputEditText>(R.id.name_input)
            ?: throw missingViewError(panel, R.id.name_input)
        val exteriorInput = panel.findViewById<TextInputEditText>(R.id.exterior_input)
            ?: throw missingViewError(panel, R.id.exterior_input)
        val interiorInput = panel.findViewById<TextInputEditText>(R.id.interior_input)
            ?: throw missingViewError(panel, R.id.interior_input)
        val referencesInput = panel.findViewById<TextInputEditText>(R.id.references_input)
            ?: throw missingViewError(panel, R.id.references_input)
        val neighborhoodInput = panel.findViewById<TextInputEditText>(R.id.neighborhood_input)
            ?: throw missingViewError(panel, R.id.neighborhood_input)
        val phoneInput = panel.findViewById<TextInputEditText>(R.id.phone_input)
            ?: throw missingViewError(panel, R.id.phone_input)
        val neighborhoodError = panel.findViewById<TextView>(R.id.neighborhood_error)
            ?: throw missingViewError(panel, R.id.neighborhood_error)
        val fieldsLayout = panel.findViewById<LinearLayout>(R.id.fields_layout)
            ?: throw missingViewError(panel, R.id.fields_layout)
        val streetLayout = panel.findViewById<TextInputLayout>(R.id.street_layout)
            ?: throw missingViewError(panel, R.id.street_layout)
        val cityLayout = panel.findViewById<TextInputLayout>(R.id.city_layout)
            ?: throw missingViewError(panel, R.id.city_layout)
        val postalCodeLayout = panel.findViewById<TextInputLayout>(R.id.postal_code_layout)
            ?: throw missingViewError(panel, R.id.postal_code_layout)
        val betweenLayout = panel.findViewById<TextInputLayout>(R.id.between_layout)
            ?: throw missingViewError(panel, R.id.between_layout)
        val stateLayout = panel.findViewById<TextInputLayout>(R.id.state_layout)
            ?: throw missingViewError(panel, R.id.state_layout)
        val municipalityLayout = panel.findViewById<TextInputLayout>(R.id.municipality_layout)
            ?: throw missingViewError(panel, R.id.municipality_layout)
        val nameLayout = panel.findViewById<TextInputLayout>(R.id.name_layout)
            ?: throw missingViewError(panel, R.id.name_layout)
        val exteriorLayout = panel.findViewById<TextInputLayout>(R.id.exterior_layout)
            ?: throw missingViewError(panel, R.id.exterior_layout)
        val interiorLayout = panel.findViewById<TextInputLayout>(R.id.interior_layout)
            ?: throw missingViewError(panel, R.id.interior_layout)
        val referencesLayout = panel.findViewById<TextInputLayout>(R.id.references_layout)
            ?: throw missingViewError(panel, R.id.references_layout)
        val phoneLayout = panel.findViewById<TextInputLayout>(R.id.phone_layout)
            ?: throw missingViewError(panel, R.id.phone_layout)
        // Casts panel to LinearLayout for PanelBinding; any other view type throws
        // ClassCastException.
        panel as LinearLayout
        val panelBinding = PanelBinding(
            panel, icon, streetInput, cityInput, postalCodeInput, betweenInput,
            stateInput, municipalityInput, nameInput, exteriorInput, interiorInput,
            referencesInput, neighborhoodInput, phoneInput, neighborhoodError, fieldsLayout,
            streetLayout, postalCodeLayout, nameLayout, exteriorLayout, phoneLayout)
        val scrollView = view.findViewById<ScrollView>(R.id.scrollView)
            ?: throw missingViewError(view, R.id.scrollView)
        val header = view.findViewById<View>(R.id.content_header)
            ?: throw missingViewError(view, R.id.content_header)
        val headerBinding = HeaderBinding.bind(header)
        val viewBinding = ScrollPanelBinding(
            view as LinearLayout,
            panelBinding,
            scrollView,
            headerBinding,
        )
        // Stored before setContentView; everything below and action read the views through
        // binding.
        binding = viewBinding as ScrollPanelBinding
        setContentView(viewBinding.root)

        // Throws if the "mesa" extra is absent or not a LorreFenModel, so the caller must always
        // pass it.
        val mesa = intent
            .getSerializableExtra("mesa") as LorreFenModel

        // Overrides the header title with a fixed "Crear mesa".
        binding.header.titleText.text = "Crear mesa"

        binding.header.icon.setOnClickListener(BadgeDrawable(2, this))

        // The dialog's view is inflated with no parent, so its size comes from the dialog window.
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_detalle_mesa, null)
        builder.setView(dialogView)
        dialog = DialogHelper.createDialog(builder,1, false);
        val v = dialog.window;
        // window can be null, so the background is set only when a window exists.
        v?.let { window ->
            WindowUtils.setWindowBackgroundColor(0,window)
        }
        // Written through formHelper, which fills customSnack.
        formHelper = SnackbarHelper(this, binding.root, null);

        // The watcher gets this activity, so it can reach the public fields and accessors while
        // the user types the postal code.
        binding.panel.postalCodeInput.addTextChangedListener(PostalCodeWatcher(this));

        // A neighborhood tap is handled by a listener built with 2 and this activity, not by
        // typing.
        binding.panel.neighborhoodInput.setOnClickListener(IndexedClickListener(2,this));

    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
