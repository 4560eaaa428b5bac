/*
 * Lets the user edit a saved credit card. onCreate binds the layout, reads the card token and an
 * entry-view flag from the intent, and starts a load for that token, whose results go to a
 * CardEditDataCallback that holds this activity. openFecha shows the month or year dialog, but
 * only once something has assigned it. validate reads the form and marks empty or invalid fields
 * on their layouts. Only when every check passes does it copy the values into the shared
 * CardRequest and pass it to Navigator.
 */
package com.melvirel.sanborns.ui.caja.formasPago.tc

import app.lifecycle.observe
import app.lifecycle.Observer
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import caja.tarjeta.coroutines.GetTcInfoAction
import app.binding2.EditCardBinding
import app.binding2.HeaderBinding
import app.deeplink.Navigator
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.network.JsonParser as OperationLiveData
import app.model.CardRequest
import app.address2.SnackbarHelper
import app.caja.tarjeta.CardEditDataCallback
import app.caja.tarjeta.EditarHiltActivity
import app.caja.tarjeta.FinishOnClickListener
import app.checkout.TrimmedTextReader
import androidx.viewbinding.ViewBindings
import java.util.Calendar

class CajaTarjetaCreditoEditarActivity : EditarHiltActivity() {

    /**
     * Assigned in onCreate before anything else reads it. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EditCardBinding

    /**
     * Read from the intent and defaults to DEFAULT_VIEW_FLAG. Only the value 10 changes which
     * Navigator call validate makes.
     */
    var viewComing = 0
    lateinit var loadingDialog: AlertDialog
    lateinit var customSnack: SnackbarHelper
    @JvmField var expirationMonth = ""
    @JvmField var expirationYear = ""
    @JvmField var tempFlagW = 0
    @JvmField var tempFlagX = 0

