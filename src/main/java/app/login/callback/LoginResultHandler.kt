package app.login.callback

import Cd.q_2
import android.os.Bundle
import androidx.lifecycle.Observer
import app.address2.PopupDialogs
import app.api.ApiResponse
import app.deeplink.NavigationHelper
import app.network.ApiResult
import app.network.JsonParser
import app.preferences.PreferencesManager
import com.melvirel.sanborns.ui.login.AuthenticatedActivity
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.reflect.Proxy
import java.math.BigInteger
import java.security.MessageDigest

class LoginResultHandler(val activity: AuthenticatedActivity) : (ApiResult<*>) -> Unit {

    override fun invoke(apiResponseResource: ApiResult<*>) {
        val result = apiResponseResource.status

        // The cast accepts null but throws if the data holds any other type.
        val responseBody = apiResponseResource.data as ApiResponse?

        when (result) {
            ApiResult.Status.SUCCESS -> {
                // A null response body is passed on to the parser as null.
                val jsonObject = JsonParser.parseJsonObject(responseBody?.errorMessage)
                val data = jsonObject.getJSONObject("data")
                // Every field is read before the first save, so a read that throws leaves the
                // stored profile unchanged.
                val email = data.getString("email")

                val loginViewModel = activity.viewModel
                val id = data.getString("id")
                val name = data.getString("name")
                val lastName = data.getString("last_name")
                val secondLastName = data.getString("second_last_name")
                val gender = data.getString("gender")
                val birthday = data.getString("birthday")

                // The cart id is derived from the MD5 hash of the e-mail
                val bytes = MessageDigest.getInstance("MD5").digest(email.toByteArray())
                // The hex string loses leading zeros. A digest whose first byte is 0x0A gives 31
                // digits, not 32.
                val digest = q_2.E(BigInteger(1, bytes).toString(16), 32)
                val sessionToken = data.getString("session_token")

                loginViewModel.preferencesManager.apply {
                    save("idUser", id)
                    save("name", name)
                    save("last_name", lastName)
                    save("second_last_name", secondLastName)
                    save("gender", gender)
                    save("birthday", birthday)
                    save("email", email)

                    save("idCarrito", digest)
                    save("sesionToken", sessionToken)
                }

                val preferenceManager: PreferencesManager = activity.preferencesManager
                val tokenFCM = preferenceManager.load("token_firebase")

                I5.d_2.b().c(tokenFCM)

                val contactId = data.getString("id")
                val completionListener = Q6.b_2(1)

                // Identify the contact through the logging and handler proxies of the mobile engage API
                if (h6.a_2.a.contains(K5.a_2.MOBILE_ENGAGE.b()) ||
                    (!h6.a_2.a.contains(K5.a_2.MOBILE_ENGAGE.b()) && !h6.a_2.a.contains(K5.a_2.PREDICT.b()))
                ) {
                    // This runs when MOBILE_ENGAGE is enabled, or when neither MOBILE_ENGAGE nor
                    // PREDICT is. With only PREDICT enabled it is skipped.
                    val mobileEngageApi = L6.h_2.c()
                    val handlerHolder = X6.b_2.a().L()
                    val loggingApi = Proxy.newProxyInstance(
                        mobileEngageApi.javaClass.classLoader,
                        mobileEngageApi.javaClass.interfaces,
                        P5.d_2(mobileEngageApi)
                    ) as Q6.i_2
                    // The outer proxy wraps the logging proxy, which wraps the API, so calls go
                    // through both layers in that order.
                    val proxiedApi = Proxy.newProxyInstance(
                        loggingApi.javaClass.classLoader,
                        loggingApi.javaClass.interfaces,
                        P5.b_2(loggingApi, handlerHolder)
                    ) as Q6.i_2
                    proxiedApi.a(55519, contactId, completionListener)
                }

                // Same identification for the predict API
                if (h6.a_2.a.contains(K5.a_2.PREDICT.b())) {
                    val predictApi = if (h6.a_2.a.contains(K5.a_2.PREDICT.b())) {
                        L6.g_2.a().c()
                    } else {
                        L6.g_2.a().I()
                    }
                    val handlerHolder = X6.b_2.a().L()
                    // The two proxies are stacked in the same order as for the mobile engage API.
                    val loggingApi = Proxy.newProxyInstance(
                        predictApi.javaClass.classLoader,
                        predictApi.javaClass.interfaces,
                        P5.d_2(predictApi)
                    ) as y7.k_2
                    val proxiedApi = Proxy.newProxyInstance(
                        loggingApi.javaClass.classLoader,
                        loggingApi.javaClass.interfaces,
                        P5.b_2(loggingApi, handlerHolder)
                    ) as y7.k_2
                    proxiedApi.a(contactId)
                }

                // A RuntimeException here is caught so that analytics and address loading below
                // still run.
                try {
                    if (ic.a_2.c() && !jc.k0_2.i("login")) {
                        ic.a_2.a.d("login", null)
                    }
                } catch (exc: RuntimeException) {
                    ic.a_2.d(exc)
                    jc.k0_2.b(exc)
                }

                val params = Bundle()

                params.putString("metodo_de_login", "correo")

                FirebaseAnalytics.getInstance(activity).logEvent("login", params)

                val analytics = FirebaseAnalytics.getInstance(activity)
                val userId = activity.preferencesManager.load("idUser")
                analytics.setUserId(userId)

                val addressesViewModel = activity.viewModel
                // Addresses load only after a successful login, and their result goes to a
                // separate handler.
                JsonParser.liveDataResult { addressesViewModel.getAddresses() }
                    .observe(activity, Observer(AddressResultHandler(activity)))
            }

            ApiResult.Status.ERROR -> {

                // The session is cleared before the message is shown, so a failed login leaves no
                // partial session behind.
                NavigationHelper.clearSession(activity.preferencesManager)

                PopupDialogs.showMessageDialog(activity,
                    message = "Intentalo más tarde",
                    positiveButtonText = "Entendido",
                    activity = activity)

            }

            else -> {

            }
        }
    }
}
