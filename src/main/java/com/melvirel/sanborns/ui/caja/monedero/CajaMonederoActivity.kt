/*
 * Lets the user pick a payment type, either gift certificate or wallet, from a list dialog, enter
 * a card number and submit it. onCreate builds the layout, a loading dialog and the type picker,
 * which showTipoPago opens. validate checks these in order: a type is chosen, the field is not
 * empty, the number matches the prefix pattern for its type, and it passes a Luhn checksum. Only
 * when every check passes does it call monederoCoroutine and observe the result as LiveData
 * through MonederoResultCallback.
 */
package com.melvirel.sanborns.ui.caja.monedero

import app.lifecycle.observe
import app.payment.StringListAdapter
import analytics.AnalyticsLogger
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.ui.caja.InjectableCajaActivity as CajaBaseActivity
import caja.InputChangeCallback
import caja.MonederoResultCallback
import caja.TipoPagoItemClickListener
import caja.monederoCoroutine
import com.melvirel.sanborns.R
import app.binding2.InputPairBinding
import app.binding2.ListWithHeaderBinding2
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import mellavio.home.listeners.ActionClickListener
import app.network.toLiveData
import org.json.JSONObject
import app.address2.TextChangeWatcher

class CajaMonederoActivity : CajaBaseActivity() {

    lateinit var binding: InputPairBinding
    lateinit var dialogSelecciona: Dialog
    @JvmField var alertDialog: AlertDialog? = null
    @JvmField var logger: AnalyticsLogger? = null
    /**
     * This is a private alias whose getter and setter read and write the public logger field, so
     * both names refer to one instance.
     */
    private var analyticsLogger: AnalyticsLogger?
        get() = logger
        set(value) { logger = value }
    /**
     * Starts at NO_SELECTION (0). validate treats 3362 as the Certificado type and any other
     * non-zero value as Monedero.
     */
    @JvmField var tipoPago: Int = NO_SELECTION
    private val viewModel: CajaMonederoViewModel by viewModels()
    @JvmField var errorHtml: String = ""
    @JvmField var placeholder: String = ""

    companion object {
        const val NO_SELECTION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = InputPairBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerBinding.titleText.text = "Certificado/Monedero Almacenes Ejemplo"

        // Loading dialog, inflated from layout_dialog_loading_white and created through
        // DialogHelper, with a transparent window background so only the layout's own content
        // shows.
        val builder = AlertDialog.Builder(this)
        val li = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        builder.setView(li.inflate(R.layout.layout_dialog_loading_white, null))
        alertDialog = DialogHelper.createDialog(builder, 1, false)
        alertDialog?.window?.let { WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }

        analyticsLogger = AnalyticsLogger(this)

        binding.headerBinding.icon.setOnClickListener(ActionClickListener(this, 1))

        // Every text change in the number field goes through TextChangeWatcher to an
        // InputChangeCallback that holds this activity.
        binding.firstInputLayout.editText?.addTextChangedListener(
            TextChangeWatcher(InputChangeCallback(this))
        )

        val arrayList = ArrayList<String>()
        arrayList.add(" - Certificado de Regalo -")
        arrayList.add(" - Monedero Almacenes Ejemplo -")
        // Picker dialog without a title bar that lists the two payment types in order, with
        // Certificado de Regalo first and Monedero second.
        dialogSelecciona = Dialog(this)
        dialogSelecciona.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val dialogBinding = ListWithHeaderBinding2.inflate(LayoutInflater.from(this))

        dialogSelecciona.setContentView(dialogBinding.root)
        dialogBinding.footerText.setText("Tipo de pago")

        val arrayAdapter = StringListAdapter(this, arrayList)
        val listView = dialogBinding.listView
        listView.adapter = arrayAdapter
        listView.onItemClickListener = TipoPagoItemClickListener(arrayAdapter, this, arrayList)
    }

    fun showTipoPago(view: View) {
        dialogSelecciona.show()
    }

    fun validate(view: View) {
        var error: Boolean = false

        // Each check sets or clears its own field's error and only ever raises the flag, so both
        // fields get their messages in a single call.
        if (tipoPago == NO_SELECTION) {
            binding.secondInputLayout.setErrorEnabled(true)
            binding.secondInputLayout.setError("Selecciona un tipo de pago")
            error = true
        } else binding.secondInputLayout.setError("").also {
            binding.secondInputLayout.setErrorEnabled(false)
        }

        val check  = binding.firstInputLayout.editText?.text.toString().trim()

        if(check.isEmpty()) {
            binding.firstInputLayout.setErrorEnabled(true)
            binding.firstInputLayout.setError("Campo necesario")
            error = true
        } else binding.firstInputLayout.setError("").also {
            binding.firstInputLayout.setErrorEnabled(false)
        }

        // For example, with tipoPago 3362 the value 1521 followed by 12 digits passes. Any other
        // tipoPago needs 1501, 1504 or 1508 followed by 12 digits, so the whole number is always
        // 16 digits.
        val name = if (tipoPago == 3362) "Certificado" else "Monedero"
        val regex = Regex(if (tipoPago == 3362) "^(1521|1522|1523)[0-9]{12}$" else "^(1501|1504|1508)[0-9]{12}$")

        if (!regex.containsMatchIn(check)) {
            binding.firstInputLayout.setErrorEnabled(true)
            binding.firstInputLayout.setError("$name incorrecto")
            error = true
        } else binding.firstInputLayout.setError("").also {
            binding.firstInputLayout.setErrorEnabled(false)
        }

        if (!error) {
            // Luhn checksum over the card number
            var sum = 0
            var doubleDigit = false
            // Walks the digits from right to left, doubling every second one and adding the digits
            // of the doubled value. A doubled 7 gives 14, which counts as 1 + 4 = 5.
            for (i in check.length - 1 downTo 0) {
                var digit = check[i] - '0'
                if (doubleDigit) {
                    digit *= 2
                }
                sum += digit / 10 + digit % 10
                doubleDigit = !doubleDigit
            }

            // The number is accepted only when the sum is a multiple of 10. The request body then
            // carries forma_pago 3360 and the trimmed number.
            if (sum % 10 == 0) {
                viewModel.monederoCoroutine(
                    JSONObject().apply {
                        put("forma_pago", 3360)
                        put("number", check)
                    }
                ).toLiveData().observe(this, MonederoResultCallback(this))
            } else {
                binding.firstInputLayout.setErrorEnabled(true)
                // When the checksum fails, the field shows errorHtml parsed as legacy-mode HTML
                // instead of a plain-text message.
                val textError = Html.fromHtml(errorHtml, Html.FROM_HTML_MODE_LEGACY)
                binding.firstInputLayout.setError(textError)
            }
        }
    }
}
