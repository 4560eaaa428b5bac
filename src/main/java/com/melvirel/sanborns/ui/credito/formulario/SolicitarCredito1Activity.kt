/*
 * Runs the first step of a credit application: it builds the form screen, copies the typed fields
 * into a CreditoFormulario, shows pick lists from a bundled JSON catalog, and checks the fields in
 * stages before opening SolicitarCredito2Activity with the form. The binding, formulario,
 * catalogos and colonias fields are shared state: onCreate creates them, and the click listeners
 * and the postal-code handler receive this activity and can reach them. next() drives the flow: it
 * hides the keyboard, calls collectFormData(), then runs each validation group only while no
 * earlier group has failed. Because of the lateinit fields, every other method depends on onCreate
 * having run first.
 */
package com.melvirel.sanborns.ui.credito.formulario

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.AppUtils
import app.address2.RawJsonLoader
import app.address2.SnackbarHelper
import app.address2.TextChangeWatcher
import app.binding2.Credit1Binding
import app.binding2.ListViewBinding
import app.checkout.TrimmedTextReader
import app.credito.listeners.ClearFormClickListener
import app.credito.listeners.ColoniaClickListener
import app.credito.listeners.Credito1BaseActivity
import app.credito.listeners.Credito1ItemClickListener
import app.credito.listeners.Credito1PostalCodeHandler
import app.credito.listeners.FinishClickListener
import app.credito.listeners.ResidenceMonthClickListener
import app.credito.listeners.ResidenceYearClickListener
import app.credito.listeners.SearchClickListener
import app.credito.listeners.SelectionClickListener
import app.credito.listeners.TitleClickListener
import app.model.CreditoFormulario
import app.model.ColoniaItem
import app.ui.address.ActionClickListener
import app.ui.adapter.SimpleListAdapter
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import org.json.JSONObject
import java.text.Normalizer
import java.util.regex.Pattern

/**
 * Hands itself to each click listener and to the postal-code handler, which read and write its
 * public fields and call its public methods.
 */
class SolicitarCredito1Activity : Credito1BaseActivity() {

    companion object {
        /** Index that the catalog click listener reads (app.ui.address.ActionClickListener). */
        const val DEFAULT_INDEX = 0
    }

    /**
     * The viewModels delegate scopes this to the activity, so it outlives configuration changes
     * such as rotation.
     */
    val viewModel: CreditoViewModel by viewModels()

    /**
     * This, dialog and snackbarHelper are assigned only in onCreate; reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Credit1Binding
    lateinit var dialog: AlertDialog
    lateinit var snackbarHelper: SnackbarHelper

    /** The loading dialog (dialog) and message bar (snackbarHelper), as the zoning handler reads them. */
    val loading: AlertDialog get() = dialog
    val customSnack: SnackbarHelper get() = snackbarHelper
    /**
     * Created empty in onCreate and overwritten field by field on each collectFormData() call;
     * sexoCLick sets its sex separately, so the sex survives re-collection.
     */
    lateinit var formulario: CreditoFormulario
    /**
     * Parsed once per onCreate; showCatalogDialog reads it for every key that has no branch of its
     * own.
     */
    lateinit var catalogos: JSONObject
    /**
     * Starts empty; showCatalogDialog hands this same list, not a copy, to the "colonias" dialog,
     * so any change made to it shows the next time that dialog opens.
     */
    val colonias: ArrayList<ColoniaItem> = ArrayList()
    @JvmField var autoValidate = true

