/*
 * Shows the screen reached after account deletion, displays the message carried in the launching
 * intent, and starts a logout request when Back is pressed. onCreate inflates the layout, restyles
 * the header and builds the same kind of dialog, kept in loading (also reachable as alertDialog).
 * It also gives the action button an ObserveClickListener bound to this activity. onBackPressed
 * wraps an SsoLogOutCoroutine as LiveData and passes its response to DeleteSuccessResultHandler.
 */
package com.melvirel.sanborns.ui.miCuenta.eliminarCuenta

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.binding2.ButtonRowBinding2
import app.login.coroutines.SsoLogOutCoroutine
import app.ui.account.DeleteSuccessResultHandler
import app.ui.account.InjectedBaseActivity
import app.ui.account.ObserveClickListener
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.login.viewModels.LoginViewModel
import app.network.JsonParser
import preferences.PreferencesManager

class EliminarCuentaSuccessActivity : InjectedBaseActivity() {

    lateinit var binding : ButtonRowBinding2
    /**
     * lateinit: set in onCreate through alertDialog, so both names refer to the one dialog built
     * there.
     */
    lateinit var loading: AlertDialog
    // This screen's own name for the field above, which the listeners read under that name.
    var alertDialog: AlertDialog
        get() = loading
        set(value) { loading = value }
    private val viewModel: LoginViewModel by viewModels()
    lateinit var preferencesManager : PreferencesManager


    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ButtonRowBinding2.inflate(layoutInflater)
        val view = binding.root
        // Use the binding's root as the content view
        setContentView(view)

        // Set up the footer section
        binding.itemBinding.title.text = "Eliminar cuenta"
        binding.itemBinding.title.gravity = Gravity.CENTER
        // The header icon is hidden and gets no click listener on this screen.
        binding.itemBinding.icon.visibility = View.GONE


        val builder = AlertDialog.Builder(this)
        // Inflate the custom dialog layout.
        val parentLayout = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_confirm_dialog, null)
        builder.setView(parentLayout)

        alertDialog = DialogHelper.createDialog(builder,1, false)
        // The safe call skips the background step if the dialog has no window.
        alertDialog.window?.let { lWindow ->
            WindowUtils.setWindowBackgroundColor(
                DEFAULT_FLAG,
                lWindow
            )
        }

        // This is null when the intent has no message extra, and assigning null leaves the title
        // text empty.
        val title = intent.getStringExtra("message")
        binding.titleText.text = title
        binding.actionButton.setOnClickListener(ObserveClickListener(this, DEFAULT_FLAG))

    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so this method does not close the screen; it only
        // starts the logout request.
        val responseReplay = JsonParser.liveData(SsoLogOutCoroutine(viewModel, null))
        val resultHandler = DeleteSuccessResultHandler(this)

        // Use the resultHandler to handle the result
        responseReplay.observe(this, resultHandler::invoke)
    }


}