    // The card-data callback and the pickers write these under the names above: the month and
    // year as "07" and "2027", the zero-based month index and the year as a number.
    var month: String
        get() = expirationMonth
        set(value) { expirationMonth = value }
    var year: String
        get() = expirationYear
        set(value) { expirationYear = value }
    var monthIndex: Int
        get() = tempFlagW
        set(value) { tempFlagW = value }
    var yearIndex: Int
        get() = tempFlagX
        set(value) { tempFlagX = value }
    /**
     * Identifies the card being edited. It is passed to the load action and copied into
     * cardData.token on a successful validate.
     */
    var tokenTc = ""
    var cardNumber = ""
    var holderName = ""
    lateinit var dialogMes: Dialog
    lateinit var dialogAnio: Dialog
    /**
     * Created once and reused. Each successful validate overwrites five of its fields before
     * navigating.
     */
    val cardData = CardRequest(0)
    val viewModel: CajaFormasPagoGuardadasViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enlace de las vistas del layout; falla con el id de la primera vista faltante
        val view = layoutInflater.inflate(R.layout.activity_caja_tarjeta_credito_editar, null, false)
        // Returns Nothing, so each lookup below either yields a non-null view or throws with the
        // resource name of the first missing id.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val tvYear = ViewBindings.findChildViewById(view, R.id.tvYear) as TextInputEditText?
            ?: missingView(R.id.tvYear)
        val tvMonth = ViewBindings.findChildViewById(view, R.id.tvMonth) as TextInputEditText?
            ?: missingView(R.id.tvMonth)
        val etnombreTarjeta = ViewBindings.findChildViewById(view, R.id.etnombreTarjeta) as TextInputEditText?
            ?: missingView(R.id.etnombreTarjeta)
        val etCardNumber = ViewBindings.findChildViewById(view, R.id.etCardNumber) as TextInputEditText?
            ?: missingView(R.id.etCardNumber)
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.header) ?: missingView(R.id.header)
        val header = HeaderBinding.bind(headerView)
        val tilDatepicker2 = ViewBindings.findChildViewById(view, R.id.tilDatepicker2) as TextInputLayout?
            ?: missingView(R.id.tilDatepicker2)
        val tilDatepicker = ViewBindings.findChildViewById(view, R.id.tilDatepicker) as TextInputLayout?
            ?: missingView(R.id.tilDatepicker)
        val tilNombreTarjeta = ViewBindings.findChildViewById(view, R.id.tilNombreTarjeta) as TextInputLayout?
            ?: missingView(R.id.tilNombreTarjeta)
        val tlCardNumber = ViewBindings.findChildViewById(view, R.id.tlCardNumber) as TextInputLayout?
            ?: missingView(R.id.tlCardNumber)
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        val root = view as LinearLayout
        binding = EditCardBinding(
            root,
            tvYear,
            tvMonth,
            etnombreTarjeta,
            etCardNumber,
            header,
            tilDatepicker2,
            tilDatepicker,
            tilNombreTarjeta,
            tlCardNumber
        )
        setContentView(root)

        // A missing "tokenTc" extra becomes an empty string rather than null.
        viewComing = intent.getIntExtra("viewComing", DEFAULT_VIEW_FLAG)
        tokenTc = intent.getStringExtra("tokenTc").orEmpty()

        binding.header.titleText.text = "Editar tarjeta"

        // Diálogo de carga
        loadingDialog = DialogHelper.createDialog(
            AlertDialog.Builder(this).apply {
                setView(
                    (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.progress_bar, null)
                )
            },
            1,
            false
        ).apply {
            // The window can be null, in which case the background is left unchanged. The
            // transparent background leaves only the inflated progress layout visible.
            window?.let {
                WindowUtils.setWindowBackgroundColor(
                    Color.TRANSPARENT,
                    it
                )
            }
        }

        customSnack = SnackbarHelper(this, binding.root, null)

        binding.header.icon.setOnClickListener(FinishOnClickListener(this))


        // The load is tied to this activity's lifecycle, so the callback only receives results
        // while the activity is observed as active.
        OperationLiveData.create(GetTcInfoAction(viewModel, tokenTc, null)).observe(
            this,
            Observer(CardEditDataCallback(this))
        )
    }



    /**
     * The loading dialog must already be assigned; onCreate does this before the load starts.
     */
    fun showRetryError() {
        loadingDialog.dismiss()
        customSnack.showMessage("Intentalo más tarde", 0)
    }

    fun openFecha(view: View) {
        when (view.id) {
            // Until the dialogs are assigned, taps on either field do nothing instead of throwing.
            R.id.tvMonth -> if (::dialogMes.isInitialized) dialogMes.show()
            R.id.tvYear -> if (::dialogAnio.isInitialized) dialogAnio.show()
        }
    }

    fun validate(view: View) {
        // Llamada a funciones de las clase de TrimmedTextReader
        cardNumber = TrimmedTextReader.getTrimmedText(binding.etCardNumber)
        holderName = TrimmedTextReader.getTrimmedText(binding.etnombreTarjeta)

        // Inicializar variables necesarias
        var intError = 0
        val values =
            arrayOf(cardNumber, holderName, month, year)
        val layouts = arrayOf(
            binding.tlCardNumber,
            binding.tilNombreTarjeta,
            binding.tilDatepicker,
            binding.tilDatepicker2
        )
        // Index i pairs each value with its layout. The loop both sets and clears errors, so a
        // second call removes errors that have since been corrected.
        for (i in 0..3) {
            if (values[i] == "") {
                intError = 1
                layouts[i].isErrorEnabled = true
                layouts[i].error = "Campo obligatorio"
            } else {
                layouts[i].isErrorEnabled = false
                layouts[i].error = null
            }
        }

        // Verificar nombre completo
        val completeNames = holderName.split(" ").toTypedArray()
        // Splitting on single spaces means "Ana López" gives 2 pieces and fails, while "Ana López
        // Ruiz" gives 3 and passes. An empty name splits into one empty piece, so this message
        // replaces "Campo obligatorio".
        if (completeNames.size < 3) {
            intError = 1
            binding.tilNombreTarjeta.isErrorEnabled = true
            binding.tilNombreTarjeta.error =
                "El nombre completo debe tener al menos un nombre y 2 apellidos"
        }

        // Verificar Fecha valida
        if (intError == 0) {
            // Calendar.MONTH is zero-based (January is 0), so monthInt + 1 below is the current
            // month from 1 to 12. month and year must hold digits here, because toInt throws
            // otherwise.
            val monthInt =
                Calendar.getInstance().get(Calendar.MONTH)
            val monthTXT = month.toInt()
            val yearInt =
                Calendar.getInstance().get(Calendar.YEAR)
            val yearTXT = year.toInt()
            // A month is rejected only within the current year. For example, in March monthInt is
            // 2; month "02" with the current year gives 2 < 3 and an error, while "03" passes.
            if (monthTXT < monthInt + 1 && yearTXT == yearInt) {
                intError = 1
                binding.tilDatepicker.isErrorEnabled = true
                binding.tilDatepicker.error = "El mes es incorrecto"
            } else {
                binding.tilDatepicker.isErrorEnabled = false
                binding.tilDatepicker.error = null
            }
            if (intError == 0) {
                // Actualizando datos del cardData
                cardData.cardNumber = cardNumber
                cardData.name = holderName
                cardData.expirationMonth = month
                cardData.expirationYear = year
                cardData.token = tokenTc
                // A viewComing of 10 selects the "Add" route with its extra arguments. Every other
                // value uses the plain address route.
                if (viewComing != 10) {
                    Navigator.openCreditCardAddress(this, 1, cardData)
                } else {
                    Navigator.openCreditCardAddressAdd(this, 1, cardData, null, 10, 24)
                }
            }
        }
    }

    companion object {
        /**
         * Used when the intent has no "viewComing" extra, and it differs from the value 10 that
         * validate checks for.
         */
        const val DEFAULT_VIEW_FLAG = 0
    }
}
