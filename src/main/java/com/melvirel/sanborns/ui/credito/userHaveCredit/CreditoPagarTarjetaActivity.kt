/*
 * Drives a card-payment screen. onCreate builds the binding from required child views, prepares a
 * loading dialog, and reads a CreditSummaryModel from the "resumen" extra. It then starts a plans
 * request through GetPlanesPagoCreditoCoroutine, wrapped as LiveData, and ResultObserver forwards
 * each result to CreditPlansDataResponseHandler. Click, focus and text listeners receive the
 * activity and its binding, and call back into it, for example through selectRadioButton. binding,
 * dialog and resumenCredito must be assigned before anything reads them, because they are lateinit
 * and the handler and listeners reach them through loading and creditSummary.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit

import androidx.viewbinding.ViewBindings

import app.address.ui.DialogHelper
import app.address.ui.WindowUtils

import app.binding2.CreditoPagarTarjetaBinding
import app.binding2.HeaderBinding

import app.credit.callbacks.AmountFocusListener
import app.credit.callbacks.AmountTextWatcher
import app.credit.callbacks.CreditPagarCloseClickListener
import callbacks.CreditPlansDataResponseHandler
import app.credit.callbacks.InjectablePagarTarjetaActivityBase
import app.credit.callbacks.MensualidadClickListener
import app.credit.callbacks.MinimumPaymentClickListener
import app.credit.callbacks.OtroMontoClickListener
import app.credit.callbacks.PagoMinimoClickListener
import app.credit.callbacks.PagoNoInteresClickListener
import app.credit.callbacks.PaymentClickListener
import app.credit.callbacks.SaldoOptionClickListener

import app.model.CreditPaymentPlan
import app.model.CreditSummaryModel
import app.model.PaymentPlansModel

import credito.GetPlanesPagoCreditoCoroutine

import events.DialogEventListener

import app.network.JsonParser as LiveDataBuilder

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import org.json.JSONObject

import kotlin.jvm.internal.FunctionAdapter

/**
 * Implementing DialogEventListener lets dialogs report actions back through onDialogEvent.
 */
class CreditoPagarTarjetaActivity : InjectablePagarTarjetaActivityBase(),DialogEventListener {
    lateinit var binding: CreditoPagarTarjetaBinding
    lateinit var dialog: AlertDialog
    /**
     * Assigned only in onCreate from the intent extra, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resumenCredito: CreditSummaryModel
    /**
     * Filled in onCreate with the five options in the order pagoMinimo, mensualidad, saldo,
     * pagoNoInteres, otroMonto; selectRadioButton walks this list.
     */
    lateinit var buttons: ArrayList<RadioButton>
    @JvmField var amount=0.0
    val viewModel by viewModels<CreditoViewModel>()
    /**
     * Starts as a PaymentPlansModel built from null.
     */
    @JvmField var stateHolder=PaymentPlansModel(null)

    /** The loading dialog (dialog), as the plans handler reads it. */
    val loading: AlertDialog get() = dialog

    /** The credit summary (resumenCredito, the "resumen" extra), as the amount listeners read it. */
    lateinit var creditSummary: CreditSummaryModel

    /**
     * Unchecks every listed button except rb, leaving rb as it is. Unless rb is otroMontoRadio, it
     * also hides the amount container, hint and error. For example, passing saldoRadio unchecks
     * the other four and hides those three views; passing otroMontoRadio changes only the check
     * states.
     */
    fun selectRadioButton(rb: RadioButton) {
        buttons.forEach {
            if (it != rb) it.isChecked = false
            if (!rb.equals(binding.otroMontoRadio)){
                binding.amountContainer.visibility= View.GONE
                binding.amountHintText.visibility= View.GONE
                binding.amountErrorText.visibility= View.GONE
            }
        }
    }

