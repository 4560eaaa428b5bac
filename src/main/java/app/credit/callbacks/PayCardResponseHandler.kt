/*
 * Loads the payment plans into CreditoPagarTarjetaActivity. LOADING shows the loading dialog, and
 * SUCCESS and ERROR dismiss it. A 200 success stores the returned model in the activity's
 * stateHolder and writes the plan count into the binding's label. Most failures open the general
 * error screen and finish the activity. A 400 with "codMen" instead shows the code in a dialog and
 * keeps the screen open.
 */
package app.credit.callbacks

import android.content.Intent
import api.ApiResult
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import app.model.PaymentPlansModel
import org.json.JSONObject
import app.address2.PopupDialogs

/**
 * Gestiona la respuesta de la carga de planes de pago en CreditoPagarTarjetaActivity.
 */
class PayCardResponseHandler(
    val activity: CreditoPagarTarjetaActivity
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
                    // The cast throws if data holds any other type. A null body leaves stateHolder
                    // and the label unchanged.
                    val paymentPlansModel = apiResult.data as PaymentPlansModel?
                    if (paymentPlansModel != null) {
                        // stateHolder keeps the model for the activity, and the label is built
                        // from it. For example, 3 plans show as "(3 planes de pago)", and an empty
                        // list shows as "(0 planes de pago)".
                        activity.stateHolder = paymentPlansModel
                        activity.binding.paymentPlansText.text =
                            "(${activity.stateHolder.paymentPlans.size} planes de pago)"
                    }
                } else {
                    // A non-200 success is handled as a failure: the error screen opens and this
                    // activity is finished, so it is not left behind without plans.
                    activity.startActivity(
                        Intent(activity, GeneralErrorActivity::class.java).apply {
                            putExtra("condition", true)
                        }
                    )
                    activity.finish()
                }
            }

            ApiResult.Status.ERROR -> {
                activity.loading.dismiss()
                // A 400 with no body only hides the spinner. A body without "codMen" opens the
                // error screen and finishes this activity, like the other failure branches.
                if (responseCode == 400) {
                    val errorBody: JSONObject? = apiResult.error
                    if (errorBody != null) {
                        if (errorBody.has("codMen")) {
                            // This is the only failure branch that keeps the activity open. The
                            // code appears after a fixed prefix, and a non-string value makes the
                            // cast throw.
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
                } else {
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
