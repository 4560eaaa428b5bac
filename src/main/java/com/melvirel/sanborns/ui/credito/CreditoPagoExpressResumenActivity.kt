/*
 * Shows a summary of a credit account received through the launching intent. onCreate inflates the
 * layout, checks that each expected child view exists, and wraps the views it fills in a binding.
 * It then reads the model from the "resumen" extra, derives the last four card digits and the
 * payment-limit date, and writes the name and currency amounts into the text views. The header
 * icon and the pay button get listeners built with this activity.
 */
package com.melvirel.sanborns.ui.credito

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.app.AppCompatActivity
import app.model.CreditSummaryModel
import com.google.android.material.button.MaterialButton
import app.binding2.CreditoPagoExpressResumenBinding
import app.binding2.HeaderBinding
import app.clicklisteners2.ResumenClickListener
import app.clicklisteners2.ResumenCloseClickListener
import app.address2.AppUtils
import androidx.viewbinding.ViewBindings

class CreditoPagoExpressResumenActivity : AppCompatActivity() {

    /**
     * Set from the intent in onCreate; reading it or binding earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resumenCredito: CreditSummaryModel
    lateinit var binding: CreditoPagoExpressResumenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so it stays detached until setContentView attaches it.
        val root = layoutInflater.inflate(2131492942, null, false)

        // Every listed child must be present; a missing one is reported by its resource name
        fun <T : View> requiredView(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewBindings.findChildViewById(root, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }

        // Views whose result is not kept are still looked up, so a layout lacking any of them
        // fails here with the resource name rather than later.
        val pay = requiredView<MaterialButton>(2131296427)
        requiredView<CardView>(2131296565)
        requiredView<ImageView>(2131296880)
        val header = HeaderBinding.bind(requiredView<View>(2131297582))
        val cardNumber = requiredView<TextView>(2131297692)
        val name = requiredView<TextView>(2131297693)
        val creditAvailable = requiredView<TextView>(2131297724)
        requiredView<TextView>(2131297725)
        val date = requiredView<TextView>(2131297739)
        requiredView<TextView>(2131297740)
        val creditLimit = requiredView<TextView>(2131297763)
        requiredView<TextView>(2131297764)
        val monthlyPayment = requiredView<TextView>(2131297775)
        requiredView<TextView>(2131297776)
        val minimumToPay = requiredView<TextView>(2131297782)
        requiredView<TextView>(2131297783)
        val paymentNotGeneratingInterest = requiredView<TextView>(2131297813)
        requiredView<TextView>(2131297814)
        requiredView<TextView>(2131297845)
        val newBalanceCutting = requiredView<TextView>(2131297852)
        requiredView<TextView>(2131297853)
        // Each of the eight ids in this range must also be present.
        for (id in 2131298076..2131298083) {
            requiredView<View>(id)
        }
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        val layout = root as ConstraintLayout
        // The binding holds only the root, the header and the views that the rest of onCreate
        // writes to or listens on.
        binding = CreditoPagoExpressResumenBinding(
            layout, pay, header, cardNumber, name,
            creditAvailable, date, creditLimit, monthlyPayment, minimumToPay,
            paymentNotGeneratingInterest, newBalanceCutting
        )
        setContentView(layout)
        binding.header.title.text = "Crédito MERCANTA"
        binding.header.icon.setOnClickListener(ResumenCloseClickListener(0, this))
        // A missing extra, or one of another type, makes this cast throw.
        resumenCredito = intent.getSerializableExtra("resumen") as CreditSummaryModel
        // Keeps the last four characters; for example, "1234567890123456" gives "3456", shown as
        // "** ***** *3456". A number shorter than four characters makes substring throw.
        resumenCredito.cardEnding = resumenCredito.cardNumber.substring(resumenCredito.cardNumber.length - 4, resumenCredito.cardNumber.length)
        // Copies the message into a second field of the same model before the views are filled.
        resumenCredito.savedNoInternetMessage = resumenCredito.noInternetMessage
        binding.cardNumber.text = "** ***** *${resumenCredito.cardEnding}"
        binding.name.text = "${resumenCredito.name} ${resumenCredito.paternal} ${resumenCredito.maternal}"
        binding.monthlyPayment.text = AppUtils.formatCurrency(resumenCredito.monthlyPayment)
        binding.minimumToPay.text = AppUtils.formatCurrency(resumenCredito.minimumToPay)
        binding.newBalanceCutting.text = AppUtils.formatCurrency(resumenCredito.newBalanceCutting)
        binding.paymentNotGeneratingInterest.text = AppUtils.formatCurrency(resumenCredito.paymentNotGenerateInterest)
        var paymentLimit = resumenCredito.paydayLimit.toString()
        // Seven-digit dates are rearranged into day/month/year
        if (paymentLimit.length == 7) {
            // For example, 1240315 becomes "15/03/24". The first digit is dropped, and values of
            // any other length are shown unchanged.
            paymentLimit = "${paymentLimit.substring(5 until 7)}/${paymentLimit.substring(3 until 5)}/${paymentLimit.substring(1 until 3)}"
        }
        binding.date.text = paymentLimit
        binding.creditAvailable.text = AppUtils.formatCurrency(resumenCredito.creditAvailable)
        binding.creditLimit.text = AppUtils.formatCurrency(resumenCredito.creditLimit)
        // Both listeners receive 0 and this activity, matching the constants below.
        binding.pay.setOnClickListener(ResumenClickListener(0, this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /** The value that the pay and close listeners read (ResumenClickListener, ResumenCloseClickListener). */
        const val NO_VALUE = 0
    }
}
