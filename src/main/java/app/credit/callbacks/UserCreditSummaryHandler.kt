/*
 * Observes the payment plans request and opens the plans screen with the activity's credit
 * summary. A SUCCESS with status 200 and data passes the PaymentPlansModel and
 * activity.resumenCredito to Navigator.Router.openPagarTarjetaPlanes, while a non-200 success
 * opens GeneralErrorActivity. For a 400 whose error has codMen, ErrorMessageUtils.messageFor turns
 * the code into text before the dialog, rather than the code being shown raw.
 */
package app.credit.callbacks

import android.content.Intent
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import app.model.PaymentPlansModel
import app.deeplink.Navigator
import api.ApiResult
import api.ApiResult.Status as ApiStatus
import app.address2.ErrorMessageUtils
import app.address2.PopupDialogs

/** Handles the payment plans result in UserHaveCreditActivity and opens the plans screen. */
class UserCreditSummaryHandler(
    val activity: UserHaveCreditActivity
) : (ApiResult<*>) -> Unit {
    override fun invoke(res: ApiResult<*>) {
        val status = res.status
        val statusCode = res.statusCode
        when (status) {
            ApiStatus.SUCCESS -> {
                activity.loading.dismiss()
                if (statusCode == 200) {
                    // Null data returns from invoke, so nothing opens and the user stays on this
                    // screen with loading already hidden.
                    val paymentPlans = res.data as PaymentPlansModel? ?: return
                    Navigator.Router.openPagarTarjetaPlanes(
                        activity,
                        paymentPlans,
                        activity.resumenCredito
                    )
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
                            PopupDialogs.showMessageDialog(activity, null, ErrorMessageUtils.messageFor(codMen), "Enterado", null, 0, activity, null, 362)
                        } else {
                            activity.startActivity(
                                Intent(activity, GeneralErrorActivity::class.java)
                                    .putExtra("condition", true)
                            )
                            // Errors that reach the general error screen also finish this
                            // activity, unlike the codMen dialog case, which keeps it open.
                            activity.finish()
                        }
                    }
                } else {
                    activity.startActivity(
                        Intent(activity, GeneralErrorActivity::class.java)
                            .putExtra("condition", true)
                    )
                    activity.finish()
                }
            }
            // Loading is shown here and hidden at the start of both the SUCCESS and ERROR
            // branches.
            ApiStatus.LOADING -> activity.loading.show()
        }
    }
}