    /**
     * The binding is set before the loading dialog and snackbar are built, because SnackbarHelper
     * takes binding.root; catalogos and formulario exist before any listener is attached that
     * could use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

            val inflatedBinding = Credit1Binding.inflate(layoutInflater)
            binding = inflatedBinding
            val root = inflatedBinding.root
            setContentView(root)
            val builder = AlertDialog.Builder(this)
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflates the loading dialog's layout by resource id, with no parent, so the
            // builder's view supplies its layout parameters.
            val dialogView = inflater.inflate(2131493055, null)
            builder.setView(dialogView)
            val createdDialog = DialogHelper.createDialog(builder, 1, false)
            createdDialog.window?.let { WindowUtils.setWindowBackgroundColor(0, it) }
            dialog = createdDialog
            snackbarHelper = SnackbarHelper(this, binding.root, null)

            binding.header.titleText.text = "Solicitud de crédito Tiendas Aurora"
            binding.header.icon.setOnClickListener(FinishClickListener(this@SolicitarCredito1Activity))
            // AllCaps upper-cases text as it is typed, so the names reach formulario already in
            // capitals.
            binding.nombre.filters = arrayOf(InputFilter.AllCaps())
            binding.apellidoPaterno.filters = arrayOf(InputFilter.AllCaps())
            binding.apellidoMaterno.filters = arrayOf(InputFilter.AllCaps())
            // The street field takes at most 10 characters, upper-cased as typed.
            binding.calle.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(10))
            binding.ciudad.filters = arrayOf(InputFilter.AllCaps())
            binding.upperCaseInput.filters = arrayOf(InputFilter.AllCaps())
            // The colonia picker starts disabled, so ColoniaClickListener cannot fire until
            // something enables the button.
            binding.btnColonia.isEnabled = false

            catalogos = RawJsonLoader.loadRawJson(this)
            formulario = CreditoFormulario()

            // Every listener receives this activity; the extra numeric arguments are passed to the
            // listener constructors unchanged.
            binding.btnTitle.setOnClickListener(TitleClickListener(this))
            binding.btnSelection.setOnClickListener(SelectionClickListener(0, this))
            binding.btnSearch.setOnClickListener(SearchClickListener(0, this))
            binding.btnAction.setOnClickListener(ActionClickListener(1, this))
            binding.btnAno.setOnClickListener(ResidenceYearClickListener(0, this))
            binding.btnMes.setOnClickListener(ResidenceMonthClickListener(0, this))
            binding.btnClear.setOnClickListener(ClearFormClickListener(0, this))
            binding.btnColonia.setOnClickListener(ColoniaClickListener(this))

            val postalCodeHandler = Credito1PostalCodeHandler(this, binding)
            // The cast needs Credito1PostalCodeHandler to implement (String) -> Unit; if it did
            // not, this line would throw ClassCastException. Each change to edCp then reaches the
            // handler through TextChangeWatcher.
            binding.edCp.addTextChangedListener(TextChangeWatcher(postalCodeHandler as (String) -> Unit))
    }

    /**
     * Reads every form field into formulario, trimming most of them, and turns blanks or
     * placeholders into fixed values; next() calls it before any check, so the checks see the
     * current screen.
     */
    fun collectFormData(): Unit {
        formulario.setNombre(binding.nombre.text.toString().trim())
        formulario.setApellidoPaterno(binding.apellidoPaterno.text.toString().trim())
        formulario.setApellidoMaterno(binding.apellidoMaterno.text.toString().trim())
        formulario.setFechaNacimiento(binding.edFechaNacimiento.text.toString().trim())
        formulario.setCurp(binding.curp.text.toString().trim())
        // The e-mail that next() validates and the later steps send, read from the field of its layout.
        formulario.setEmail(binding.txtInputEmail.editText?.text?.toString()?.trim() ?: "")
        // Strip accents and any non-alphanumeric characters from the street name
        val calleText = binding.calle.text.toString().trim()
        // Example: "ÑUÑEZ #5" becomes N plus a combining tilde under NFD; the diacritic pattern
        // then drops the tildes, giving "NUNEZ #5", and the second pattern drops '#', leaving
        // "NUNEZ 5".
        val normalized = Normalizer.normalize(calleText, Normalizer.Form.NFD)
        val diacritics = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]")
        val withoutAccents = diacritics.matcher(normalized).replaceAll("")
        val nonAlphanumeric = Pattern.compile("[^a-zA-Z0-9 ]")
        val cleanCalle = nonAlphanumeric.matcher(withoutAccents).replaceAll("")
        formulario.setCalle(cleanCalle)
        // Writes the cleaned street back into the field, so the user sees exactly what was stored.
        binding.calle.setText(formulario.getCalle())
        val numExteriorText = TrimmedTextReader.getTrimmedText(binding.numExterior)
        // A blank exterior number is stored as "0", so the later checks on it see a non-empty
        // value.
        val numExterior = if (numExteriorText == "") {
            "0"
        } else {
            numExteriorText
        }
        formulario.setNumeroExterior(numExterior)
        formulario.setNumeroInterior(binding.numInterior.text.toString().trim())
        // The length test uses the untrimmed text: a 25-character entry keeps its first 20
        // characters as typed, while anything of 20 or fewer is trimmed.
        val referencia = if (binding.referencia.text.toString().length > 20) {
            binding.referencia.text.toString().substring(0, 20)
        } else {
            TrimmedTextReader.getTrimmedText(binding.referencia)
        }
        formulario.setReferencia(referencia)
        formulario.setColonia(binding.btnColonia.text.toString().trim())
        // The button's placeholder text means no colonia was chosen, so it is stored as "", which
        // next() treats as missing.
        val colonia = if (formulario.getColonia() == "Selecciona una colonia") {
            ""
        } else {
            formulario.getColonia()
        }
        formulario.setColonia(colonia)
        formulario.setCiudad(binding.ciudad.text.toString().trim())
        formulario.setCodigoPostal(binding.edCp.text.toString().trim())
        formulario.setEstado(binding.estado.text.toString().trim())
        formulario.setMunicipio(binding.municipio.text.toString().trim())
        formulario.setTelefono(binding.telefono.text.toString().trim())
        val idEstadoText = TrimmedTextReader.getTrimmedText(binding.idEstado)
        // A blank state id is stored as "0", in the same way as the exterior number.
        val idEstado = if (idEstadoText == "") {
            "0"
        } else {
            idEstadoText
        }
        formulario.setIdEstado(idEstado)
    }

    /**
     * Picks the option list by key: the month and two year keys are built by
     * AppUtils.buildYearOptions, "colonias" uses the shared list, and every other key is looked up
     * in catalogos. It shows the list in a title-less Dialog, and the click listener gets the
     * list, the key, this activity and the dialog, so it can act on the chosen row.
     */
    fun showCatalogDialog(title: String, dataJson: String) {
        val key = dataJson
        val items: ArrayList<ColoniaItem> = when (key) {
            "mesResidir" -> {
                val monthOptions = AppUtils.buildYearOptions(key)
                monthOptions
            }
            "colonias" -> {
                colonias
            }
            "anoResidir" -> {
                val residenceYearOptions = AppUtils.buildYearOptions(key)
                residenceYearOptions
            }
            "ano" -> {
                val yearOptions = AppUtils.buildYearOptions(key)
                yearOptions
            }
            else -> {
                val catalogOptions = AppUtils.loadCatalog(key, catalogos)
                catalogOptions
            }
        }
        val listBinding = ListViewBinding.inflate(LayoutInflater.from(this))
        val catalogDialog = Dialog(this)
        catalogDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val listRoot = listBinding.root
        catalogDialog.setContentView(listRoot)
        // The title goes into the list layout's emptyText view, because the dialog has no title
        // bar.
        listBinding.emptyText.text = title
        val context = listRoot.context
        // The unchecked cast passes the same list instance to the adapter; generics are erased at
        // runtime, so nothing is copied or checked. The -1 is passed to the adapter unchanged.
        val adapter = SimpleListAdapter(context, items as ArrayList<ColoniaItem?>, -1)
        val listView = listBinding.listView
        listView.adapter = adapter
        listView.onItemClickListener =
            Credito1ItemClickListener(items, key, this, catalogDialog)
        catalogDialog.show()
    }

    /**
     * The View argument is not read; this and goBack only finish the activity.
     */
    fun cancelar(view: View) {
        finish()
    }

    fun goBack(view: View) {
        finish()
    }

    /**
     * Each later group runs only while hasError is false, so only the first failing group marks
     * its fields and scrolls to them. On full success the collected form is passed to step two.
     */
    fun next(view: View) {
        AppUtils.hideKeyboard(this, binding.root)
        collectFormData()
        var hasError = false

        // Sex and colonia are marked before any other check, so both warnings can show at once.
        if (formulario.getSexo() == "") {
            binding.layoutSexo.visibility = View.VISIBLE
            AppUtils.scrollToView(binding.scrollView, binding.tvSexo)
            hasError = true
        }else{
            binding.layoutSexo.visibility = View.GONE
        }

        if (formulario.getColonia() == "") {
            binding.layoutColonia.visibility = View.VISIBLE
            hasError = true
        }else{
            binding.layoutColonia.visibility = View.GONE
        }

        // The e-mail pattern is checked only when sex and colonia passed; a bad address stops
        // next() at once.
        if(!hasError){
            if (!Patterns.EMAIL_ADDRESS.matcher(formulario.getEmail()).matches()) {
                binding.txtInputEmail.isErrorEnabled = true
                binding.txtInputEmail.error = "Correo electrónico inválido"
                AppUtils.scrollToView(binding.scrollView, binding.txtInputEmail)
                return
            } else {
                binding.txtInputEmail.error = null
                binding.txtInputEmail.isErrorEnabled = false
            }
        }

        // The two arrays are paired by position, so adding a field means adding its value and its
        // layout at the same index in both.
        hasError = AppUtils.validateFieldsScroll(arrayOf(formulario.getNombre(), formulario.getApellidoPaterno(), formulario.getApellidoMaterno(),
            formulario.getFechaNacimiento(), formulario.getEmail(),formulario.getCurp(),formulario.getTipoCalle(),
            formulario.getNumeroExterior(), formulario.getNumeroInterior(),formulario.getCalle(),formulario.getCiudad(),
            formulario.getEstado(),formulario.getCodigoPostal(),formulario.getMunicipio(), formulario.getTelefono(),
            formulario.getLugarNacimiento(),formulario.getDetalle(),formulario.getColoniaId(),
            formulario.getIdEstado(), formulario.getTipoVivienda(), formulario.getExtra()),
            arrayOf(binding.tilNombre,binding.tilApellidoPaterno,binding.tilApellidoMaterno, binding.tilFechaNacimiento, binding.txtInputEmail,
                binding.tilCurp,binding.tilTipoCalle, binding.tilNumExterior,binding.tilNumInterior,binding.tilCalle,binding.tilCiudad,
                binding.tilEstado, binding.txtInputCp, binding.tilMunicipio,binding.tilTelefono,binding.tilLugarNacimiento, binding.tilDetalle,
                binding.tilColonia, binding.tilIdEstado, binding.tilTipoVivienda,binding.tilExtra), binding.scrollView)

        if (!hasError)
            // Both surnames and the birth date must reach at least 3 characters.
            hasError = AppUtils.validateMinLength(arrayOf(formulario.getApellidoPaterno(), formulario.getApellidoMaterno(), formulario.getFechaNacimiento()),
                arrayOf(binding.tilApellidoPaterno, binding.tilApellidoMaterno, binding.tilFechaNacimiento),
                hasError, binding.scrollView,3)

        if (!hasError) {
            if (formulario.getSexo() == "") {
                binding.layoutSexo.visibility = View.VISIBLE
                AppUtils.scrollToView(binding.scrollView, binding.tvSexo)
                hasError = true
            }else{
                binding.layoutSexo.visibility = View.GONE
            }
        }

        if (!hasError) {
            // When street type or either house number is missing, the view scrolls to lyFecha.
            hasError = AppUtils.validateRequired(this, arrayOf(formulario.getTipoCalle(), formulario.getNumeroExterior(),
                formulario.getNumeroInterior()),
                arrayOf(binding.tilTipoCalle, binding.tilNumExterior, binding.tilNumInterior ), hasError)
            if(hasError){
                AppUtils.scrollToView(binding.scrollView, binding.lyFecha)
            }
        }

        if (!hasError)
            hasError = AppUtils.validateFieldsScroll(arrayOf(formulario.getCalle(),formulario.getExtra()
            ), arrayOf(binding.tilCalle, binding.tilExtra), binding.scrollView)

        if (!hasError)
            // CURP is held to a minimum of 10 characters.
            hasError = AppUtils.validateMinLength(arrayOf(formulario.getCurp()),
            arrayOf(binding.tilCurp), hasError, binding.scrollView, 10)

        if (!hasError) {
                hasError = AppUtils.validateFieldsScroll(
                    arrayOf(formulario.getCiudad(), formulario.getEstado()),
                    arrayOf(binding.tilCiudad, binding.tilEstado), binding.scrollView
                )
        }

                if (!hasError) {
                    // Fewer than 5 characters marks the postal code as incomplete, for example
                    // "0645" with four digits.
                    if (formulario.getCodigoPostal().length < 5) {
                        binding.txtInputCp.setErrorEnabled(true)
                        binding.txtInputCp.setError("Faltan dígitos. El código postal debe tener cinco dígitos")
                        hasError = true
                    } else {
                        binding.txtInputCp.setErrorEnabled(false)
                        binding.txtInputCp.setError(null)
                    }
                    // This class never changes layoutCp's visibility. When it is GONE and a code
                    // was typed, next() asks the user to retype the code and stops without running
                    // the checks below.
                    if(binding.layoutCp.visibility == View.GONE) {
                        if (formulario.getCodigoPostal() != "") {
                            binding.txtInputCp.error = "Borra tu cp y vuelvelo a escribir"
                            AppUtils.scrollToView(binding.scrollView, binding.txtInputCp)
                            return
                        }
                    }
                    if (formulario.getColonia() == "") {
                        binding.layoutColonia.visibility = View.VISIBLE
                        hasError = true
                    }else{
                        binding.layoutColonia.visibility = View.GONE
                    }
                    if (!hasError) {
                        // fieldsMissing is tracked separately from hasError, and the telephone is
                        // checked only while its layout is visible.
                        var fieldsMissing = AppUtils.validateFieldsScroll(arrayOf(formulario.getMunicipio()),
                            arrayOf(binding.tilMunicipio), binding.scrollView)

                        if (binding.tilTelefono.visibility == View.VISIBLE) {
                            if (!fieldsMissing)
                                fieldsMissing = AppUtils.validateFieldsScroll(
                                    arrayOf(formulario.getTelefono()),
                                    arrayOf(binding.tilTelefono), binding.scrollView
                                )
                        }
                        if (!fieldsMissing) {
                            // The form goes to step two under the "formulario" extra only when
                            // birthplace and detail are present.
                            if (!AppUtils.validateRequired(this, arrayOf(formulario.getLugarNacimiento(),
                                    formulario.getDetalle()), arrayOf(binding.tilLugarNacimiento,
                                    binding.tilDetalle), fieldsMissing)) {
                                val intent = Intent(this, SolicitarCredito2Activity::class.java).apply {
                                    putExtra("formulario", formulario)
                                }
                                startActivity(intent)
                            }
                        }
                    }
                }
            }

    /**
     * Maps the two radio button ids to "F" and "M", and only while the button is checked; any
     * other id, or an unchecked button, leaves the stored sex as it was.
     */
    fun sexoCLick(view: View) {
        val button = view as RadioButton
        val checked = button.isChecked
        val id = button.id
        if (id != 2131297362) {
            if (id == 2131297364 && checked) {
                formulario.setSexo("M")
            }
        } else if (checked) {
            formulario.setSexo("F")
        }
    }
}
