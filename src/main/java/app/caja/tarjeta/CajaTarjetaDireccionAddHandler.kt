/*
 * Handles the response to a card registration request from CajaTarjetaCreditoDireccionAddActivity
 * and routes it by the activity's getComing value. For value 6 it stores the returned card token
 * on creditCard and starts AddTarjetaToCajaAction, whose result CajaTarjetaAddStateHandler
 * observes through CallbackObserver. For value 0 it copies the client id and token onto
 * creditoPayment and opens the payment-success screen through Navigator. Error responses dismiss
 * the loading dialog and map codes 400, 409 and 412 to message dialogs built from the JSON error
 * body, falling back to GeneralErrorActivity. LOADING has no branch.
 */
package app.caja.tarjeta

import android.content.Intent
import app.address2.MessageDialogs as PopupDialogs
import app.deeplink.Navigator
import app.model.Card
import app.model.CardDetailResponse
import api.ApiResult
import app.network.JsonParser
import caja.tarjeta.coroutines.AddTarjetaToCajaAction
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity
import app.address.ui.CallbackObserver
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity

class CajaTarjetaDireccionAddHandler(private val activity: CajaTarjetaCreditoDireccionAddActivity) : (ApiResult<*>) -> Unit {
    operator override fun invoke(apiResult: ApiResult<*>) {
        val status = apiResult.status
        val code = apiResult.code
        val error = apiResult.error
        when (status.ordinal) {
            // Only code 200 counts as success here; any other success code, such as 201, goes to
            // the else branch and opens the generic error screen.
            ApiResult.Status.SUCCESS.ordinal -> if (code == 200) {
                val response: CardDetailResponse? =
                    apiResult.data as CardDetailResponse?
                if (response != null) {
                    // A getComing value other than 6 or 0 consumes the response without dismissing
                    // the loading dialog or navigating.
                    when (activity.getComing()) {
                        6 -> {
                            // The loading dialog is not dismissed on this path, so it is still
                            // showing when this handler returns.
                            val card: Card = response.getData().getCard()
                            activity.creditCard.token = card.getToken()
                            // The LiveData is observed with the activity as lifecycle owner, so
                            // CajaTarjetaAddStateHandler only receives updates while the activity
                            // is active.
                            JsonParser.toLiveData<Any>(
                                AddTarjetaToCajaAction(
                                    activity.cajaViewModel,
                                    card
                                )
                            ).observe(
                                activity,
                                CallbackObserver(
                                    CajaTarjetaAddStateHandler(activity)
                                )
                            )
                        }

                        0 -> {
                            activity.loading.dismiss()
                            // The client id and the token come from the same card, and both are
                            // written before creditoPayment is passed to openPagoExitoso.
                            activity.creditoPayment.clientId = response.getData().getCard().getClientId()
                            activity.creditoPayment.token = response.getData().getCard().getToken()
                            Navigator.openPagoExitoso(activity, activity.creditoPayment)
                        }
                    }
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
                activity.loading.dismiss()
                // The dialog is dismissed once for every error code, before the code is inspected.
                when (code) {
                    400 -> {
                        if (error != null) {
                            // codMen takes priority over a nested error object, so a body holding
                            // both is shown with the bad_case string.
                            if (error.has("codMen")) {
                                var message: String =
                                    activity.getString(R.string.bad_case, error.get("codMen") as String)
                                PopupDialogs.showMessageDialog(
                                    activity,
                                    textContent = message,
                                    btnRight = activity.getString(R.string.accept_dialog)
                                )
                            } else if (error.has("error")) {
                                // Here the text is the "message" field of the nested "error"
                                // object, formatted into error_case; a 400 body with neither key
                                // opens the generic error screen.
                                var message: String =
                                    activity.getString(R.string.error_case, error.getJSONObject("error").get("message"))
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
                    // For 409 and 412 only the nested error object is read; a body that has only
                    // codMen opens the generic error screen.
                    409, 412 -> {
                        if (error != null) {
                            if (error.has("error")) {
                                var errorMessage: String =
                                    activity.getString(R.string.error_case, error.getJSONObject("error").get("message"))
                                PopupDialogs.showMessageDialog(
                                    activity,
                                    textContent = errorMessage,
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
