package com.melvirel.sanborns.ui.credito.userHaveCredit

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.clicklisteners2.BenefitsOrFinishClickListener
import com.melvirel.sanborns.R

/**
 * "How to buy with the card": the steps to pay a purchase with the store credit card, in the
 * store and online. The close icon ends the screen (BenefitsOrFinishClickListener 1).
 */
class CreditoComoComprarActivity : AppCompatActivity() {

    companion object {
        /** The code that the screen's close listener reads before acting. */
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credito_como_comprar)

        findViewById<View>(R.id.credit_buy_close)!!.setOnClickListener(BenefitsOrFinishClickListener(this, 1))
    }
}
