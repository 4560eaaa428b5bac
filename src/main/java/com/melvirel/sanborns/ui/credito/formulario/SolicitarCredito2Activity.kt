/*
 * Collects a credit applicant's name, phone, address, income and job into a serializable form
 * object received from the calling screen, checks it in stages, and passes it on to
 * SolicitarCredito3Activity. onCreate builds the view binding by looking up every child view by
 * ID, loads the JSON catalogs, creates the loading dialog and message helper, and attaches click
 * listeners and text watchers that are handed this activity. showSelectionDialog opens a list
 * picker whose rows come from year options, the colonias list or the catalogs, depending on the
 * key. next copies trimmed field text into formulario and runs a chain of checks where each helper
 * returns true on error. Each later stage runs only while every earlier one returned false.
 */
package com.melvirel.sanborns.ui.credito.formulario

import app.ui.adapter.SimpleListAdapter
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.Credit2Binding
import app.binding2.HeaderBinding
import app.binding2.ListViewBinding
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.credito.listeners.Credito2BaseActivity
import app.credito.listeners.Credito2CloseClickListener
import app.credito.listeners.Credito2ColoniaOrTallasClickListener
import app.credito.listeners.Credito2EmpresaClickListener
import app.credito.listeners.Credito2MonthsOrFinishClickListener
import app.credito.listeners.Credito2OcupacionClickListener
import app.credito.listeners.Credito2SelectionListener
import app.credito.listeners.Credito2YearsOrTerminosClickListener
import app.credito.listeners.FieldTextHandler
import app.credito.listeners.PostalCodeLambda
import app.model.ColoniaItem
import app.model.CreditoFormulario as ModelCreditoFormulario
import org.json.JSONObject
import app.checkout.TrimmedTextReader
import app.address2.AppUtils
import app.address2.RawJsonLoader
import app.address2.SnackbarHelper
import app.address2.TextChangeWatcher
import androidx.viewbinding.ViewBindings

/**
 * The listeners created in onCreate are given this activity. binding, formulario, colonias and the
 * dialog getters are public members reachable through that reference.
 */
class SolicitarCredito2Activity : Credito2BaseActivity() {

    companion object {
        /** The code that the form's click and item listeners read before acting. */
        const val REQUEST_CODE = 0
    }

    /**
     * Set once in onCreate from views found by ID. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Credit2Binding
    /**
     * Built in onCreate from the dialog_loading_asb layout with a transparent window background.
     * This class never shows or dismisses it itself.
     */
    lateinit var loadingDialog: AlertDialog
    lateinit var snackbarHelper: SnackbarHelper

    /** The loading dialog (loadingDialog) and message bar (snackbarHelper), as the zoning handler reads them. */
    val loading: AlertDialog get() = loadingDialog
    val customSnack: SnackbarHelper get() = snackbarHelper
    /**
     * Comes from the "formulario" intent extra. next() overwrites its text fields on every press
     * and sends the same object on to the next screen.
     */
    lateinit var formulario: ModelCreditoFormulario
    /**
     * Read by RawJsonLoader in onCreate. showSelectionDialog draws every key other than the two
     * year keys and "colonias" from it.
     */
    lateinit var catalogos: JSONObject

    /**
     * Scoped to this activity through the viewModels delegate, so it survives configuration
     * changes. This file never reads it.
     */
    val viewModel: CreditoViewModel by viewModels()

    /**
     * Exposed as a plain Java field with no getter or setter. Nothing in this file reads or
     * changes it.
     */
    @JvmField var enabled = true

    /**
     * Starts empty. When key is "colonias", showSelectionDialog hands this very list to both the
     * adapter and the listener, so it must be filled before that dialog opens or the list has no
     * rows.
     */
    var colonias = ArrayList<ColoniaItem>()

