/*
 * Shows the final checkout confirmation for a payment method chosen earlier, then hands the order
 * on to the thank-you screen. onCreate reads the payment code, card and monthly-payment data from
 * the launching intent. It also builds the terms text with two clickable regions, starts loading
 * the cart summary through the view model, and uses the viewComing code to pick the method label,
 * icon and extra panels. The click handlers then open the address or saved-payment screens, or
 * check the CVV and forward the collected state as intent extras. Those handlers read fields that
 * onCreate fills, so onCreate must run first.
 */
package com.melvirel.sanborns.ui.caja

import app.lifecycle.observe
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.melvirel.sanborns.R
import app.model.CardRequest as ModelCreditCard
import app.model.PaypalSelectedMonthModel
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel
import app.binding2.CajaConfirmarPagoBinding
import app.deeplink.Navigator
import app.address.ui.WindowUtils
import app.network.JsonParser
import app.caja.pago.CartSummaryHandler
import pago.ClickHandler
import app.caja.pago.InjectableComponentActivity
import app.caja.pago.PaymentEditorActionListener
import app.caja.pago.PrivacyPolicySpan
import app.caja.pago.TermsConditionsSpan
import app.caja.requests.DetalleCompraFetcher

/**
 * State lives only in fields that onCreate fills from intent extras. Each way out rebuilds an
 * intent from those fields and finishes this activity.
 */
class CajaConfirmarPagoActivity : InjectableComponentActivity() {

    companion object{
        const val DEFAULT_VIEW_COMING: Int = 0
    }

    lateinit var binding: CajaConfirmarPagoBinding
    /**
     * This code picks the branch in onCreate and decides whether finalizarCompra asks for a CVV.
     * It stays 0 when the extra is absent, which falls to the else branch: the add icon and an
     * empty method label.
     */
    @JvmField var viewComing = DEFAULT_VIEW_COMING
    private var titleFormaPago = ""
    /**
     * Nothing in this class assigns msi, so finalizarCompra forwards an empty string unless it is
     * set from outside.
     */
    @JvmField var msi = ""
    @JvmField var isClickYRecoge = false
    lateinit var card: ModelCreditCard
    /**
     * finalizarCompra compares this to "amex" to choose a 4-digit CVV minimum. The empty default
     * means the minimum is 3.
     */
    @JvmField var cardBrand = ""
    @JvmField var isFromMellaVio = false
    @get:JvmName("viewModelDelegate") // the public getter below carries the plain name
    private val viewModel: CajaMainViewModel by viewModels()

    /** The checkout view model, as the summary and state handlers read it. */
    fun getViewModel(): CajaMainViewModel = viewModel

    /** The card's data arrived: the screen shows its content (the progress view goes away). */
    fun onCardInfoLoaded() = showContentHideProgress()

    /**
     * Read from the intent in onCreate and passed on unchanged to the thank-you screen.
     */
    private lateinit var monthlyPayment: PaypalSelectedMonthModel

    /**
     * Makes the message panel visible and renders legacy HTML, so the <b> and <br/> tags in
     * onCreate's messages become bold text and line breaks.
     */
    private fun showHtmlMessage(message: String){
        binding.messageLayout.visibility = View.VISIBLE
        binding.messageText.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Replaces the loading layout with the content. onCardInfoLoaded calls this.
     */
    fun showContentHideProgress(){
        binding.loadingLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

    /**
     * Passes the fixed value 2 together with the current viewComing and card, so the address
     * screen receives the same payment state.
     */
    fun cambiarDir(view: View){
        Navigator.openDirecciones(this, 2, viewComing, card, true)
    }

    fun cambiarFormaPago(view: View){
        // The new screen gets viewComing 2, while the current code travels under
        // "viewComingCurretActivity". finish() closes this screen, so going back from the list
        // does not return here.
        val intent = Intent(this, CajaFormasPagoGuardadasActivity::class.java)
        intent.putExtra("viewComing", 2)
        intent.putExtra("viewComingCurretActivity", viewComing)
        intent.putExtra("isClickYRecoge", isClickYRecoge)
        intent.putExtra("card", card)
        startActivity(intent)
        finish()
    }

    fun finalizarCompra(view: View){
        val vcode = binding.cvvEditText.text.toString().trim()
        var error = false

        // Only code 6 requires a CVV. Every other code skips validation and goes straight on.
        if(viewComing == 6){
            // Validar cvv
            if(vcode == ""){
                binding.cvvEditText.requestFocus()
                binding.cvvErrorText.text = getString(R.string.debes_ingresar_tu_cvv)
                binding.cvvErrorText.visibility = View.VISIBLE
                error = true
            }else{
                binding.cvvErrorText.visibility = View.GONE
            }
            // For example, "12" fails on any brand. "123" passes a non-amex card but fails amex,
            // which asks for 4 digits.
            val minlength = if(cardBrand == "amex") 4 else 3
            if(vcode.length < minlength){
                binding.cvvEditText.requestFocus()
                binding.cvvErrorText.text = getString(R.string.inserta_minimo_n_digitos, minlength)
                binding.cvvErrorText.visibility = View.VISIBLE
                error = true
            }else{
                binding.cvvErrorText.visibility = View.GONE
            }
        }
        if(!error) {
            // Outside code 6 the CVV field is hidden and usually blank, so card.cvv keeps whatever
            // value came with the card.
            if (vcode != "")
                card.cvv = vcode

            // Every piece of collected state goes to the thank-you screen. finish() keeps back
            // navigation from returning to this confirmation.
            val intent = Intent(this, CajaThankYouPageActivity::class.java)
            intent.putExtra("viewComing", viewComing)
            intent.putExtra("isClickYRecoge", isClickYRecoge)
            intent.putExtra("card", card)
            intent.putExtra("msi", msi)
            intent.putExtra("monthlyPayment", monthlyPayment)
            intent.putExtra("isFromMellaVio", isFromMellaVio)
            startActivity(intent)
            finish()
        }

    }


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CajaConfirmarPagoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The intent must carry "card" and "monthlyPayment" as these types. Neither cast target is
        // nullable, so a missing extra makes the cast throw.
        viewComing = intent.getIntExtra("viewComing", DEFAULT_VIEW_COMING)
        titleFormaPago = intent.getStringExtra("titleFormaPago") ?: ""
        isClickYRecoge = intent.getBooleanExtra("isClickYRecoge", false)
        card = intent.getSerializableExtra("card") as ModelCreditCard
        monthlyPayment = intent.getSerializableExtra("monthlyPayment") as PaypalSelectedMonthModel
        binding.header.titleText.text = getString(R.string.confirmacion_de_compra)

        var resImage = 0
        var metodoPago = ""

        val li = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val vi = li.inflate(R.layout.loading_dialog, null)

        val progressDialog = AlertDialog.Builder(this).setView(vi).create()
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setCancelable(false)
        progressDialog.window?.let {
            WindowUtils.setWindowBackgroundColor(0, it)
        }

        binding.header.icon.setOnClickListener(ClickHandler(0, this))

        // Span
        val foolTerms = getString(R.string.terminos_y_condiciones)
        val foolTermsSpanable = SpannableString(foolTerms)

        val clickableSpan = TermsConditionsSpan(this)
        val clickablePrivacySpan = PrivacyPolicySpan(this)

        // The terms region runs from index 36 up to 58, exclusive. The privacy region runs from 64
        // up to 83, exclusive. Each region gets a clickable span plus the link color. These
        // offsets are fixed, so they must line up with the terminos_y_condiciones text; if that
        // text is shorter than 83 characters, setSpan throws.
        foolTermsSpanable.setSpan(clickableSpan, 36, 36 + 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        foolTermsSpanable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.link)), 36, 36 + 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        foolTermsSpanable.setSpan(clickablePrivacySpan, 36 + 28, (36 + 28 + 19), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        foolTermsSpanable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.link)), 36 + 28, (36 + 28 + 19), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.termsText.text = foolTermsSpanable
        // Without LinkMovementMethod, taps on the clickable spans would not be delivered to them.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        // The editor action on the CVV field is handed to PaymentEditorActionListener, which is
        // built on this activity.
        binding.cvvEditText.setOnEditorActionListener(PaymentEditorActionListener(this))

