/*
 * Handles the card registration response for CajaTarjetaCreditoDireccionActivity. Every SUCCESS or
 * ERROR result first dismisses the loading dialog. A 200 success copies the card token onto the
 * activity's card and starts AddTarjetaToCajaAction, whose result CardSaveResponseHandler observes
 * through CallbackObserver. Errors 400, 409 and 412 show message dialogs with inline Spanish text
 * and an "Enterado" button. Every other outcome opens GeneralErrorActivity and finishes the
 * current activity, so the user does not return to this screen. LOADING is not handled.
 */
package app.caja.tarjeta

import android.content.Intent
import app.address2.MessageDialogs as PopupDialogs
import app.model.Card
import app.model.CardDetailResponse
import api.ApiResult
import app.network.JsonParser
import caja.tarjeta.coroutines.AddTarjetaToCajaAction
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity
import app.address.ui.CallbackObserver
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity

class CajaTarjetaDireccionHandler(private val activity: CajaTarjetaCreditoDireccionActivity) : (ApiResult<*>) -> Unit {
    operator override fun invoke(apiResult: ApiResult<*>) {
        val status = apiResult.status
        val code = apiResult.code
        val error = apiResult.error
        when (status.ordinal) {
            ApiResult.Status.SUCCESS.ordinal -> {
                // The dialog is dismissed before the code is checked, so it is already gone when
                // AddTarjetaToCajaAction starts.
                activity.loading.dismiss()
                when (code) {
                    200 -> {
                        val response: CardDetailResponse? =
                            apiResult.data as CardDetailResponse?
                        if (response != null) {
                            // The card from the response is the object passed on to
                            // AddTarjetaToCajaAction; the activity's own card receives only the
                            // token.
                            var card: Card = response.getData().getCard()
                            activity.getCard().setToken(card.getToken())
                            JsonParser.toLiveData<Any>(
                                AddTarjetaToCajaAction(
                                    activity.getViewModel(),
                                    card
                                )
                            ).observe(
                                activity,
                                CallbackObserver(
                                    CardSaveResponseHandler(
                                        activity
                                    )
                                )
                            )
                        }
                    }

                    else -> {
                        val error: Intent = Intent(
                            activity,
                            GeneralErrorActivity::class.java
                        )
                        error.putExtra("condition", true)
                        activity.startActivity(error)
                        // finish follows startActivity, so the error screen replaces this activity
                        // on the back stack instead of sitting above it.
                        activity.finish()
                    }
                }
            }

            ApiResult.Status.ERROR.ordinal -> {
                activity.loading.dismiss()
                when (code) {
                    400 -> {
                        // A 400 with a null error body only dismisses the dialog, and one without
                        // codMen goes to the error screen.
                        if (error != null) {
                            if (error.has("codMen")) {
                                // The text is plain concatenation: for example, a codMen of "E12"
                                // gives "Código de error: E12".
                                var errorMessage: String = "Código de error: " + error.get("codMen") as String
                                PopupDialogs.showMessageDialog(
                                    activity,
                                    textContent = errorMessage,
                                    btnRight = "Enterado"
                                )
                            } else {
                                val error: Intent = Intent(
                                    activity,
                                    GeneralErrorActivity::class.java
                                )
                                error.putExtra("condition", true)
                                activity.startActivity(error)
                                activity.finish()
                            }
                        }

                    }

                    409, 412 -> {
                        if (error != null) {
                            if (error.has("error")) {
                                // For an error body {"error":{"message":"x"}} the text becomes
                                // "Error: x".
                                var errorMessage: String =
                                    "Error: " + error.getJSONObject("error").get("message")
                                PopupDialogs.showMessageDialog(
                                    activity,
                                    textContent = errorMessage,
                                    btnRight = "Enterado"
                                )
                            } else {
                                val error: Intent = Intent(
                                    activity,
                                    GeneralErrorActivity::class.java
                                )
                                error.putExtra("condition", true)
                                activity.startActivity(error)
                                activity.finish()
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
                        activity.finish()
                    }
                }
            }
        }
    }
}
