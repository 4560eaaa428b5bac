/*
 * Handles the result of the create-user request started in CreditoDireccionAddHandler, so that a
 * newly created account rejoins the same flow as an existing one. A success with code 200 or 201,
 * or an error that still carries code 201, copies the account's client id onto the activity's
 * credit card and calls observeCredito to continue. Every other outcome dismisses the loading
 * dialog and then either shows a message dialog or opens GeneralErrorActivity. The status is
 * matched by ordinal, so each branch stands for one ApiResult.Status value, and LOADING has no
 * branch.
 */
package app.caja.tarjeta

import android.content.Intent
import app.address2.MessageDialogs as PopupDialogs
import app.model.AccountResponse
import api.ApiResult
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity

class CajaTarjetaAddressSaveHandler(private val activity: CajaTarjetaCreditoDireccionAddActivity) : (ApiResult<*>) -> Unit {
    operator override fun invoke(apiResult: ApiResult<*>) {
        val status = apiResult.status
        val code = apiResult.code
        val error = apiResult.error
        val resultData: Any? = apiResult.data
        // Comparing ordinals behaves like matching the enum constants themselves, and any status
        // without a branch falls through and does nothing.
        when (status.ordinal) {
            ApiResult.Status.SUCCESS.ordinal -> when (code) {
                200, 201 -> {
                    // A null body with code 200 or 201 leaves the clientId unset, the dialog still
                    // showing and no navigation.
                    val accountResponse: AccountResponse? =
                        resultData as AccountResponse?
                    if (accountResponse != null) {
                        // The client id is set before observeCredito, so the card already carries
                        // it when the flow continues.
                        activity.creditCard.clientId = accountResponse.getData().getClientId()
                        // Ahora podemos continuar con el flujo de la aplicación
                        activity.observeCredito()
                    }
                }

                else -> {
                    activity.loading.dismiss()
                    val error: Intent = Intent(
                        activity,
                        GeneralErrorActivity::class.java
                    )
                    error.putExtra("condition", true)
                    activity.startActivity(error)
                }
            }

            ApiResult.Status.ERROR.ordinal -> if (code == 201) {
                // A 201 reported as an error still carries the created account
                val accountResponse: AccountResponse? =
                    resultData as AccountResponse?
                if (accountResponse != null) {
                    activity.creditCard.clientId = accountResponse.getData().getClientId()
                    activity.observeCredito()
                }
            } else if (code == 400) {
                activity.loading.dismiss()
                // With code 400 and no error body, the only effect is that the loading dialog is
                // dismissed.
                if (error != null) {
                    if (error.has("codMen")) {
                        // The codMen value fills the bad_case string resource; for example, a
                        // codMen of "E12" yields that resource formatted with "E12".
                        var message: String =
                            activity.getString(R.string.bad_case, error.get("codMen") as String)
                        PopupDialogs.showMessageDialog(
                            activity,
                            textContent = message,
                            btnRight = activity.getString(R.string.accept_dialog)
                        )
                    } else {
                        val error: Intent = Intent(
                            activity,
                            GeneralErrorActivity::class.java
                        )
                        error.putExtra("condition", true)
                        activity.startActivity(error)
                    }
                }
            } else {
                activity.loading.dismiss()
                val error: Intent = Intent(
                    activity,
                    GeneralErrorActivity::class.java
                )
                error.putExtra("condition", true)
                activity.startActivity(error)
            }
        }
    }
}
