/*
 * Shows the settings screen: a title, a version line, a rate-the-app action and, when an access
 * token is stored, two extra entries (titleOne and titleTwo). Logging out goes through a confirm
 * dialog whose callback, onDialogEvent, starts the view model's SSO logout and observes it with
 * logoutHandler. That handler drives one shared loading dialog: it shows it while loading and
 * cancels it on success or error. On success it clears the stored session and opens the account
 * screen. onCreate must run first, since it creates the binding and the loading dialog that the
 * other methods use.
 */
package com.melvirel.sanborns.ui.miCuenta

import app.account.listeners.AjustesBaseActivity
import app.account.listeners.AjustesCloseClickListener
import app.account.listeners.AjustesDeleteAccountClickListener
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import api.ApiResult
import api.ApiResult.Status as ApiStatus
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.login.viewModels.LoginViewModel
import app.binding2.LinearMultiTextBinding
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.DialogEventListener
import javax.inject.Inject
import app.deeplink.Navigator
import org.json.JSONObject
import preferences.PreferencesManager
import okhttp3.ResponseBody
import app.address2.PopupDialogs

class AjustesActivity : AjustesBaseActivity(),DialogEventListener {

    private lateinit var binding: LinearMultiTextBinding
    @Inject
    lateinit var preferencesManager: PreferencesManager
    companion object {
        /**
         * Passed as the dialog type to showMessageDialog; onDialogEvent ignores the type, so this
         * value has no effect on the result.
         */
        private const val DEFAULT_ACTION = 0
    }

    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Nullable so the handler can use safe calls; onCreate sets it to the same dialog as loading.
     */
    private var alertDialog: AlertDialog? = null

    /** The loading dialog (the same one as alertDialog), as the logout handler reads it. */
    lateinit var loading: AlertDialog

    /**
     * If no app can handle the market: intent, the ActivityNotFoundException is caught and a toast
     * is shown instead of crashing.
     */
    public fun goRate(view: View) {
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(
            Intent.ACTION_VIEW,
            uri
        )
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
        }
    }

    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, type: Int, result: Int) {
        // Only a result of 1 starts the logout; any other result leaves the session as it is.
        if (result == 1) {
            // The observer is tied to this activity's lifecycle, so it stops receiving updates
            // once the activity is destroyed.
            viewModel.ssoLogOut().observe(this, logoutHandler())
        }
    }

    public fun logOut(view: View) {
        PopupDialogs.showMessageDialog(this,
            "",
            "¿Deseas cerrar tu sesión?",
            "Aceptar",
            "Cancelar",
            DEFAULT_ACTION,
            this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LinearMultiTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.footer.titleText.text = "Ajustes"
        val getVersion = getString(R.string.version,"2.0")
        binding.titleThree.text =  getVersion

        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val custom = inflater.inflate(R.layout.loading_dialog, null)
        builder.setView(custom)
        val dialog = DialogHelper.createDialog(builder, 1, false)
        dialog.window?.let {
            // A transparent window background makes only the inflated loading layout visible.
            WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
        alertDialog = dialog
        // alertDialog and loading point to the same dialog, so showing or cancelling either one
        // affects both.
        loading = dialog


        binding.footer.icon.setOnClickListener(AjustesCloseClickListener(this))
        // The two entries are only made visible when the stored access token is non-empty; this
        // code never hides them.
        if (!preferencesManager.getString("access_token").equals("")) {
            binding.titleTwo.visibility = View.VISIBLE
            binding.titleOne.visibility = View.VISIBLE
        }


        binding.titleOne.setOnClickListener(AjustesDeleteAccountClickListener(this))
    }

    /** Hides the soft keyboard of the activity's focused view. */
    fun hideKeyboard(activity: android.app.Activity) {
        // Falls back to the decor view when nothing has focus, so a window token is always
        // available to hide the keyboard.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns an observer lambda. On ERROR it only closes the dialog, so the stored token and
     * active order stay untouched.
     */
    private fun logoutHandler(
    ): (ApiResult<ResponseBody>) -> Unit = { result ->
            when (result.status) {
                ApiStatus.LOADING -> {
                    alertDialog?.show()
                }
                ApiStatus.SUCCESS -> {
                    // The token and active order are removed, and the logout flag is set, before
                    // navigating, so the account screen reads the logged-out state.
                    preferencesManager.removePreference(PreferencesManager.ACCESS_TOKEN)
                    preferencesManager.removePreference(PreferencesManager.ACTIVE_ORDER)
                    preferencesManager.putBoolean(PreferencesManager.LOGOUT,true)

                    hideKeyboard(this)
                    alertDialog?.cancel()
                    Navigator.Router.openMyAccount(this, true, true)
                }
                ApiStatus.ERROR -> {
                    alertDialog?.cancel()
                }
            }
        }





}
