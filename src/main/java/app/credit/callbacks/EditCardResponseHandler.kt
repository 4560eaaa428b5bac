/*
 * Reacts to the card-edit request's states: LOADING shows the activity's loading dialog, and the
 * other two states dismiss it. A 200 success with a body moves to the card-choice screen, carrying
 * the activity's resumenCredito, and closes the edit screen. Failures either show the raw "codMen"
 * code in a dialog or open the general error screen. In this handler, no failure path finishes the
 * activity.
 */
package app.credit.callbacks

import android.content.Intent
import api.ApiResult
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEditarTarjetaActivity
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import org.json.JSONObject
import app.address2.PopupDialogs

/**
 * Gestiona la respuesta de la edición de tarjeta en CreditoEditarTarjetaActivity.
 */
class EditCardResponseHandler(
    val activity: CreditoEditarTarjetaActivity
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
                if (responseCode == 200) {
                    // A 200 with a null body does nothing beyond dismissing the dialog.
                    if (apiResult.data != null) {
                        val tarjeta = activity.resumenCredito
                        val intent = Intent(activity, CreditoElegirTarjetaActivity::class.java)
                        // The summary is passed under the "resumen" key, and finish() removes the
                        // edit screen, so Back from the choice screen skips it.
                        intent.putExtra("resumen", tarjeta)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                } else {
                    // A non-200 success is still handled as a failure. It opens the general error
                    // screen and leaves the edit screen open behind it.
                    activity.startActivity(
                        Intent(activity, GeneralErrorActivity::class.java).apply {
                            putExtra("condition", true)
                        }
                    )
                }
            }

            ApiResult.Status.ERROR -> {
                activity.loading.dismiss()
                if (responseCode == 400) {
                    val errorBody: JSONObject? = apiResult.error
                    if (errorBody != null) {
                        if (errorBody.has("codMen")) {
                            // Unlike the association handler, this one shows the code as is after
                            // a fixed prefix. A non-string value makes the cast throw.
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
