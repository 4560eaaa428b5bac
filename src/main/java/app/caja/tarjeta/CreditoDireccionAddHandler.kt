/*
 * Handles the result of the credit account request in CajaTarjetaCreditoDireccionAddActivity. A
 * 200 success stores the account's client id on the activity's credit card and calls
 * observeCredito. A 404 instead builds a UserRequest from stored preferences and the card holder's
 * name and starts CreateUserCoroutine, whose result goes to CajaTarjetaAddressSaveHandler; on
 * success that handler also ends in observeCredito, so both paths meet at the same step. A 400
 * body with codMen shows a message dialog, and other failures open GeneralErrorActivity.
 */
package app.caja.tarjeta

import android.content.Intent
import app.address2.MessageDialogs as PopupDialogs
import app.model.AccountResponse
import app.model.UserRequest
import api.ApiResult
import app.network.JsonParser
import preferences.PreferencesManager
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity
import app.address.ui.CallbackObserver
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import credito.CreateUserCoroutine

class CreditoDireccionAddHandler(private val activity: CajaTarjetaCreditoDireccionAddActivity) : (ApiResult<*>) -> Unit {
    operator override fun invoke(apiResult: ApiResult<*>) {
        val status = apiResult.status
        val code = apiResult.code
        val error = apiResult.error
        when (status.ordinal) {
            // LOADING shows the dialog, and the success and error paths below decide when it is
            // dismissed.
            ApiResult.Status.LOADING.ordinal -> activity.loading.show()
            // Only code 200 is accepted here, while CajaTarjetaAddressSaveHandler also accepts 201
            // for the created account.
            ApiResult.Status.SUCCESS.ordinal -> if (code == 200) {
                val accountResponse: AccountResponse? =
                    apiResult.data as AccountResponse?
                if (accountResponse != null) {
                    activity.creditCard.clientId = accountResponse.getData().getClientId()

                    // Ahora podemos continuar con el flujo de la aplicación
                    activity.observeCredito()
                }
            } else {
                activity.loading.dismiss()
                val error: Intent = Intent(
                    activity,
                    GeneralErrorActivity::class.java
                )
                error.putExtra("condition", true)
                activity.startActivity(error)
            }

            ApiResult.Status.ERROR.ordinal -> {
                when (code) {
                    // The dialog is left showing on this path because the create-user request
                    // starts next, and CajaTarjetaAddressSaveHandler dismisses it on failure.
                    404 -> {
                        // No account yet: create one from the card holder's data
                        val preferencesManager: PreferencesManager =
                            activity.preferencesManager
                        val idUser = preferencesManager.getString("idUser")
                        val userRequest = UserRequest(idUser, 30)
                        val name: String = activity.creditCard.name
                        // Splitting on a single space means repeated spaces produce empty words,
                        // which count toward the size and positions used below.
                        val splitName = name.split(" ").toTypedArray()
                        // The last two words are the surnames, the rest the given names
                        if (splitName.size > 2) {
                            // For example, with "a b c d" the size is 4: the loop appends "a " at
                            // i=0, appends "b " at i=1 (size-3) and breaks, then c and d become
                            // the surnames; every given name keeps a trailing space, the last one
                            // included.
                            for (i in splitName.indices) {
                                if (i == splitName.size - 3) {
                                    userRequest.name = userRequest.name + splitName[i]+" "
                                    break
                                } else {
                                    userRequest.name = userRequest.name + splitName[i] + " "
                                }
                            }
                            userRequest.paternalLastName =
                                splitName[splitName.size - 2]
                            userRequest.maternalLastName =
                                splitName[splitName.size - 1]
                        }
                        // The email is set for every name length, including names of one or two
                        // words, which skip the name fields above.
                        userRequest.email =
                            activity.preferencesManager.getString("email")
                        // The create-user result is observed with the activity as lifecycle owner
                        // and handed to CajaTarjetaAddressSaveHandler.
                        JsonParser.toLiveData<Any>(
                            CreateUserCoroutine(
                                activity.getCreditoViewModel(),
                                userRequest
                            )
                        ).observe(
                            activity,
                            CallbackObserver(
                                CajaTarjetaAddressSaveHandler(
                                    activity
                                )
                            )
                        )
                    }

                    400 -> {
                        if (error != null) {
                            // The codMen value fills the bad_case resource; a 400 without codMen
                            // opens the error screen, and one with no error body does nothing
                            // further.
                            if (error.has("codMen")) {
                                var message: String =
                                    activity.getString(R.string.bad_case, error.get("codMen") as String)
                                PopupDialogs.showMessageDialog(
                                    activity,
                                    textContent = message,
                                    btnRight = activity.getString(R.string.accept_dialog)
                                )
                            } else {
                                val error: Intent = Intent(
                                    activity,
                                    GeneralErrorActivity::class.java
                                )
                                error.putExtra("condition", true)
                                activity.startActivity(error)
                            }
                        }
                    }

                    else -> {
                        activity.loading.dismiss()
                        val error: Intent = Intent(
                            activity,
                            GeneralErrorActivity::class.java
                        )
                        error.putExtra("condition", true)
                        activity.startActivity(error)
                    }
                }
            }
        }
    }
}
