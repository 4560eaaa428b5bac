package com.melvirel.sanborns.ui.caja

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.home.HomeActivity

/**
 * The screen that checkout opens, as the only screen of a new task (NEW_TASK | CLEAR_TASK), when
 * the checkout service answers 401: the checkout session has ended. It says so and takes the user
 * back to the home screen, from which the purchase can start again; back does the same.
 */
class CajaSesionCloseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_caja_sesion_close)
        findViewById<TextView>(R.id.sesion_close_title)!!.setText(R.string.caja_sesion_close_title)
        findViewById<TextView>(R.id.sesion_close_message)!!.setText(R.string.caja_sesion_close_message)
        findViewById<Button>(R.id.sesion_close_button)!!.setOnClickListener { goHome() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goHome()
        })
    }

    /** Opens the home screen as the root of a new task and closes this one. */
    fun goHome() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
