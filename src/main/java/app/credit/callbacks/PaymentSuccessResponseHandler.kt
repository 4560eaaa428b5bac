/*
 * Fills CreditoPagoExitosoActivity from the payment lookup response. LOADING is ignored, and no
 * state shows or dismisses a loading dialog. A 200 success either swaps the row for the container
 * and shows the account number, or shows a message dialog, depending on the response's cardNumber
 * flag. Errors are split by code: 400 reads "codMen", 409 reads a nested "error" object, and any
 * other code opens the general error screen and finishes the activity.
 */
package app.credit.callbacks

import android.content.Intent
import android.view.View
import api.ApiResult
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagoExitosoActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import app.model.CreditPaymentResponse
import org.json.JSONObject
import app.address2.PopupDialogs

/**
 * Gestiona la respuesta de la consulta del pago en CreditoPagoExitosoActivity.
 */
class PaymentSuccessResponseHandler(
    val activity: CreditoPagoExitosoActivity
) : (ApiResult<out Any?>) -> Unit {

    override fun invoke(apiResult: ApiResult<out Any?>) {
        val state = apiResult.state
        val responseCode = apiResult.code

        when (state) {
            ApiResult.Status.LOADING -> Unit

            ApiResult.Status.SUCCESS -> {
                if (responseCode == 200) {
                    // The cast throws if data holds another type. A null result leaves the screen
                    // as it is.
                    val paymentResponse = apiResult.data as CreditPaymentResponse?
                    if (paymentResponse != null) {
                        val successData = paymentResponse.data
                        // cardNumber is read as a Boolean here. When it is true, the result is
                        // shown inline; when it is false, cardEnding becomes the dialog text.
                        if (successData.cardNumber) {
                            activity.binding.row.visibility = View.GONE
                            activity.binding.container.visibility = View.VISIBLE
                            activity.binding.titleText.text = successData.accountNumber
                        } else {
                            PopupDialogs.showMessageDialog(
                                activity,
                                null,
                                successData.cardEnding,
                                "Enterado",
                                null,
                                0,
                                activity,
                                null
                            )
                        }
                    }
                } else {
                    // Any non-200 success opens the error screen and finishes this activity.
                    activity.startActivity(
                        Intent(activity, GeneralErrorActivity::class.java).apply {
                            putExtra("condition", true)
                        }
                    )
                    activity.finish()
                }
            }

            ApiResult.Status.ERROR -> {
                if (responseCode == 400) {
                    val errorBody: JSONObject? = apiResult.error
                    // For both 400 and 409, a null body leaves the screen unchanged: no dialog,
                    // navigation or finish follows.
                    if (errorBody != null) {
                        if (errorBody.has("codMen")) {
                            // A non-string "codMen" makes the cast throw.
                            val errorMsg = errorBody.get("codMen") as String
                            PopupDialogs.showMessageDialog(
                                activity, null,
                                "C\u00f3digo de error: $errorMsg", "Enterado", null,
                                0, activity, null
                            )
                        } else {
                            activity.startActivity(
                                Intent(activity, GeneralErrorActivity::class.java).apply {
                                    putExtra("condition", true)
                                }
                            )
                            activity.finish()
                        }
                    }
                } else if (responseCode == 409) {
                    // A 409 body is read as an "error" object holding a "message". getJSONObject
                    // throws if "error" is not an object, and get throws if "message" is missing.
                    val errorBody: JSONObject? = apiResult.error
                    if (errorBody != null) {
                        if (errorBody.has("error")) {
                            val errorObj = errorBody.getJSONObject("error")
                            PopupDialogs.showMessageDialog(
                                activity, null,
                                "Error: ${errorObj.get("message")}", "Enterado", null,
                                0, activity, null
                            )
                        } else {
                            activity.startActivity(
                                Intent(activity, GeneralErrorActivity::class.java).apply {
                                    putExtra("condition", true)
                                }
                            )
                            activity.finish()
                        }
                    }
                } else {
                    // Any code besides 400 and 409 ends on the general error screen, with this
                    // activity finished.
                    activity.startActivity(
                        Intent(activity, GeneralErrorActivity::class.java).apply {
                            putExtra("condition", true)
                        }
                    )
                    activity.finish()
                }
            }
        }
    }
}
