/*
 * Observes the statement options request and switches the statement screen between its layouts. A
 * SUCCESS with status 200 and a non-null EdcOptionsResponse only triggers the update. Which layout
 * shows is decided by activity.edc.option, not by fields of the response. When that option equals
 * "01", the title becomes the printed-statement text and both primaryView and secondaryView are
 * hidden; otherwise secondaryView is shown and primaryView hidden. Errors open
 * GeneralErrorActivity, except a 400 carrying codMen, which is shown in a dialog.
 */
package app.credit.callbacks

import android.content.Intent
import android.view.View
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import app.model.EdcOptionsResponse
import api.ApiResult
import api.ApiResult.Status as ApiStatus
import app.address2.PopupDialogs

/** Handles the statement options result in CreditoEstadoDeCuentaActivity and updates which views are shown. */
class StatementViewHandler(
    val activity: CreditoEstadoDeCuentaActivity
) : (ApiResult<*>) -> Unit {
    override fun invoke(res: ApiResult<*>) {
        val status = res.status
        val statusCode = res.statusCode
        when (status) {
            ApiStatus.SUCCESS -> {
                activity.loading.dismiss()
                if (statusCode == 200) {
                    (res.data as EdcOptionsResponse?)?.let {
                        val binding = activity.binding
                        val edc = activity.edc
                        val isPrinted = edc.option == "01"
                        val primay = binding.primaryView
                        val secondary = binding.secondaryView
                        if (isPrinted) {
                            binding.titleText.setText("Estado de cuenta impreso")
                            secondary.setVisibility(View.GONE)
                            // primaryView is hidden in both branches, so after a successful update
                            // it is not visible.
                            primay.setVisibility(View.GONE)
                        } else {
                            // The title is not set in this branch, so it keeps whatever text it
                            // had before.
                            secondary.setVisibility(View.VISIBLE)
                            primay.setVisibility(View.GONE)
                        }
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
                            PopupDialogs.showMessageDialog(activity, null, "Código de error: $codMen", "Enterado", null, 0, activity, null, 362)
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
