package app.sso

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.R
import api.network.ApiRepository
import api.network.TokenRefreshSsoPostCall
import app.deeplink.NavigationHelper
import api.ApiResult
import app.network.JsonParser
import preferences.PreferencesManager
import app.session.SessionState
import app.address.ui.DialogHelper
import app.address.ui.LifecycleOwnerHolder
import app.address.ui.WindowUtils
import java.net.HttpURLConnection
import org.json.JSONObject

/**
 * Helper class to manage Single Sign-On (SSO) token refresh process.
 * Handles refresh dialog interactions, API communication, and token storage.
 */
class SSOUtils(
    private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val api: ApiRepository
) {
    private var dialog: AlertDialog? = null

    /**
     * Interface to allow decoupling view actions from the utility.
     */
    interface SsoRefreshViewAction {
        fun showLoading()
        fun hideLoading()
        fun dismiss()
    }

    interface SsoRefreshCallback {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Uses the stored refresh token. A 401 ends the session and runs neither callback. A 400
     * always runs onFailure, and ends the session first only for "invalid_grant". Other error
     * codes run onFailure only. Statuses other than SUCCESS and ERROR run neither callback.
     */
    suspend fun ssoRefreshResult(callback: SsoRefreshCallback) {
        val refreshToken = preferencesManager.getString("refresh_token")

        val result = api.execute(TokenRefreshSsoPostCall(api, refreshToken, null))

        when (result.status) {
            ApiResult.Status.SUCCESS -> {
                val jsonResponse = JsonParser.parse(result.data?.string())
                // Tokens are stored before onSuccess, so the callback reads the new values.
                saveTokens(jsonResponse)
                callback.onSuccess()
            }
            ApiResult.Status.ERROR -> {
                when (result.code) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        NavigationHelper.handleSessionExpired(context, preferencesManager, true)
                    }
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        result.error?.let { json ->
                            if (json.has("error") && json.getString("error") == "invalid_grant") {
                                NavigationHelper.handleSessionExpired(context, preferencesManager, true)
                            }
                        }
                        callback.onFailure()
                    }
                    else -> {
                        callback.onFailure()
                    }
                }
            }
            else -> {}
        }
    }


    /**
     * Shows an SSO refresh dialog and starts the SSO access-token refresh process.
     *
     * @param ssoRefreshViewAction Callback interface for view interactions (e.g., loading, hiding, dismissing).
     */
    fun showSsoRefreshView(ssoRefreshViewAction: SsoRefreshViewAction) {
        // The context must be an Activity, or this throws ClassCastException.
        val activity = context as Activity
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val dialogView = layoutInflater.inflate(R.layout.account_refresh_webview, null)
        alertDialogBuilder.setView(dialogView)

        val newDialog = DialogHelper.createDialog(alertDialogBuilder, 1, false)
        newDialog.window?.let { window ->
            WindowUtils.setWindowBackgroundColor(0, window)
        }

        // The dialog is kept in a field so it outlives this call.
        dialog = newDialog

        JsonParser.toLiveData {
            val refreshToken = preferencesManager.getString("refresh_token")
            api.execute(TokenRefreshSsoPostCall(api, refreshToken, null))
        }.observe(LifecycleOwnerHolder(), Observer { result ->
            onRefreshResult(result, ssoRefreshViewAction)
        })
    }

    /**
     * Hands the refresh started by showSsoRefreshView to the screen, as the screens read the three
     * calls: on success the new tokens are stored and hideLoading lets the screen go on with its
     * request; a 401, or a 400 with "invalid_grant", means the session is over and showLoading
     * sends the screen to sign in again; any other error calls dismiss, which retries or shows
     * the error screen. LOADING changes nothing.
     */
    private fun onRefreshResult(result: ApiResult<Any?>, action: SsoRefreshViewAction) {
        when (result.status) {
            ApiResult.Status.SUCCESS -> {
                dialog?.dismiss()
                val body = result.data
                val text = if (body is okhttp3.ResponseBody) body.string() else body?.toString()
                saveTokens(JsonParser.parse(text))
                action.hideLoading()
            }
            ApiResult.Status.ERROR -> {
                dialog?.dismiss()
                val expired = result.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                    (result.code == HttpURLConnection.HTTP_BAD_REQUEST && result.error?.optString("error") == "invalid_grant")
                if (expired) action.showLoading() else action.dismiss()
            }
            else -> {}
        }
    }

    fun saveTokens(json: JSONObject) {
        // If either key is missing, nothing is written and tokenAge keeps its value. A partial
        // response therefore never pairs a new access token with an old refresh token.
        if (json.has("access_token") && json.has("refresh_token")) {
            val accessToken = json.getString("access_token")
            val refreshToken = json.getString("refresh_token")

            preferencesManager.putString("access_token", accessToken)
            preferencesManager.putString("refresh_token", refreshToken)

            SessionState.tokenAge = 0
        }
    }
}