        // |--------------------------------------------------------
        // | Loading
        // |--------------------------------------------------------
        val detalleCompraFetcher = DetalleCompraFetcher(viewModel, null)
        // The fetcher wraps the view model. The value from JsonParser.toLiveData is observed with
        // this activity as owner, and CartSummaryHandler receives the results.
        detalleCompraFetcher.also {
            val data = JsonParser.toLiveData(it)
            data.observe(this, CartSummaryHandler(this))
        }


        // Each code sets the label and the icon. Codes 3 and 5 show the HTML message panel, 1 and
        // 6 show paymentInfoLayout, 9 shows the PayPal panel, and 4 takes its label from the
        // "titleFormaPago" extra.
        when(viewComing){
            3 -> {
                metodoPago = getString(R.string.pagar_y_recoger_en_sanborns_xxx)
                showHtmlMessage("Podrás pagar en cualquier <b>OXXO</b> de la República Mexicana.<br/><br/>Al dar clic en <b>Finalizar Compra</b>, se mostrarán los detalles para hacer tu pago.")
                resImage = R.drawable.oxxo
            }
            5 -> {
                metodoPago = getString(R.string.pagar_y_recoger_en_sanborns_deposito)
                showHtmlMessage("Podrás pagar en cualquier <b>SANBORNS</b> de la República Mexicana.<br/><br/>Al dar clic en <b>Finalizar Compra</b>, se mostrarán los detalles para hacer tu depósito.")
                resImage = R.drawable.deposit
            }
            1 -> {
                metodoPago = getString(R.string.pagar_y_recoger_en_sanborns)
                binding.paymentInfoLayout.visibility = android.view.View.VISIBLE
                resImage = R.drawable.cash
            }
            9 -> {
                metodoPago = getString(R.string.pagar_y_recoger_en_sanborns_paypal)
                binding.paypalLayout.visibility = View.VISIBLE
                val msg = "Haz activado pagos con <b>PayPal</b> ¡Ya estás listo para finalizar tu compra!"
                val spannedMsg = Html.fromHtml( msg, Html.FROM_HTML_MODE_LEGACY)
                binding.paypalMessageText.text = spannedMsg
                resImage = R.drawable.paypalcon
            }
            4 -> {
                metodoPago = titleFormaPago
                resImage = R.drawable.credit_card
            }
            else -> {
                resImage = R.drawable.add
                // Code 6 is the only case that shows the CVV input. Its length filter caps entry
                // at 3 characters.
                if (viewComing == 6) {
                    metodoPago = getString(R.string.recoger_en_sanborns)
                    binding.cvvLayout.visibility = View.VISIBLE
                    binding.paymentInfoLayout.visibility = View.VISIBLE
                    binding.cvvLabelText.text = "CVV"
                    binding.cvvEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                }
            }
        }

        // Click-and-collect orders replace the default delivery text.
        if(isClickYRecoge)
            binding.deliveryText.text = getString(R.string.entregar_en_mi_casa)

        // Both values are applied after the when, so every branch, including the default, ends
        // with a label and an image set.
        binding.paymentMethodText.text = metodoPago
        binding.paymentMethodImage.setImageResource(resImage)
    }
}
