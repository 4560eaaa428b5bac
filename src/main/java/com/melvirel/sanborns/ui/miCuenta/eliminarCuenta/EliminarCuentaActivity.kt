/*
 * Presents the account-deletion screen and, when a dialog event reports result 1, requests
 * deletion of the account tied to the stored email. onCreate inflates the layout, builds a dialog
 * from the confirm layout, keeps it in loading (also reachable as alertDialog), and then hands
 * this activity to the click listeners on the footer icon and the action button. onDialogEvent is
 * the DialogEventListener callback. It wraps a DeleteAccountCoroutine as LiveData and routes the
 * response to DeleteAccountResultHandler.
 */
package com.melvirel.sanborns.ui.miCuenta.eliminarCuenta

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.binding2.ActionPanelBinding2
import app.login.coroutines.DeleteAccountCoroutine
import app.model.LoginAccountModel
import app.ui.account.ActionClickListener
import app.ui.account.DeleteAccountResultHandler
import app.ui.account.DialogClickListener
import app.ui.account.InjectedActivity
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.login.viewModels.LoginViewModel
import events.DialogEventListener
import app.network.JsonParser
import preferences.PreferencesManager
import org.json.JSONObject

class EliminarCuentaActivity : InjectedActivity(), DialogEventListener {

        lateinit var binding : ActionPanelBinding2
        /**
         * lateinit: reading it, directly or through alertDialog, before onCreate assigns it
         * throws.
         */
        lateinit var loading: AlertDialog
        // This screen's own name for the field above, which the listeners read under that name.
        var alertDialog: AlertDialog
            get() = loading
            set(value) { loading = value }
        private val viewModel: LoginViewModel by viewModels()
        /**
         * Read only in onDialogEvent and not assigned in this class, so it must be set before a
         * result-1 event arrives, or the lateinit read throws.
         */
        lateinit var preferencesManager : PreferencesManager


        companion object {
            const val DEFAULT_FLAG = 0
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            binding = ActionPanelBinding2.inflate(layoutInflater)
            val view = binding.root
            // Use the binding's root as the content view
            setContentView(view)

            // Set up the footer section
            binding.footerBinding.titleText.text = "Eliminar cuenta"

            val builder = AlertDialog.Builder(this)
            // Inflate the custom dialog layout.
            val parentLayout = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_confirm_dialog, null)
            builder.setView(parentLayout)

            // Assigning through alertDialog stores into loading, so both names refer to this one
            // dialog afterwards.
            alertDialog = DialogHelper.createDialog(builder,1, false)
            // The safe call skips the background step if the dialog has no window.
            alertDialog.window?.let { lWindow ->
                WindowUtils.setWindowBackgroundColor(
                    DEFAULT_FLAG,
                    lWindow
                )
            }

            binding.footerBinding.icon.setOnClickListener(ActionClickListener(DEFAULT_FLAG, this))
            // Both listeners receive this activity and DEFAULT_FLAG, but in opposite argument
            // order.
            binding.actionButton.setOnClickListener(DialogClickListener(this, DEFAULT_FLAG))

        }

        override fun onDialogEvent(dialog: Dialog, obj: JSONObject, code: Int, result: Int) {
            // Request the account deletion when the result is 1
            when (result) {
                // Any other result value matches no branch and is ignored.
                1 -> {
                    val email = preferencesManager.getString("email")
                    val mLoginAccountBean = LoginAccountModel(email, "android")
                    val responseReplay = JsonParser.liveData(DeleteAccountCoroutine(viewModel, mLoginAccountBean, null))
                    val resultHandler = DeleteAccountResultHandler(this)

                    // Use the resultHandler to handle the result
                    responseReplay.observe(this, resultHandler::invoke)
                }
            }
        }

    }