    /**
     * Opens an untitled dialog listing choices for key, with title written into the list's
     * emptyText view. Key "anoResidir" or "mesResidir" builds rows from
     * AppUtils.buildYearOptions(key), and "colonias" reuses the colonias field. Any other key
     * reads that entry from catalogos, so onCreate must have run first. A picked row is handled by
     * Credito2SelectionListener, which gets the same list, the key, this activity and the dialog.
     */
    fun showSelectionDialog(title: String, key: String) {
        val selectionList = when (key) {
            "anoResidir", "mesResidir" -> AppUtils.buildYearOptions(key)
            "colonias" -> colonias
            else -> AppUtils.loadCatalog(key, catalogos)
        }

        val listViewDialogBinding = ListViewBinding.inflate(LayoutInflater.from(this))

        val dialog = Dialog(this)
        // The title feature has to be removed before setContentView, because requesting window
        // features after content is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(listViewDialogBinding.root)
        listViewDialogBinding.emptyText.text = title

        // The adapter and the listener share one list instance, so a clicked row's position points
        // at the same element in both.
        val adapter = SimpleListAdapter(
            listViewDialogBinding.root.context,
            selectionList as ArrayList<ColoniaItem?>,
            -1
        )

        listViewDialogBinding.listView.adapter = adapter
        listViewDialogBinding.listView.onItemClickListener =
            Credito2SelectionListener(selectionList, key, this, dialog)

        dialog.show()
    }

    /**
     * Takes the clicked View, as a layout onClick handler requires, and ends the activity with no
     * validation or saving.
     */
    fun cancelar(view: View) {
        finish()
    }

    /**
     * Same effect as cancelar: finishes with no checks.
     */
    fun goBack(view: View) {
        finish()
    }

