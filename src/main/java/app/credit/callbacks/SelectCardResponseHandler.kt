/*
 * Reacts to the card-removal request for the card at position in CreditoElegirTarjetaActivity.
 * LOADING shows the loading dialog, and the other two states dismiss it. A 200 success with a body
 * removes that card from the activity's list and refreshes the adapter. Failures show the code in
 * a dialog or open the general error screen, without finishing the activity.
 */
package app.credit.callbacks

import android.content.Intent
import api.ApiResult
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import org.json.JSONObject
import app.address2.PopupDialogs

/**
 * Gestiona la respuesta de la eliminación de una tarjeta en CreditoElegirTarjetaActivity.
 */
class SelectCardResponseHandler(
    val activity: CreditoElegirTarjetaActivity,
    val position: Int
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
                    if (apiResult.data != null) {
                        // cards must keep the order it had when the request was made, with
                        // position still in range, or removeAt throws. For example, with cards A,
                        // B, C and position 1, B is removed and C moves to index 1.
                        activity.cards.removeAt(position)
                        // notifyDataSetChanged redraws the whole list, because the removal shifts
                        // every later item.
                        activity.adapter.notifyDataSetChanged()
                    }
                } else {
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
                            val errorMsg = errorBody.get("codMen") as String
                            // Passes 99 where the other handlers pass 0. How that value is used is
                            // decided inside PopupDialogs.
                            PopupDialogs.showMessageDialog(
                                activity, null,
                                "C\u00f3digo de error: $errorMsg", "Enterado", null,
                                99, activity, null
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
