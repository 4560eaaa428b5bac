package sso

import android.content.Context
import api.network.ApiRepository
import app.sso.SSOUtils
import preferences.PreferencesManager

/**
 * The session check of the cart: refreshes the sign-in tokens (app.sso.SSOUtils) and tells the
 * screen whether it can go on.
 */
class SsoUtils(context: Context, preferencesManager: PreferencesManager, apiRepository: ApiRepository) {

    private val sso = SSOUtils(context, preferencesManager, apiRepository)

    /** The screen waiting for the check. */
    interface SsoListener {
        /** The tokens are fresh: the screen loads its data. */
        fun setUp()

        /** The check is still going on. */
        fun onPollingRequired()

        /** The check failed (session over or request error). */
        fun onSsoFailure()
    }

    /** Refreshes the tokens and calls back setUp on success, onSsoFailure otherwise. */
    fun validateSession(listener: SsoListener) {
        sso.showSsoRefreshView(object : SSOUtils.SsoRefreshViewAction {
            override fun showLoading() = listener.onSsoFailure()
            override fun hideLoading() = listener.setUp()
            override fun dismiss() = listener.onSsoFailure()
        })
    }

    /** A screen waiting for the check, as the wish list names its callbacks. */
    interface Listener {
        /** The tokens are fresh: the screen loads its data. */
        fun onSsoSuccess()

        /** The check was not needed. */
        fun onSsoSkipped()

        /** The check failed (session over or request error). */
        fun onSsoError()
    }

    /** Refreshes the tokens and calls back onSsoSuccess on success, onSsoError otherwise. */
    fun authenticate(listener: Listener) {
        sso.showSsoRefreshView(object : SSOUtils.SsoRefreshViewAction {
            override fun showLoading() = listener.onSsoError()
            override fun hideLoading() = listener.onSsoSuccess()
            override fun dismiss() = listener.onSsoError()
        })
    }
}
