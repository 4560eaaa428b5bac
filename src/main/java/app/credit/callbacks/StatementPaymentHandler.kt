/*
 * Observes the card detail request for a chosen payment method and moves on to the successful
 * payment screen. On SUCCESS with status 200 and data, it copies the card's clientId and the
 * paymentMethod given at construction into activity.payment, then hands that object to
 * Navigator.Router.openPagoExitoso. A non-200 success opens GeneralErrorActivity, as does any
 * error except a 400 carrying codMen, which shows the code in a dialog. LOADING shows the loading
 * indicator, and every other status is ignored.
 */
package app.credit.callbacks

import android.content.Intent
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import app.model.CardDetailResponse
import app.deeplink.Navigator
import api.ApiResult
import api.ApiResult.Status as ApiStatus
import app.address2.PopupDialogs

/** Handles the card detail result in CreditoElegirTarjetaActivity and opens the successful payment screen. */
class StatementPaymentHandler(
    val activity: CreditoElegirTarjetaActivity,
    val paymentMethod: String
) : (ApiResult<*>) -> Unit {
    override fun invoke(res: ApiResult<*>) {
        val status = res.status
        val statusCode = res.statusCode
        when (status) {
            ApiStatus.SUCCESS -> {
                // Loading is hidden before the status check, so it is already gone when the next
                // screen or the error screen opens.
                activity.loading.dismiss()
                if (statusCode == 200) {
                    val accountDetail = res.data as CardDetailResponse?
                    if (accountDetail != null) {
                        // activity.payment is changed in place, so the activity's own object keeps
                        // these values after this call as well.
                        val payment = activity.payment
                        payment.clientId = accountDetail.data.card.clientId
                        // The token comes from the paymentMethod constructor argument, not from
                        // the response.
                        payment.tokenCard = paymentMethod
                        Navigator.Router.openPagoExitoso(activity, payment)
                    }
                } else {
                    activity.startActivity(
                        Intent(activity, GeneralErrorActivity::class.java)
                            .putExtra("condition", true)
                    )
                }
            }
            ApiStatus.ERROR -> {
                activity.loading.dismiss()
                if (statusCode == 400) {
                    val error = res.error
                    if (error != null) {
                        if (error.has("codMen")) {
                            val codMen = error.get("codMen") as String
                            PopupDialogs.showMessageDialog(activity, null, "Código de error: $codMen", "Enterado", null, 99, activity, null, 298)
                        } else {
                            activity.startActivity(
                                Intent(activity, GeneralErrorActivity::class.java)
                                    .putExtra("condition", true)
                            )
                        }
                    }
                } else {
                    activity.startActivity(
                        Intent(activity, GeneralErrorActivity::class.java)
                            .putExtra("condition", true)
                    )
                }
            }
            ApiStatus.LOADING -> activity.loading.show()
            else -> {}
        }
    }
}
