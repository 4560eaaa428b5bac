/*
 * Observes the card list request and fills the activity's card list. On a SUCCESS with status 200
 * it hides the loading indicator, appends the returned cards to activity.cards and tells
 * activity.adapter to redraw, while any other success status opens GeneralErrorActivity. An error
 * with status 400 whose error object has codMen shows that code in a dialog, and other errors open
 * the general error screen. CreditCardSelectHandler attaches this handler and shows the loading
 * indicator itself, so the LOADING case does nothing here.
 */
package app.credit.callbacks

import android.content.Intent
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import app.model.CreditListCardsResponse
import api.ApiResult
import api.ApiResult.Status as ApiStatus
import app.address2.PopupDialogs

/** Handles the card list result in CreditoElegirTarjetaActivity and refreshes its adapter. */
class CardListHandler(
    val activity: CreditoElegirTarjetaActivity
) : (ApiResult<*>) -> Unit {
    override fun invoke(res: ApiResult<*>) {
        val status = res.status
        val statusCode = res.statusCode
        when (status) {
            ApiStatus.SUCCESS -> {
                activity.loading.dismiss()
                if (statusCode == 200) {
                    val creditCards = res.data as CreditListCardsResponse?
                    if (creditCards != null) {
                        // Appends rather than replacing, so cards already in the list stay, and
                        // notifyDataSetChanged then rebinds the whole adapter.
                        activity.cards.addAll(creditCards.cards)
                        activity.adapter.notifyDataSetChanged()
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
                    // With status 400 but a null error, only the loading dismissal above takes
                    // effect and no message or screen appears.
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
            ApiStatus.LOADING -> {}
        }
    }
}
