/*
 * Collects the third step of a credit application: three yes/no answers (tarjeta, bancario,
 * automotriz), an optional client number and acceptance of the privacy notice, all stored in the
 * CreditoFormulario received through the intent. onCreate binds the layout by hand, builds the
 * loading dialog and styles the consent text, and the three radio click handlers write "SI" or
 * "NO" into the shared form. next validates the answers, derives key and address fields in
 * buildFormData, then asks SSOUtils to refresh the session with this activity as its callback. The
 * hideLoading callback sends the form, and handleResponse routes the reply to the success screen,
 * a code dialog or the error screen.
 */
package com.melvirel.sanborns.ui.credito.formulario

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import bindings.FormularioBinding
import app.binding2.HeaderBinding
import androidx.core.content.ContextCompat
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import credito.GetAceptarCreditoCoroutine
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.DialogEventListener
import app.checkout.TrimmedTextReader
import app.credito.listeners.ActivityClickListener
import app.credito.listeners.Credito3BaseActivity
import app.credito.listeners.Credito3ClickListener
import app.credito.listeners.LoadingStateLambda
import app.model.CreditoFormulario
import org.json.JSONObject
import api.ApiResult
import app.network.JsonParser
import preferences.PreferencesManager
import app.di.ErrorReporter
import okhttp3.ResponseBody
import app.sso.SSOUtils
import api.network.ApiRepository
import app.address2.AppUtils
import app.address2.PopupDialogs
import app.address2.RawJsonLoader
import androidx.viewbinding.ViewBindings
import javax.inject.Inject
import app.address.ui.CallbackObserver

/**
 * Acts as the SSO refresh callback through showLoading, dismiss and hideLoading, and as the dialog
 * listener passed to PopupDialogs.
 */