    /**
     * Saves the form and moves on only when every stage passes. Each AppUtils validator returns
     * true when it finds an error, so false lets the next nested stage run and true ends the
     * chain. The order is: all general fields, colonia chosen, exterior number, phone minimum
     * length, estado and municipio, postal code length and lookup, colonia again, income, then
     * company when that field is visible.
     */
    fun next(view: View) {
        AppUtils.hideKeyboard(this, binding.root)
        // Every field is trimmed, so input of only spaces is stored and validated as an empty
        // string.
        formulario.nombre = binding.inputNombre.text.toString().trim()
        formulario.apellidos = binding.inputApellidos.text.toString().trim()
        // Blank income becomes "0". With the field empty, getTrimmedText gives "" and ifEmpty
        // swaps in "0", so the ingresos value given to the validators is never empty.
        val ingresos = TrimmedTextReader
            .getTrimmedText(binding.inputIngresos)
            .ifEmpty { "0" }
        formulario.ingresos = ingresos
        formulario.telefono = binding.inputTelefono.text.toString().trim()
        formulario.calle = binding.inputCalle.text.toString().trim()
        formulario.colonia = binding.inputColonia.text.toString().trim()
        // The placeholder counts as no choice: "Selecciona una colonia" becomes "", which the
        // colonia checks below treat as missing.
        formulario.colonia =
            if (formulario.colonia == "Selecciona una colonia") "" else formulario.colonia
        formulario.numeroExterior = binding.inputNumExt.text.toString().trim()
        formulario.codigoPostal = binding.edCp.text.toString().trim()
        formulario.referencia = binding.inputReferencia.text.toString().trim()
        formulario.numeroInterior = binding.inputNumInt.text.toString().trim()
        formulario.estado = binding.inputEstado.text.toString().trim()
        formulario.municipio = binding.inputMunicipio.text.toString().trim()
        formulario.ingresosOtros = binding.edIngresosOtros.text.toString().trim()
        formulario.ocupacion = binding.inputOcupacion.text.toString().trim()

        // Validation helpers return true when a field has an error
        val conCamposIncompletos = AppUtils.validateFieldsScroll(
            arrayOf(
                formulario.nombre,
                formulario.apellidos,
                formulario.calle,
                formulario.telefono,
                formulario.numeroExterior,
                formulario.numeroInterior,
                formulario.estado,
                formulario.municipio,
                formulario.ingresos,
                formulario.codigoPostal,
                formulario.referencia,
                formulario.ocupacion,
                formulario.ingresosOtros,
            ),
            arrayOf(
                binding.txtInputNombre,
                binding.txtInputApellidos,
                binding.txtInputCalle,
                binding.txtInputTelefono,
                binding.txtInputNumExt,
                binding.txtInputNumInt,
                binding.txtInputEstado,
                binding.txtInputMunicipio,
                binding.txtInputIngresos,
                binding.txtInputCp,
                binding.txtInputReferencia,
                binding.txtInputOcupacion,
                binding.txtInputIngresosOtros
            ),
            binding.scrollView
        )

        // An empty colonia forces camposDireccionCompletos to true. That shows colonyNote and
        // skips the whole rest of the chain, whatever the general check found.
        val requerirDireccion = formulario.colonia == ""

        // With a colonia chosen, the general check's result carries forward, so its true (an
        // error) also stops here.
        val camposDireccionCompletos =
            if (requerirDireccion) {
                binding.colonyNote.visibility = View.VISIBLE
                true
            } else {
                binding.colonyNote.visibility = View.GONE
                conCamposIncompletos
            }

        if (!camposDireccionCompletos) {
            // The exterior number is checked again on its own, with camposDireccionCompletos
            // passed in; that value is always false inside this block.
            val requiredFields = arrayOf(
                formulario.numeroExterior
            )
            val requiredTextInputs = arrayOf(
                binding.txtInputNumExt
            )
            val conCamposRequeridosCompletos =
                AppUtils.validateRequired(
                    this,
                    requiredFields,
                    requiredTextInputs,
                    camposDireccionCompletos
                )

            // On an error, scrolls to the view with this fixed ID. onCreate throws if that view is
            // missing, so the !! cannot fail once the screen is showing.
            if (conCamposRequeridosCompletos)
                AppUtils.scrollToView(
                    binding.scrollView,
                    findViewById<View>(2131297089)!!
                )

            if (!conCamposRequeridosCompletos) {
                // Minimum length for the phone number
                val layouts = arrayOf(binding.txtInputTelefono)
                // Checks the phone against a minimum length of 10. The previous result, false at
                // this point, is passed in.
                if (!AppUtils.validateMinLength(
                        arrayOf(formulario.telefono),
                        layouts,
                        conCamposRequeridosCompletos,
                        binding.scrollView,
                        10
                    )
                ) {
                    // Estado and municipio are checked again as their own stage before the postal
                    // code rules.
                    val requiredFieldsPostCP = arrayOf(
                        formulario.estado,
                        formulario.municipio
                    )
                    val requiredTextInputsPostCP = arrayOf(
                        binding.txtInputEstado,
                        binding.txtInputMunicipio
                    )

                    val conCodigoPostalCompleto = AppUtils.validateFieldsScroll(
                        requiredFieldsPostCP,
                        requiredTextInputsPostCP,
                        binding.scrollView
                    )

                    if (!conCodigoPostalCompleto) {
                        // Fewer than five characters sets an inline error and yields true. For
                        // "0640" (four characters) the error shows and the chain ends at
                        // conEmpresaCompleto. Five or more clear the error and carry the false
                        // result on.
                        val requireMunicipioEstado =
                            if (formulario.codigoPostal.length < 5) {
                                binding.txtInputCp.isErrorEnabled = true
                                binding.txtInputCp.error = "Faltan dígitos. El código postal debe tener cinco dígitos"
                                true
                            } else {
                                binding.txtInputCp.isErrorEnabled = false
                                binding.txtInputCp.error = null
                                conCodigoPostalCompleto
                            }

                        // A postal code was typed but its lookup did not complete
                        if (binding.cpNote.visibility == View.GONE && formulario.codigoPostal != "") {
                            // A hidden cpNote with a non-empty code replaces any length error with
                            // this message. It scrolls to the field and leaves next() at once,
                            // before income or company are checked.
                            binding.txtInputCp.error = "Borra tu cp y vuelvelo a escribir"
                            AppUtils.scrollToView(binding.scrollView, binding.txtInputCp)
                            return
                        }

                        // Shows or hides colonyNote again; with a colonia present it carries the
                        // postal code result forward.
                        val conEmpresaCompleto =
                            if (formulario.colonia == "") {
                                binding.colonyNote.visibility = View.VISIBLE
                                true
                            } else {
                                binding.colonyNote.visibility = View.GONE
                                requireMunicipioEstado
                            }

                        if (!conEmpresaCompleto) {
                            val post2Fields = arrayOf<String>(
                                formulario.ingresos,
                            )
                            val post2TextInputs = arrayOf(binding.txtInputIngresos)

                            // Income cannot be blank here, because an empty field was turned into
                            // "0" at the top of next().
                            val conIngresosCompletos = AppUtils.validateFieldsScroll(
                                post2Fields,
                                post2TextInputs,
                                binding.scrollView
                            )

                            // Company is required only while its input layout is visible. When
                            // that layout is hidden, the income result decides alone.
                            val conEmpleoCompleto =
                                if (binding.txtInputEmpresa.visibility == View.VISIBLE) {
                                    val post3Fields = arrayOf<String>(
                                        formulario.empresa,
                                    )
                                    // The helper receives the income result as its current state
                                    // alongside formulario.empresa. next() does not copy
                                    // inputEmpresa into formulario.
                                    AppUtils.validateRequired(
                                        this,
                                        post3Fields,
                                        arrayOf(binding.txtInputEmpresa),
                                        conIngresosCompletos
                                    )
                                } else {
                                    conIngresosCompletos
                                }

                            if (!conEmpleoCompleto) {
                                // Reached only when every stage returned false. formulario goes
                                // out under the "formulario" extra, the same key this screen read
                                // it from.
                                val intent = Intent(this, SolicitarCredito3Activity::class.java).apply {
                                    putExtra("formulario", formulario)
                                }
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds Credit2Binding by hand. The layout is inflated by resource ID, each child is looked
     * up and cast to its widget type, and the views are passed to the constructor by position. The
     * form then comes from the intent and the catalogs from RawJsonLoader. Listeners are attached
     * last, once binding exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with attachToRoot false, so it has no parent until setContentView below.
        val view = layoutInflater.inflate(2131492945, null, false)

        // Every required child view must exist; the first missing one aborts with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        // missingView returns Nothing, so each Elvis fallback type-checks and every stored val is
        // non-null. Lookups whose result is not stored only check that the view exists. A view of
        // the wrong type fails at the cast with ClassCastException rather than in missingView.
        ViewBindings.findChildViewById(view, 2131296461) as ConstraintLayout? ?: missingView(2131296461)
        val btnYears = ViewBindings.findChildViewById(view, 2131296625) as TextInputEditText? ?: missingView(2131296625)
        val inputNumExt = ViewBindings.findChildViewById(view, 2131296629) as TextInputEditText? ?: missingView(2131296629)
        val inputCalle = ViewBindings.findChildViewById(view, 2131296631) as TextInputEditText? ?: missingView(2131296631)
        val edCp = ViewBindings.findChildViewById(view, 2131296635) as TextInputEditText? ?: missingView(2131296635)
        val inputNombre = ViewBindings.findChildViewById(view, 2131296641) as TextInputEditText? ?: missingView(2131296641)
        val inputEmpresa = ViewBindings.findChildViewById(view, 2131296642) as TextInputEditText? ?: missingView(2131296642)
        val inputTelefono = ViewBindings.findChildViewById(view, 2131296643) as TextInputEditText? ?: missingView(2131296643)
        val inputMunicipio = ViewBindings.findChildViewById(view, 2131296647) as TextInputEditText? ?: missingView(2131296647)
        val edIngresosOtros = ViewBindings.findChildViewById(view, 2131296648) as TextInputEditText? ?: missingView(2131296648)
        val inputOcupacion = ViewBindings.findChildViewById(view, 2131296649) as TextInputEditText? ?: missingView(2131296649)
        val btnMonths = ViewBindings.findChildViewById(view, 2131296651) as TextInputEditText? ?: missingView(2131296651)
        val inputEstado = ViewBindings.findChildViewById(view, 2131296653) as TextInputEditText? ?: missingView(2131296653)
        val inputReferencia = ViewBindings.findChildViewById(view, 2131296656) as TextInputEditText? ?: missingView(2131296656)
        val inputNumInt = ViewBindings.findChildViewById(view, 2131296657) as TextInputEditText? ?: missingView(2131296657)
        val btnOcupacion = ViewBindings.findChildViewById(view, 2131296658) as TextInputEditText? ?: missingView(2131296658)
        val inputColonia = ViewBindings.findChildViewById(view, 2131296665) as TextInputEditText? ?: missingView(2131296665)
        val inputApellidos = ViewBindings.findChildViewById(view, 2131296666) as TextInputEditText? ?: missingView(2131296666)
        val inputIngresos = ViewBindings.findChildViewById(view, 2131296667) as TextInputEditText? ?: missingView(2131296667)
        val btnEmpresa = ViewBindings.findChildViewById(view, 2131296668) as TextInputEditText? ?: missingView(2131296668)
        val colonyNote = ViewBindings.findChildViewById(view, 2131296689) as TextView? ?: missingView(2131296689)
        val cpNote = ViewBindings.findChildViewById(view, 2131296986) as LinearLayout? ?: missingView(2131296986)
        ViewBindings.findChildViewById(view, 2131297089) as LinearLayout? ?: missingView(2131297089)
        val scrollView = ViewBindings.findChildViewById(view, 2131297449) as ScrollView? ?: missingView(2131297449)
        // The header is bound as its own HeaderBinding, so its root can take the close listener
        // later.
        val headerView = ViewBindings.findChildViewById<View>(view, 2131297582) ?: missingView(2131297582)
        val headerInclude = HeaderBinding.bind(headerView)
        val txtInputNumExt = ViewBindings.findChildViewById(view, 2131297929) as TextInputLayout? ?: missingView(2131297929)
        val txtInputEstado = ViewBindings.findChildViewById(view, 2131297935) as TextInputLayout? ?: missingView(2131297935)
        val txtInputIngresosOtros = ViewBindings.findChildViewById(view, 2131297936) as TextInputLayout? ?: missingView(2131297936)
        val txtInputCp = ViewBindings.findChildViewById(view, 2131297938) as TextInputLayout? ?: missingView(2131297938)
        val txtInputNombre = ViewBindings.findChildViewById(view, 2131297944) as TextInputLayout? ?: missingView(2131297944)
        ViewBindings.findChildViewById(view, 2131297945) as TextInputLayout? ?: missingView(2131297945)
        val txtInputOcupacion = ViewBindings.findChildViewById(view, 2131297946) as TextInputLayout? ?: missingView(2131297946)
        val txtInputIngresos = ViewBindings.findChildViewById(view, 2131297952) as TextInputLayout? ?: missingView(2131297952)
        ViewBindings.findChildViewById(view, 2131297953) as TextInputLayout? ?: missingView(2131297953)
        val txtInputEmpresa = ViewBindings.findChildViewById(view, 2131297954) as TextInputLayout? ?: missingView(2131297954)
        val txtInputNumInt = ViewBindings.findChildViewById(view, 2131297956) as TextInputLayout? ?: missingView(2131297956)
        val txtInputReferencia = ViewBindings.findChildViewById(view, 2131297959) as TextInputLayout? ?: missingView(2131297959)
        val txtInputMunicipio = ViewBindings.findChildViewById(view, 2131297965) as TextInputLayout? ?: missingView(2131297965)
        ViewBindings.findChildViewById(view, 2131297966) as TextInputLayout? ?: missingView(2131297966)
        val txtInputCalle = ViewBindings.findChildViewById(view, 2131297967) as TextInputLayout? ?: missingView(2131297967)
        val txtInputTelefono = ViewBindings.findChildViewById(view, 2131297973) as TextInputLayout? ?: missingView(2131297973)
        ViewBindings.findChildViewById(view, 2131297974) as TextInputLayout? ?: missingView(2131297974)
        val txtInputApellidos = ViewBindings.findChildViewById(view, 2131297975) as TextInputLayout? ?: missingView(2131297975)

        // The root must be a LinearLayout or this cast throws. Credit2Binding's arguments are
        // positional, so this order must match its constructor exactly.
        val root = view as LinearLayout
        binding = Credit2Binding(
            root, btnYears, inputNumExt, inputCalle, edCp,
            inputNombre, inputEmpresa, inputTelefono, inputMunicipio, edIngresosOtros,
            inputOcupacion, btnMonths, inputEstado, inputReferencia, inputNumInt,
            btnOcupacion, inputColonia, inputApellidos, inputIngresos, btnEmpresa,
            colonyNote, cpNote, scrollView, headerInclude, txtInputNumExt,
            txtInputEstado, txtInputIngresosOtros, txtInputCp, txtInputNombre,
            txtInputOcupacion, txtInputIngresos, txtInputEmpresa, txtInputNumInt,
            txtInputReferencia, txtInputMunicipio, txtInputCalle, txtInputTelefono,
            txtInputApellidos
        )
        // The layout that the other-income field shows or hides as it is filled or emptied.
        binding.correoView = ViewBindings.findChildViewById(view, 2131297953)
        setContentView(root)
        // Without the extra, casting null to this non-null type throws a NullPointerException, so
        // the screen cannot open without a form.
        formulario = intent.getSerializableExtra("formulario") as ModelCreditoFormulario
        // Loaded before any listener is attached, so a picker opened from those listeners finds
        // catalogos already set.
        catalogos = RawJsonLoader.loadRawJson(this)

        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_loading_asb, null)

        builder.setView(dialogView)
        // The built dialog is stored first; its window background is then made transparent so only
        // the inflated loading view shows.
        loadingDialog = DialogHelper.createDialog(
            builder,
            1,
            false
        )
        (loadingDialog.window)?.let {
            WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }

        snackbarHelper = SnackbarHelper(this, binding.root, null)

        // A click anywhere on the header root runs the close listener.
        binding.headerInclude.root.setOnClickListener(Credito2CloseClickListener(this, 0))
        // AllCaps upper-cases letters as they are typed into name, exterior number and company.
        // Assigning filters replaces any that the layout declared.
        binding.inputNombre.filters = arrayOf(InputFilter.AllCaps())
        binding.inputNumExt.filters = arrayOf(InputFilter.AllCaps())
        binding.inputEmpresa.filters = arrayOf(InputFilter.AllCaps())

        // Colonia starts disabled so it is not edited as free text; it still receives the colonia
        // click listener below.
        binding.inputColonia.isEnabled = false
        binding.btnEmpresa.setOnClickListener(Credito2EmpresaClickListener(this))
        binding.btnOcupacion.setOnClickListener(Credito2OcupacionClickListener(this))
        binding.btnMonths.setOnClickListener(Credito2MonthsOrFinishClickListener(this, 0))
        binding.btnYears.setOnClickListener(Credito2YearsOrTerminosClickListener(this, 0))
        binding.inputColonia.setOnClickListener(Credito2ColoniaOrTallasClickListener(this, 0))

        // The handler is cast to (String) -> Unit and wrapped in TextChangeWatcher, which runs it
        // as the other-income text changes. It receives binding, which already holds correoView
        // set above.
        binding.edIngresosOtros.addTextChangedListener(
            TextChangeWatcher(
                FieldTextHandler(
                    0,
                    binding
                ) as (String) -> Unit
            )
        )

        // Each edit of the postal code runs PostalCodeLambda with this activity and binding.
        // Through the activity it can reach public members such as colonias, loading and
        // customSnack.
        binding.edCp.addTextChangedListener(
            TextChangeWatcher(
                PostalCodeLambda(this, binding) as (String) -> Unit
            )
        )
    }
}
