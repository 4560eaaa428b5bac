/*
 * Shows a form for creating or editing a shipping address, checks it and sends it through
 * DireccionesViewModel tasks. onCreate reads the intent extras viewComing, action and idDir; in
 * edit mode it observes a lookup task whose result goes to a handler built with this activity, and
 * fillFields copies an address JSON into the views. action copies the trimmed view texts into the
 * string properties, runs the checks, and then buildJson turns those properties into the request
 * body. Each task result arrives as LiveData observed through ObserverCallback, which wraps a
 * handler function as an Observer. A colonia chosen in a dialog comes back through onDialogEvent.
 */
package com.melvirel.sanborns.ui.miCuenta.direcciones

import app.address.AddressDetailHandler
import app.address.AddressLookupHandler
import app.address.BaseActivity
import app.address.ClickListener
import app.address.ExitOnSuccessHandler
import app.address.FinishAfterStateHandler
import app.address.FinishOnSuccessHandler
import app.address.PostalCodeWatcher
import app.address.SaveAddressStateHandler
import app.address.tasks.CreateAddress
import app.address.tasks.CreateAddressBox
import app.address.tasks.GetAddress
import app.address.tasks.GetAddressBox
import app.address.tasks.UpdateAddress
import tasks.UpdateAddressBox
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.AppUtils
import app.address2.PopupDialogs
import app.address2.SnackbarHelper
import app.binding2.CrearDireccionBinding
import app.caja.tarjeta.BackClickListener
import app.checkout.TrimmedTextReader
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import events.DialogEventListener
import kotlin.jvm.internal.FunctionAdapter
import app.network.buildLiveData
import preferences.PreferencesManager
import org.json.JSONObject

/**
 * Implements DialogEventListener so that the dialogs it opens (the postal code message and the
 * colonia picker) report back to onDialogEvent.
 */
class CrearDireccionActivity : BaseActivity(), DialogEventListener {
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    lateinit var binding: CrearDireccionBinding
    lateinit var preferencesManager: PreferencesManager

    /**
     * Taken from the "viewComing" extra. Values 1 and 2 show iconView and select the Box variants
     * of the get, create and update tasks, which are sent without a token. Any other value,
     * including the default 0, uses the variants that add "token" to the JSON.
     */
    var viewComing: Int = DEFAULT_VIEW_TYPE

    lateinit var loading: AlertDialog
    lateinit var customSnack: SnackbarHelper
    val viewModel: DireccionesViewModel by viewModels()
    /**
     * The value "editDir" switches to edit mode. Any other value, including the empty default,
     * creates a new address.
     */
    var action: String = ""
    /**
     * An empty id in edit mode skips the lookup, so the form starts blank but still saves through
     * an update task.
     */
    var idDir: String = ""

    var nombre: String = ""
    var estado: String = ""
    var ciudad: String = ""
    @JvmField var colonia: String = ""

    var calle: String = ""
    @JvmField var codigoPostal: String = ""

    var numeroExterior: String = ""
    var numeroInterior: String = ""

    var telefono: String = ""
    var entreCalles: String = ""

    var referencias: String = ""
    var municipio: String = ""
    /**
     * fillFields rebuilds this list with the loaded colonia followed by the literal "Agregar
     * colonia" entry.
     */
    @JvmField var colonias: ArrayList<String> = ArrayList()

    @JvmField var isNewAddress = true
    /**
     * Set only by showPostalCodeError. Nothing in this class sets it back to false, so once it is
     * true, action keeps failing validation until something else clears it.
     */
    var hasPostalCodeError = false

    //region Json

    fun buildJson(): JSONObject = JSONObject().apply {
        put("nombre", nombre)
        put("estado", estado)
        put("ciudad", ciudad)
        // "pais" and "accesibilidad" are fixed values rather than form input.
        put("pais", "México")
        put("colonia", colonia)
        put("calle", calle)
        put("codigoPostal", codigoPostal)
        put("numeroExterior", numeroExterior)
        put("numeroInterior", numeroInterior)
        put("telefono", telefono)
        put("entreCalles", entreCalles)
        put("referencias", referencias)
        put("municipio", municipio)
        put("accesibilidad", 1)
        // "direccion" repeats calle. fillFields uses "direccion" when "calle" comes back empty.
        put("direccion", calle)
    }
    //endregion

