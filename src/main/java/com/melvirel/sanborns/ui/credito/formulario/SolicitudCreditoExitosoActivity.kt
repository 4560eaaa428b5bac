package com.melvirel.sanborns.ui.credito.formulario

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.credito.listeners.CopyClickListener
import app.credito.listeners.ExitosoClickListener
import app.deeplink.Navigator
import com.melvirel.sanborns.R

/**
 * Last screen of the credit application: the request was accepted and got a folio (extra
 * "folio", sent by the third step). The folio is shown and can be copied to the clipboard
 * (CopyClickListener mode 0); the button and the close icon go home (ExitosoClickListener), and
 * so does Back, since the form steps behind this screen were already sent.
 */
class SolicitudCreditoExitosoActivity : AppCompatActivity() {

    companion object {
        /** The code that the screen's listeners read before acting. */
        const val DEFAULT_CODE = 0
    }

    /** The application's folio, as the copy listener reads it; empty when the extra is absent. */
    var folio: String = ""

    lateinit var folioText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_solicitud_credito_exitoso)

        folio = intent.getStringExtra("folio") ?: ""
        folioText = findViewById<TextView>(R.id.credit_success_folio)!!
        folioText.text = folio

        findViewById<View>(R.id.credit_success_copy)!!.setOnClickListener(CopyClickListener(this, 0))
        findViewById<View>(R.id.credit_success_home)!!.setOnClickListener(ExitosoClickListener(this))
        findViewById<View>(R.id.credit_success_close)!!.setOnClickListener(ExitosoClickListener(this))
    }

    override fun onBackPressed() {
        Navigator.Router.openHome(this, false, false, 6)
    }
}