class SolicitarCredito3Activity : Credito3BaseActivity(),
    SSOUtils.SsoRefreshViewAction,
    DialogEventListener {

    companion object {
        /** The value that the form's close and terms listeners read before acting. */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both injected fields are used only to construct ssoUtils in onCreate.
     */
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var apiRepository: ApiRepository

    private val viewModel: CreditoViewModel by viewModels()
    lateinit var ssoUtils: SSOUtils
    lateinit var binding: FormularioBinding
    /**
     * Shown when next starts a submission; dismissed when buildFormData fails and in the
     * showLoading and dismiss callbacks.
     */
    lateinit var loadingDialog: AlertDialog
    /**
     * Shared mutable state: the click handlers and next write into it, buildFormData rewrites it,
     * and hideLoading sends it.
     */
    lateinit var formulario: CreditoFormulario
    /**
     * Read only by buildFormData, which needs its "estadosAbreviacion" array.
     */
    lateinit var catalogos: JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Inflated without a parent because the binding object is assembled by hand below instead
        // of through a generated inflate call.
        val rootView = layoutInflater.inflate(R.layout.activity_solicitar_credito3, null, false)

        // Every view of the layout is required; the first one missing aborts with its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // findChildViewById returns null for an absent id, so each lookup is cast to a nullable
        // type and falls back to missingView.
        val checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box) as CheckBox?
            ?: missingView(R.id.check_box)
        val inputField = ViewBindings.findChildViewById(rootView, R.id.input_field) as TextInputEditText?
            ?: missingView(R.id.input_field)
        val containerD = ViewBindings.findChildViewById(rootView, R.id.container_d) as TextView?
            ?: missingView(R.id.container_d)
        val containerE = ViewBindings.findChildViewById(rootView, R.id.container_e) as TextView?
            ?: missingView(R.id.container_e)
        val containerF = ViewBindings.findChildViewById(rootView, R.id.container_f) as TextView?
            ?: missingView(R.id.container_f)
        // The radio buttons, scroll view and title texts are only checked for presence; they are
        // not kept in the binding.
        ViewBindings.findChildViewById(rootView, R.id.radio_c_no) as RadioButton?
            ?: missingView(R.id.radio_c_no)
        ViewBindings.findChildViewById(rootView, R.id.radio_e_no) as RadioButton?
            ?: missingView(R.id.radio_e_no)
        ViewBindings.findChildViewById(rootView, R.id.radio_d_no) as RadioButton?
            ?: missingView(R.id.radio_d_no)
        ViewBindings.findChildViewById(rootView, R.id.radio_c_yes) as RadioButton?
            ?: missingView(R.id.radio_c_yes)
        ViewBindings.findChildViewById(rootView, R.id.radio_e_yes) as RadioButton?
            ?: missingView(R.id.radio_e_yes)
        ViewBindings.findChildViewById(rootView, R.id.radio_d_yes) as RadioButton?
            ?: missingView(R.id.radio_d_yes)
        ViewBindings.findChildViewById(rootView, R.id.scroll_view) as ScrollView?
            ?: missingView(R.id.scroll_view)
        val headerView = ViewBindings.findChildViewById<View>(rootView, R.id.header)
            ?: missingView(R.id.header)
        val header = HeaderBinding.bind(headerView)
        ViewBindings.findChildViewById(rootView, R.id.text_title) as TextView?
            ?: missingView(R.id.text_title)
        ViewBindings.findChildViewById(rootView, R.id.text_subtitle) as TextView?
            ?: missingView(R.id.text_subtitle)
        ViewBindings.findChildViewById(rootView, R.id.text_question) as TextView?
            ?: missingView(R.id.text_question)
        val termsText = ViewBindings.findChildViewById(rootView, R.id.terms_text) as TextView?
            ?: missingView(R.id.terms_text)
        val inputLayout = ViewBindings.findChildViewById(rootView, R.id.input_layout) as TextInputLayout?
            ?: missingView(R.id.input_layout)

        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        binding = FormularioBinding(
            rootView as LinearLayout, checkBox, inputField, containerD, containerE,
            containerF, header, termsText, inputLayout
        )
        setContentView(binding.root)

        // Throws if the "formulario" extra is absent or of another type, so the previous step must
        // always put it in.
        formulario = intent.getSerializableExtra("formulario") as CreditoFormulario

        catalogos = RawJsonLoader.loadRawJson(this)

        // Needs the injected preferencesManager and apiRepository, so it must run after injection
        // has filled them.
        ssoUtils = SSOUtils(this, preferencesManager, apiRepository)

        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.loading_dialog, null)
        builder.setView(dialogView)
        // The view inflated from loading_dialog gives the dialog its content.
        loadingDialog = DialogHelper.createDialog(builder, 1, false)
        loadingDialog.window?.let { WindowUtils.setWindowBackgroundColor(0, it) }

        with(binding) {
            header.icon.setOnClickListener(
                ActivityClickListener(this@SolicitarCredito3Activity)
            )
        }



        // The consent text whose privacy-notice part is styled below; the span offsets depend on
        // this exact string.
        val text = SpannableString(
            "¿Autorizas a Comercializadora Ejemplo Alfa S.C. y/o Servicios Ejemplo Beta Financiera a que consulte" +
                    " antecedentes crediticios en alguna sociedad de información credicticia, declarando que conoces " +
                    "la naturaleza, alcance y uso de Comercializadora Ejemplo Alfa S.C. y/o Servicios Ejemplo Beta Financiera le dará a " +
                    "esta información? Reconozco haber leído y aceptado el Aviso de Privacidad."
        )

        val clickableSpan = Credito3ClickListener()


        with(binding) {
            // The whole TextView also gets a Credito3ClickListener, apart from the spans.
            termsText.setOnClickListener(clickableSpan)


            // 365..385 covers "Aviso de Privacidad."
            text.setSpan(
                Unit,
                365,
                385,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val color = ContextCompat.getColor(this@SolicitarCredito3Activity,
                R.color.light_blue_active)

            // Colors the same range that the previous span covers, so the linked words stand out.
            text.setSpan(
                ForegroundColorSpan(color),
                365,
                385,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            termsText.text = text
            // Without LinkMovementMethod, clickable spans in the text would not receive taps.
            termsText.movementMethod = LinkMovementMethod.getInstance()

        }




    }


    /**
     * Stores the automotriz answer. Only a button that is now checked writes, so the value always
     * matches the last selected button.
     */
    fun automotrizCLick(view: View) {

        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.getId()) {
            R.id.radio_e_yes -> {
                if (checked) {

                    formulario.automotriz = "SI"
                }
            }
            R.id.radio_e_no -> {
                if (checked) {
                    formulario.automotriz = "NO"
                }
            }
        }

    }


    /**
     * Same pattern as automotrizCLick for the bancario answer, driven by the radio_d buttons.
     */
    fun bancarioCLick(view: View) {

        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.getId()) {
            R.id.radio_d_yes -> {
                if (checked) {

                    formulario.bancario = "SI"
                }
            }
            R.id.radio_d_no -> {
                if (checked) {
                    formulario.bancario = "NO"
                }
            }

        }

    }


    /**
     * Stores the tarjeta answer and shows the client number field only while "SI" is selected,
     * because next requires that number only in that case.
     */
    fun tarjetaCLick(view: View) {

        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.getId()) {
            R.id.radio_c_yes -> {
                if (checked) {

                    formulario.tarjeta = "SI"
                    binding.inputLayout.visibility = View.VISIBLE
                } else {
                    // An unchecked "yes" button also hides the field.
                    binding.inputLayout.visibility = View.GONE
                }
            }
            R.id.radio_c_no -> {
                if (checked) {
                    formulario.tarjeta = "NO"
                    binding.inputLayout.visibility = View.GONE
                }
            }

        }

    }



   /**
    * Derives the fields sent with the request from the raw form data. It may throw on malformed
    * data, such as a fecha shorter than four characters, and next catches that.
    */
   fun buildFormData() {


       formulario.folio = formulario.generateFolio()

       // For example, fecha "1985", mes "07" and dia "03" give clave "1" + "85" + "07" + "03" =
       // "1850703".
       formulario.clave = "1" + formulario.fecha.substring(2, 4) + formulario.mes + formulario.dia
       // The parts are concatenated with no separator between street, exterior number and postal
       // code.
       formulario.direccion = AppUtils.normalizeText(formulario.calle)  + formulario.numeroExterior +formulario.codigoPostal
       // Must run before estado is replaced below, because both lookups read the original
       // formulario.estado.
       formulario.estadoAbreviacion = AppUtils.findStateInitial(catalogos.getJSONArray("estadosAbreviacion"), formulario.estado)
       formulario.municipio = AppUtils.normalizeText(formulario.municipio)
       formulario.domicilio =
           AppUtils.normalizeText(formulario.colonia) + ',' +
                   formulario.numeroExterior + ' ' +
                   formulario.numeroInterior
       // After this line estado holds the looked-up initial, so calling buildFormData a second
       // time would look up an already converted value.
       formulario.estado = AppUtils.findStateInitial(catalogos.getJSONArray("estadosAbreviacion"), formulario.estado)


    }



    /**
     * Validates every question before any submission, marking each missing answer instead of
     * stopping at the first.
     */
    fun next(view: View) {
       with(binding) {

           // Any failed check sets this flag, and only a form with no warnings is sent.
           var warning = false
           // ocultar el teclado
           val imm: InputMethodManager =
               getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

           // Hides the keyboard so the warning messages and the loading dialog are not covered.
           imm.hideSoftInputFromWindow(root.windowToken, 0)

           // An empty tarjeta means no radio button has been chosen; containerF shows the warning
           // for it.
           if (formulario.tarjeta == "") {
               containerF.visibility = View.VISIBLE
               warning = true
           } else {
               containerF.visibility = View.GONE
           }

           // The client number is required only when tarjeta is "SI", and blank input after
           // trimming counts as missing.
           if (formulario.tarjeta == "SI") {
              val number = TrimmedTextReader.getTrimmedText(inputField)
               if (number == "") {
                   inputLayout.isErrorEnabled = true
                   inputLayout.error = "Campo necesario"
                   warning = true
               }else {
                   formulario.numeroCliente = number
                   inputLayout.isErrorEnabled = false
                   inputLayout.error = ""
               }
           }else {
               // Any other tarjeta value, including an unanswered one, sends "0000" as
               // numeroCliente.
               formulario.numeroCliente = "0000"
           }




           // containerE is the bancario warning and containerD the automotriz warning.
           if (formulario.bancario == "") {
               containerE.visibility = View.VISIBLE
               warning = true
           } else {
               containerE.visibility = View.GONE
           }


           if (formulario.automotriz == "") {
               containerD.visibility = View.VISIBLE
               warning = true
           } else {
               containerD.visibility = View.GONE
           }


           // An unchecked box does not block submission; it is sent as "NO".
           if (checkBox.isChecked) {
               formulario.aceptaAviso = "SI"
           } else {
               formulario.aceptaAviso = "NO"
           }

           // The loading dialog is shown before buildFormData, so a failure there must dismiss it.
           if (!warning){


               loadingDialog.show()

               // A failure is reported, the loading dialog is closed and nothing is sent.
               try {
                   buildFormData()

               }catch (ex: Throwable) {
                   ErrorReporter.report(ex, ex)
                   loadingDialog.dismiss()
                   return
               }

               // Starts the session refresh. The outcome comes back through showLoading, dismiss
               // or hideLoading, and only hideLoading sends the form.
               ssoUtils.showSsoRefreshView(this@SolicitarCredito3Activity)

           }
       }


    }



    /**
     * Despite its name, this callback closes the loading dialog and opens the error screen with
     * condition false.
     */
    override fun showLoading() {
        loadingDialog.dismiss()
        val i = Intent(this, GeneralErrorActivity::class.java)
        i.putExtra("condition", false)
        startActivity(i)


    }

    /**
     * Does the same as showLoading: closes the loading dialog and opens the error screen with
     * condition false.
     */
    override fun dismiss() {
        loadingDialog.dismiss()
        val i = Intent(this, GeneralErrorActivity::class.java)
        i.putExtra("condition", false)
        startActivity(i)


    }


    /**
     * Runs after the session refresh and sends the form via GetAceptarCreditoCoroutine. The result
     * is observed with this activity as lifecycle owner, so it is not delivered after the activity
     * is destroyed.
     */
    override fun hideLoading() {

        val data: LiveData<ApiResult<Any?>> =
            JsonParser.liveData(GetAceptarCreditoCoroutine(viewModel, formulario, null))

        data.observe(this, CallbackObserver(LoadingStateLambda(this)))
    }

    /**
     * Routes a credit reply by HTTP status: 200 leads to the success screen, 400 to an error code
     * dialog or the error screen, and any other code to the error screen.
     */
    fun handleResponse(response: ApiResult<ResponseBody>) {

        val code = response.code
        when {
            code == 200 -> {

                val result = response.body
                // A null body, or a body without "folio", leaves the user on this screen with
                // nothing started.
                result?.let {
                    val json = JsonParser.parse(it.string())

                    if (json.has("folio")) {
                        val folio = json.getString("folio")
                        val i = Intent(this, SolicitudCreditoExitosoActivity::class.java)
                        i.putExtra("folio",folio)
                        startActivity(i)
                    }
                }

            }

            // With a null error body nothing happens. With a "codMen" key its value is shown in a
            // dialog; without one, the error screen opens with condition true.
            code == 400 -> {
                response.error?.let { errorBody ->
                    if (errorBody.has("codMen")) {
                        val key = errorBody["codMen"] as String

                        PopupDialogs.showMessageDialog(
                            this,
                            null,
                            "Código de error: $key",
                            "Enterado",
                            null,
                            0,
                            this,
                            null,
                            362
                        )
                    } else {
                        val i = Intent(this, GeneralErrorActivity::class.java)
                        i.putExtra("condition", true)
                        startActivity(i)

                    }
                }
            }

            else -> {
                // Every status other than 200 and 400 opens the error screen with condition false.
                val i = Intent(this, GeneralErrorActivity::class.java)
                i.putExtra("condition", false)
                startActivity(i)

            }
        }
    }


    /**
     * Closes this step without setting a result; the answers stored in formulario are not sent
     * back.
     */
    fun goBack(view: View) {

        finish()
    }

    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, requestCode: Int, resultCode: Int) {
        // No dialog events are handled on this screen.
    }


}