    //region Setters
    fun fillFields(json: JSONObject) {
        // Every key is read before any view is touched. getString throws on a missing key, so an
        // incomplete JSON leaves the form unchanged and only prints the stack trace.
        try {
            val nombreJs = json.getString("nombre")
            val estadoJs = json.getString("estado")
            val ciudadJs = json.getString("ciudad")
            val coloniaJs = json.getString("colonia")

            var calleJs = json.getString("calle")
            val codigoPostalJs = json.getString("codigoPostal")

            val numeroExteriorJs = json.getString("numeroExterior")
            val numeroInteriorJs = json.getString("numeroInterior")

            val telefonoJs = json.getString("telefono")
            val entreCallesJs = json.getString("entreCalles")

            val referenciasJs = json.getString("referencias")
            val municipioJs = json.getString("municipio")

            val material = json.getString("direccion")

            // Example: {"calle":"", "direccion":"Av. Juárez 10"} puts "Av. Juárez 10" in the calle
            // view.
            if (calleJs == "") {
                calleJs = material
            }

            binding.nombre.setText(nombreJs)
            binding.telefono.setText(telefonoJs)

            binding.calle.setText(calleJs)

            binding.numeroExterior.setText(numeroExteriorJs)
            binding.numeroInterior.setText(numeroInteriorJs)

            binding.codigoPostal.setText(codigoPostalJs)
            binding.colonia.setText(coloniaJs)
            binding.municipio.setText(municipioJs)
            binding.estado.setText(estadoJs)
            binding.ciudad.setText(ciudadJs)

            binding.entreCalles.setText(entreCallesJs)
            binding.referencias.setText(referenciasJs)

            colonias = ArrayList()
            colonias.add(coloniaJs)
            colonias.add("Agregar colonia")

            // Only codigoPostal is copied into a property here. The other properties stay as they
            // were until action reads them back from the views.
            codigoPostal = codigoPostalJs
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }
    //endregion

    //region Dialogs

    fun showRetryError() {
        // loading is assigned in onCreate, so this must not run before onCreate.
        loading.dismiss()

        customSnack.showMessage("Intentalo más tarde", 0)
    }

    fun showPostalCodeError(showDialog: Boolean) {
        // The field error text set here replaces the "Faltan dígitos" text that action may have
        // just set.
        hasPostalCodeError = true

        binding.codigoPostalLayout.isErrorEnabled = true
        binding.codigoPostalLayout.error = "Ingresa un código postal válido"

        val view = binding.root
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

        // action passes false, so repeated submits only mark the field. The popup is shown only
        // when a caller passes true.
        if (showDialog) {
            PopupDialogs.showMessageDialog(
                this,
                "",
                "Código postal inválido",
                "Enterado",
                null,
                0,
                this,
                null
            )
        }
    }

    override fun onDialogEvent(dialog: Dialog, json: JSONObject, step: Int, code: Int) {
        // Only step 2 with code 1 carries a chosen colonia under "val". Every other event just
        // dismisses the dialog.
        if (code == 1 && step == 2) {
            val coloniaJs = json.getString("val")

            colonia = coloniaJs

            binding.colonia.setText(coloniaJs)
            // Clearing focus here takes it off the postal code field once a colonia has been
            // picked.
            binding.codigoPostal.clearFocus()
        }

        dialog.dismiss()
    }

    //endregion

    //region Overrides
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val inflate = CrearDireccionBinding.inflate(layoutInflater)
        binding = inflate

        setContentView(binding.root)

        // The binding must be inflated and set as content before the extras are used, because the
        // rest of onCreate writes to binding views.
        viewComing = intent.getIntExtra("viewComing", DEFAULT_VIEW_TYPE)
        action = intent.getStringExtra("action") ?: ""
        idDir = intent.getStringExtra("idDir") ?: ""

        binding.header.titleText.text = "Dirección de envío"

        // The loader dialog is kept in loading so that showRetryError can dismiss it later.
        val loaderDialog = AlertDialog.Builder(this)
        val loaderView = (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.loader, null)
        loaderDialog.setView(loaderView)

        loading = DialogHelper.createDialog(loaderDialog, 1, false)
        val window = loading.window

        if (window != null) {
            val windowBackgroundColor: Int = 0

            WindowUtils.setWindowBackgroundColor(windowBackgroundColor, window)
        }
        customSnack = SnackbarHelper(this, binding.root, null)

        //region Init
        binding.header.icon.setOnClickListener(BackClickListener(this, 2))

        if (viewComing == 1 || viewComing == 2) {
            binding.iconView.visibility = View.VISIBLE
        }

        if (action == "editDir") {
            isNewAddress = false
            binding.actionsLayout.visibility = View.VISIBLE
            binding.saveButton.text = "Guardar"

            // The lookup task depends on viewComing in the same way as the save tasks in action.
            // Its result is passed to the handler wrapped in ObserverCallback.
            if (idDir != "") {
                if (viewComing == 1 || viewComing == 2) {
                    val model = viewModel
                    val id = idDir

                    val dataSource: LiveData<*> = buildLiveData(GetAddressBox(model, id, null))
                    val obs = ObserverCallback(
                        AddressLookupHandler(
                            this
                        )
                    )

                    dataSource.observe(this, obs)
                } else {
                    val model = viewModel
                    val id = idDir

                    val dataSource: LiveData<*> = buildLiveData(GetAddress(model, id, null))
                    val obs = ObserverCallback(
                        AddressDetailHandler(
                            this
                        )
                    )

                    dataSource.observe(this, obs)
                }
            }
        }
        //endregion

        //region Listener
        val textWatcher = PostalCodeWatcher(this)

        // Postal code edits go to PostalCodeWatcher, and colonia taps go to ClickListener. Both
        // are built with this activity.
        binding.codigoPostal.addTextChangedListener(textWatcher)

        val clickListener = ClickListener(this, 0)
        binding.colonia.setOnClickListener(clickListener)
        //endregion
    }
    //endregion