    /**
     * Action 1 dismisses the dialog that was passed in; every other action does nothing, and obj
     * and position are not read.
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, position: Int, action: Int) {
        when(action){
            1->dialog.dismiss()
            else->{}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, so the root gets no layout params from a parent; it is cast to
        // ConstraintLayout when the binding is built, which throws if the root is another type.
        val view = layoutInflater.inflate(2131492937, null, false)
        // Every view the layout declares has to be present, checked in layout order
        fun requireChild(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws NullPointerException naming the resource when the view is absent, and
        // each cast throws ClassCastException if the view has another type; lookups whose result
        // is discarded only check presence.
        val minimumPaymentButton = requireChild(2131296430) as MaterialButton
        val etMonto = requireChild(2131296701) as TextInputEditText
        requireChild(2131296911)
        requireChild(2131296915)
        val amountContainer = requireChild(2131296923) as ImageView
        requireChild(2131297118)
        val paymentButton = requireChild(2131297124) as ConstraintLayout
        requireChild(2131297153)
        val mensualidadRadio = requireChild(2131297365) as RadioButton
        val otroMontoRadio = requireChild(2131297369) as RadioButton
        val pagoMinimoRadio = requireChild(2131297370) as RadioButton
        val pagoNoInteresRadio = requireChild(2131297371) as RadioButton
        val saldoRadio = requireChild(2131297375) as RadioButton
        val header = HeaderBinding.bind(requireChild(2131297582))
        val monthlyPaymentText = requireChild(2131297775) as TextView
        requireChild(2131297776)
        val labelText = requireChild(2131297802) as TextView
        requireChild(2131297808)
        val amountHintText = requireChild(2131297809) as TextView
        val minimumToPayText = requireChild(2131297811) as TextView
        requireChild(2131297812)
        val paymentNotInterestText = requireChild(2131297813) as TextView
        requireChild(2131297814)
        val newBalanceText = requireChild(2131297846) as TextView
        requireChild(2131297847)
        requireChild(2131297857)
        requireChild(2131297870)
        val cardEndingText = requireChild(2131297880) as TextView
        val amountErrorText = requireChild(2131297958) as TextInputLayout
        requireChild(2131298061)
        requireChild(2131298062)
        requireChild(2131298063)
        requireChild(2131298064)
        requireChild(2131298065)

        // Arguments are positional, so their order must match the binding constructor's
        // parameters.
        binding  = CreditoPagarTarjetaBinding(
            view as ConstraintLayout,
            minimumPaymentButton,
            etMonto,
            amountContainer,
            paymentButton,
            mensualidadRadio,
            otroMontoRadio,
            pagoMinimoRadio,
            pagoNoInteresRadio,
            saldoRadio,
            header,
            monthlyPaymentText,
            labelText,
            amountHintText,
            minimumToPayText,
            paymentNotInterestText,
            newBalanceText,
            cardEndingText,
            amountErrorText
        )
        setContentView(binding.root)
        binding.header.titleText.text="Pagar tarjeta"
        binding.header.icon.setOnClickListener(
            CreditPagarCloseClickListener(this)
        )

        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A separate inflater builds the content of the loading modal.
        val layout = inflater.inflate(R.layout.modal_monto_pago_cargando, null)

        val builder = AlertDialog.Builder(this).apply {
            setView(layout)
        }
        // A transparent window background leaves only the inflated layout visible.
        dialog= DialogHelper.createDialog(builder, 1, false).apply {
            window?.let {
                WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT,it)
            }
        }

        // If the extra is missing, casting the null to the non-null type throws, so the screen
        // needs this extra to start.
        resumenCredito=this.intent.getSerializableExtra("resumen") as CreditSummaryModel
        // creditSummary points at the same object, so later changes to resumenCredito are visible
        // through it.
        creditSummary = resumenCredito
        // Appends a plan built with 0 to the summary's own list, changing that object before the
        // plans request starts.
        resumenCredito.paymentPlans.add(CreditPaymentPlan(0))
        val radioButtons: Array<RadioButton> = arrayOf(
            binding.pagoMinimoRadio,
            binding.mensualidadRadio,
            binding.saldoRadio,
            binding.pagoNoInteresRadio,
            binding.otroMontoRadio
        )


        // The request gets the view model, the card ending, the noInternet value and null.
        val statusLiveData =
            LiveDataBuilder.create(
                GetPlanesPagoCreditoCoroutine(
                    viewModel,
                    resumenCredito.cardEnding,
                    resumenCredito.noInternet,
                    null
                )
            )
        var consumer = CreditPlansDataResponseHandler(
            this@CreditoPagarTarjetaActivity
            )
        // Observing with the activity as lifecycle owner delivers results only while it is at
        // least started and removes the observer when it is destroyed.
        statusLiveData.observe(
            this@CreditoPagarTarjetaActivity,
            ResultObserver(consumer)
        )
        buttons=ArrayList(radioButtons.toList())
        binding.cardEndingText.text="Terminación ${resumenCredito.cardEnding}"
        // With a locale that groups by commas and uses a dot decimal, 1234.5 renders as
        // "$1,234.50"; other default locales change the separators.
        binding.minimumToPayText.text=String.format("$%,.2f", resumenCredito.minimumToPay)
        binding.monthlyPaymentText.text=String.format("$%,.2f", resumenCredito.monthlyPayment)
        binding.newBalanceText.text=String.format("$%,.2f", resumenCredito.newBalanceCutting)
        binding.paymentNotInterestText.text=String.format("$%,.2f", resumenCredito.paymentNotGenerateInterest)
        // Each option listener gets the activity and binding, so the listeners can change amount
        // and call selectRadioButton.
        binding.otroMontoRadio.setOnClickListener(OtroMontoClickListener(this,binding))
        binding.etMonto.addTextChangedListener(AmountTextWatcher(this, binding))
        binding.pagoMinimoRadio.setOnClickListener(PagoMinimoClickListener(this, binding))
        binding.mensualidadRadio.setOnClickListener(MensualidadClickListener(this, binding))
        binding.saldoRadio.setOnClickListener(SaldoOptionClickListener(this, binding))
        binding.pagoNoInteresRadio.setOnClickListener(PagoNoInteresClickListener(this, binding))
        // The focus listener gets only the binding.
        binding.etMonto.setOnFocusChangeListener(AmountFocusListener(binding))
        binding.paymentButton.setOnClickListener(
           PaymentClickListener(this)
        )
        binding.minimumPaymentButton.setOnClickListener(MinimumPaymentClickListener(
            this
        ))
    }


    // Observer that forwards to a function and compares equal by that function
    class ResultObserver(val block: (Any?) -> Any) : Observer<Any?>, FunctionAdapter {

        /**
         * Passes the value straight to block and ignores its return value.
         */
        override fun onChanged(o: Any?) {
            block(o)
        }

        /**
         * Equal only to an object that is both an Observer and a FunctionAdapter wrapping an equal
         * function, so equality lookups match two wrappers around the same block.
         */
        override fun equals(other: Any?): Boolean {
            var equal = false
            if (other is Observer<*> && other is FunctionAdapter) {
                equal = block == other.functionDelegate
            }
            return equal
        }

        /**
         * Uses the block's hash so that equal wrappers hash alike, keeping hashCode consistent
         * with equals.
         */
        override fun hashCode(): Int {
            return block.hashCode()
        }

        /**
         * Exposes block so that equals on another ResultObserver can compare delegates.
         */
        override fun getFunctionDelegate(): Function<*> {
            return block
        }
    }

    companion object{
        const val DEFAULT_INDEX=0
    }
}
