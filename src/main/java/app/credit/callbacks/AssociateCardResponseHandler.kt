/*
 * Reacts to each state of the card-association request by driving the activity's loading dialog
 * and its navigation. LOADING shows the dialog, and both SUCCESS and ERROR dismiss it, so the
 * states are expected to arrive in that order. A 200 success routes to the associated-card screen.
 * Failures show a message in a dialog or open the general error screen.
 */
package app.credit.callbacks

import android.content.Intent
import api.ApiResult
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAsociarTarjetaActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import app.deeplink.Navigator
import org.json.JSONObject
import app.address2.ErrorMessageUtils
import app.address2.PopupDialogs

/**
 * Gestiona la respuesta de la asociación de tarjeta en CreditoAsociarTarjetaActivity.
 */
class AssociateCardResponseHandler(
    val activity: CreditoAsociarTarjetaActivity
) : (ApiResult<out Any?>) -> Unit {

    override fun invoke(apiResult: ApiResult<out Any?>) {
        val state = apiResult.state
        val responseCode = apiResult.code

        when (state) {
            ApiResult.Status.LOADING -> {
                activity.loading.show()
            }

            ApiResult.Status.SUCCESS -> {
                activity.loading.dismiss()
                // A success with any code other than 200 only dismisses the dialog and leaves the
                // user on this screen.
                if (responseCode == 200) {
                    Navigator.Router.openTarjetaAsociada(activity)
                }
            }

            ApiResult.Status.ERROR -> {
                activity.loading.dismiss()
                // A 400 with a JSON body is checked for a "codMen" value. A 400 with no body does
                // nothing beyond dismissing the dialog.
                if (responseCode == 400) {
                    val errorBody: JSONObject? = apiResult.error
                    if (errorBody != null) {
                        if (errorBody.has("codMen")) {
                            // The value must be a JSON string or the cast throws.
                            // ErrorMessageUtils.messageForCode turns it into the dialog text
                            // instead of showing it raw.
                            val errorMsg = errorBody.get("codMen") as String
                            PopupDialogs.showMessageDialog(
                                activity, null,
                                ErrorMessageUtils.messageForCode(errorMsg), "Enterado", null,
                                0, activity, null
                            )
                        } else {
                            activity.startActivity(
                                Intent(activity, GeneralErrorActivity::class.java).apply {
                                    putExtra("condition", true)
                                }
                            )
                        }
                    }
                } else {
                    activity.startActivity(
                        Intent(activity, GeneralErrorActivity::class.java).apply {
                            putExtra("condition", true)
                        }
                    )
                }
            }
        }
    }
}