    fun action(view: View) {
        val root = binding.root
        AppUtils.hideKeyboard(this, root)
        // The views are the source of truth at submit time. Every property is overwritten from its
        // trimmed text before validation and buildJson.
        nombre = TrimmedTextReader.getTrimmedText(binding.nombre)
        estado = TrimmedTextReader.getTrimmedText(binding.estado)
        ciudad = TrimmedTextReader.getTrimmedText(binding.ciudad)
        colonia = TrimmedTextReader.getTrimmedText(binding.colonia)
        // The placeholder text "Selecciona una colonia" counts as no choice, so it triggers
        // colonyError below.
        colonia = if (colonia == "Selecciona una colonia") "" else colonia
        calle = TrimmedTextReader.getTrimmedText(binding.calle)

        codigoPostal = TrimmedTextReader.getTrimmedText(binding.codigoPostal)
        numeroExterior = TrimmedTextReader.getTrimmedText(binding.numeroExterior)
        numeroInterior = TrimmedTextReader.getTrimmedText(binding.numeroInterior)

        telefono = TrimmedTextReader.getTrimmedText(binding.telefono)
        entreCalles = TrimmedTextReader.getTrimmedText(binding.entreCalles)
        referencias = TrimmedTextReader.getTrimmedText(binding.referencias)
        municipio = TrimmedTextReader.getTrimmedText(binding.municipio)

        // validator set to true means at least one check failed. Each later check can only set it
        // to true, never back to false, so the address is sent only when every check passes.
        var validator = AppUtils.validateFieldsScroll(
            arrayOf(nombre, calle, numeroExterior),
            arrayOf(binding.nombreLayout, binding.calleLayout, binding.numeroExteriorLayout),
            binding.scrollView
        )

        // Example: "0613" has 4 characters, so the field shows the missing-digits error and the
        // save is blocked.
        if (codigoPostal.length < 5) {
            binding.codigoPostalLayout.isErrorEnabled = true
            binding.codigoPostalLayout.error = "Faltan dígitos. El código postal debe tener cinco dígitos"

            validator = true
        } else {
            binding.codigoPostalLayout.isErrorEnabled = false
            binding.codigoPostalLayout.error = ""
        }

        // This check runs after the length check on purpose. A flagged code overrides the length
        // result, even when the code has five or more digits.
        if (hasPostalCodeError) {
            showPostalCodeError(false)
            validator = true
        } else if (codigoPostal.length >= 5) {
            binding.codigoPostalLayout.isErrorEnabled = false
            binding.codigoPostalLayout.error = ""
        }

        if (colonia == "") {
            binding.colonyError.visibility = View.VISIBLE
            validator = true
        } else {
            binding.colonyError.visibility = View.GONE
        }

        // Example: "551234" has 6 characters, so the field is marked and takes focus, and the save
        // is blocked. A valid phone number clears any earlier error.
        if (telefono.length < 10) {
            binding.telefonoLayout.isErrorEnabled = true
            binding.telefonoLayout.error = "Faltan dígitos. El teléfono debe tener diez dígitos"
            binding.telefonoLayout.requestFocus()

            validator = true
        } else {
            binding.telefonoLayout.isErrorEnabled = false
            binding.telefonoLayout.error = ""
        }

        // Four outcomes: edit or create, each with either the Box or the token variant. Each
        // outcome gets its own result handler.
        if (!validator) {
            if (action == "editDir") {
                if (viewComing == 1 || viewComing == 2) {
                    val liveData = buildLiveData(UpdateAddressBox(viewModel, idDir, buildJson(), null))
                    val handler = ExitOnSuccessHandler(this)
                    liveData.observe(this, ObserverCallback(handler))
                } else {
                    val json = buildJson()
                    // preferencesManager is lateinit and is read here, so it must be assigned
                    // before a save in this branch runs.
                    json.put("token", preferencesManager.getString("access_token"))

                    val liveData = buildLiveData(UpdateAddress(viewModel, idDir, json, null))
                    val handler = FinishAfterStateHandler(this)
                    liveData.observe(this, ObserverCallback(handler))
                }
            } else {
                if (viewComing == 1 || viewComing == 2) {
                    val liveData = buildLiveData(CreateAddressBox(viewModel, buildJson(), null))
                    val handler = SaveAddressStateHandler(this)
                    liveData.observe(this, ObserverCallback(handler))
                } else {
                    val json = buildJson()
                    json.put("token", preferencesManager.getString("access_token"))

                    val liveData = buildLiveData(CreateAddress(viewModel, json, null))
                    val handler = FinishOnSuccessHandler(this)
                    liveData.observe(this, ObserverCallback(handler))
                }
            }
        }
    }

    /**
     * Wraps a (Any?) -> Unit handler as a LiveData Observer. Each value that is emitted is passed
     * straight to the consumer.
     */
    class ObserverCallback(private val consumer: (Any?) -> Unit):
        Observer<Any?>, FunctionAdapter {
        override
        /**
         * getFunctionDelegate exposes the wrapped lambda so that equals can compare two wrappers
         * by the function they hold.
         */
        fun getFunctionDelegate(): Function<*> = consumer

        override
        fun onChanged(value: Any?) {
            consumer.invoke(value)
        }

        override
        fun equals(other: Any?): Boolean {
            // Two wrappers are equal only when the other object is both an Observer and a
            // FunctionAdapter and wraps an equal consumer. hashCode follows the same rule, so
            // equal wrappers always have equal hashes.
            if (other !is Observer<*> || other !is FunctionAdapter) {
                return false
            }

            return consumer == other.getFunctionDelegate()
        }

        override
        fun hashCode(): Int = consumer.hashCode()
    }
}
