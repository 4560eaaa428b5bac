package com.melvirel.sanborns.ui.credito.userHaveCredit

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.clicklisteners2.AyudaClickListener
import app.clicklisteners2.PdfClickListener
import app.clicklisteners2.WebViewClickListener
import com.melvirel.sanborns.R

/**
 * Credit help: two entries, "how to pay" (PdfClickListener 1, the how-to-pay screen) and "how to
 * buy with the card" (WebViewClickListener 1, CreditoComoComprarActivity); the close icon ends the
 * screen (AyudaClickListener 1).
 */
class CreditoAyudaActivity : AppCompatActivity() {

    companion object {
        /** The code that the screen's listeners read before acting. */
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credito_ayuda)

        findViewById<View>(R.id.credit_help_close)!!.setOnClickListener(AyudaClickListener(1, this))
        findViewById<View>(R.id.credit_help_how_to_pay)!!.setOnClickListener(PdfClickListener(1, this))
        findViewById<View>(R.id.credit_help_how_to_buy)!!.setOnClickListener(WebViewClickListener(1, this))
    }
}
