package com.melvirel.sanborns.ui.credito.userHaveCredit

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.handlers.ClickHandler
import com.melvirel.sanborns.R

/**
 * "How to pay": the ways to pay the store credit card (in the app, at a store's till with the
 * barcode, at a bank). Opened by Navigator.Router.openComoPagar; the close icon ends the screen
 * (ClickHandler 2).
 */
class CreditoComoPagarActivity : AppCompatActivity() {

    companion object {
        /** The code that the screen's close listener reads before acting. */
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credito_como_pagar)

        findViewById<View>(R.id.credit_pay_close)!!.setOnClickListener(ClickHandler(2, this))
    }
}
