/*
 * Observes the account request and, on success, chains into the card list request. A SUCCESS with
 * status 200 and non-null data takes clientId from the account, builds a LiveData from
 * GetListCardsCoroutine and observes it with a CardListHandler for the same activity. It leaves
 * the loading indicator up for that handler to dismiss. A non-200 success dismisses loading, opens
 * GeneralErrorActivity and finishes the activity. Errors dismiss loading and show either the
 * codMen dialog or the general error screen without finishing.
 */
package app.credit.callbacks

import android.content.Intent
import androidx.lifecycle.Observer
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import credito.GetListCardsCoroutine
import app.model.AccountResponse
import api.ApiResult
import api.ApiResult.Status as ApiStatus
import app.network.JsonParser as LiveDataBuilder
import app.address2.PopupDialogs

/** Handles the account result in CreditoElegirTarjetaActivity and then loads the cards for its id card. */
class CreditCardSelectHandler(
    val activity: CreditoElegirTarjetaActivity
) : (ApiResult<*>) -> Unit {
    override fun invoke(res: ApiResult<*>) {
        val status = res.status
        val statusCode = res.statusCode
        when (status) {
            ApiStatus.SUCCESS -> if (statusCode == 200) {
                val accountDetail = res.data as AccountResponse?
                if (accountDetail != null) {
                    val idCard = accountDetail.data.clientId
                    // Observing with the activity as lifecycle owner ties card list updates to its
                    // lifecycle, and each call that reaches this line adds one more observer.
                    LiveDataBuilder.build(GetListCardsCoroutine(activity.creditViewModel, idCard, null))
                        .observe(activity, Observer(CardListHandler(activity)))
                }
            } else {
                activity.loading.dismiss()
                activity.startActivity(
                    Intent(activity, GeneralErrorActivity::class.java)
                        .putExtra("condition", true)
                )
                // Closing the activity here means that backing out of the error screen skips this
                // screen, whereas the ERROR branch below keeps it open.
                activity.finish()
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
        }
    }
}
