/*
 * Turns the result of a login request into local session state. On success it reads the user
 * record from the response, stores it and a hashed cart id in preferences, registers the user with
 * push, marketing and analytics services, and then starts loading the saved addresses. On error it
 * clears the session and shows a message.
 */
package app.login.callback

import android.os.Bundle
import androidx.lifecycle.Observer
import app.address2.MessageDialogs as PopupDialogs
import okhttp3.ResponseBody as ApiResponse
import app.deeplink.NavigationHelper
import api.ApiResult
import app.network.JsonParser
import preferences.PreferencesManager
import com.emarsys.Emarsys
import com.melvirel.sanborns.ui.login.AuthenticatedActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.singular.sdk.Singular
import java.math.BigInteger
import java.security.MessageDigest
import app.login.coroutines.GetAddressesCoroutine
import app.address.ui.CallbackObserver
import com.melvirel.sanborns.ui.login.viewModels.LoginViewModel

/**
 * Implements the function type itself, so an instance can be passed wherever a callback that takes
 * an ApiResult is expected.
 */
class LoginResultHandler(val activity: AuthenticatedActivity) : (ApiResult<*>) -> Unit {

    override fun invoke(apiResponseResource: ApiResult<*>) {
        val result = apiResponseResource.status

        // The payload is expected to be a response body or null, and the body is read only once
        // below.
        val responseBody = apiResponseResource.data as ApiResponse?

        when (result) {
            ApiResult.Status.SUCCESS -> {
                // OkHttp's string() consumes the body, so the same response cannot be read a
                // second time.
                val jsonObject = JsonParser.parseJsonObject(responseBody?.string())
                val data = jsonObject.getJSONObject("data")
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
                // BigInteger drops leading zero digits, so padStart restores the 32 hex characters
                // of the 16-byte hash; a digest starting with byte 0x0a first prints as "a…" with
                // 31 characters and is padded to "0a…".
                val digest = BigInteger(1, bytes).toString(16).padStart(32, '0')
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
                // Reads the Firebase token that is handed to Emarsys push just below.
                val tokenFCM = preferenceManager.getString("token_firebase")

                Emarsys.push.setPushToken(tokenFCM)

                val contactId = data.getString("id")
                // Identify the contact with the mobile engage and predict APIs
                Emarsys.setContact(55519, contactId)

                Singular.event("login")

                val params = Bundle()

                params.putString("metodo_de_login", "correo")

                FirebaseAnalytics.getInstance(activity).logEvent("login", params)

                val analytics = FirebaseAnalytics.getInstance(activity)
                // Reads back the id saved above, so this relies on those saves having run first.
                val userId = activity.preferencesManager.getString("idUser")
                analytics.setUserId(userId)

                val addressesViewModel = activity.viewModel
                // The activity is the lifecycle owner, so address results reach
                // AddressResultHandler only while it is active.
                JsonParser.liveDataOf { addressesViewModel.getAddresses() }
                    .observe(activity, CallbackObserver(AddressResultHandler(activity)))
            }

            ApiResult.Status.ERROR -> {

                // Clears the stored session data before telling the user to try again later.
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

/** The customer's saved addresses (GET app/v1/address), read after a login succeeds. */
private suspend fun LoginViewModel.getAddresses() = GetAddressesCoroutine(this)()
