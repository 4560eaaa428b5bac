/*
 * Handles a click in one of two ways chosen by kind. Kind 0 treats target as the express-payment
 * activity, checks the card field and sends a lookup request whose LiveData results drive the
 * loading dialog, the error dialogs or the error screen. Any other kind casts target to the
 * filters fragment and passes it, with the clicked view, to
 * FiltrosAlgoliaFragment.onSortOrderClick. The target's type must match kind, or the cast throws.
 */
package app.clicklisteners2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import api.ApiResult
import app.network.buildLiveData as resultLiveData
import app.checkout.TrimmedTextReader
import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment
import com.melvirel.sanborns.ui.credito.CreditoPagoExpressActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import credito.PostConsultarTarjetaPagoExCoroutine
import app.address2.ErrorMessageUtils
import app.address2.PopupDialogs

/**
 * kind and target are fixed at construction, so one listener instance always takes the same
 * branch.
 */
class ClickDispatcher(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as CreditoPagoExpressActivity
                val vw: View = activity.binding.root
                val imm: InputMethodManager =
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before the check, so it closes whether the field turns
                // out empty or a request is sent.
                imm.hideSoftInputFromWindow(vw.windowToken, 0)
                val tarjetaLength: String = TrimmedTextReader.getTrimmedText(activity.binding.tarjetaEditText)
                // The trimmed card text is stored in activity.form before the check, so the
                // request built below reads it from form; for example " 1234 " becomes "1234", and
                // input of only spaces becomes "" and fails the check.
                activity.form.value = tarjetaLength
                if (activity.form.value == "") {
                    activity.binding.tarjetaInputLayout.error = "Campo obligatorio"
                } else {
                    // Each valid click builds a new LiveData and registers a new observer bound to
                    // the activity's lifecycle; the observer reacts to every status the request
                    // emits.
                    resultLiveData(PostConsultarTarjetaPagoExCoroutine(activity.viewModel,
                        activity.form, null))
                        .observe(
                            activity,
                            Observer { creditoConTarjetaAsociadaPagoExResponseApiResult ->
                                when (creditoConTarjetaAsociadaPagoExResponseApiResult.status) {
                                    ApiResult.Status.ERROR -> {
                                        activity.loadingDialog.dismiss()
                                        // Only a 400 response looks at the error body: with a
                                        // codMen entry it shows a dialog, without one it opens the
                                        // general error screen, and with no body nothing more
                                        // happens after the dialog is dismissed. Any other error
                                        // code goes straight to the general error screen.
                                        if (creditoConTarjetaAsociadaPagoExResponseApiResult.code == 400) {
                                            val error =
                                                creditoConTarjetaAsociadaPagoExResponseApiResult.error
                                            if (null != error) {
                                                if ((error.has("codMen"))!!) {
                                                    val jsonError =
                                                        error["codMen"] as String
                                                    // The codMen value goes through
                                                    // ErrorMessageUtils.formatError before it is shown,
                                                    // with Enterado as the button text.
                                                    PopupDialogs.showMessageDialog(
                                                        activity,
                                                        null,
                                                        ErrorMessageUtils.formatError(
                                                            jsonError),
                                                        "Enterado",
                                                        null,
                                                        0,
                                                        activity,
                                                        null)
                                                } else {
                                                    val intent =
                                                        Intent(
                                                            activity,
                                                            GeneralErrorActivity::class.java
                                                        ).apply {
                                                            putExtra(
                                                                "condition",
                                                                true)
                                                        }
                                                    activity.startActivity(
                                                        intent)
                                                }
                                            }
                                        } else {
                                            val intent =
                                                Intent(
                                                    activity,
                                                    GeneralErrorActivity::class.java
                                                ).apply {
                                                    putExtra("condition", true)
                                                }
                                            activity.startActivity(intent)
                                        }
                                    }

                                    ApiResult.Status.SUCCESS -> {
                                        activity.loadingDialog.dismiss()
                                        // The result is cast to a list of CreditSummaryModel and
                                        // handed to the activity to process.
                                        activity.handlePagoExpressResponse(creditoConTarjetaAsociadaPagoExResponseApiResult as ApiResult<List<app.model.CreditSummaryModel>>)
                                    }

                                    // LOADING only shows the dialog, while each final status
                                    // dismisses it first.
                                    ApiResult.Status.LOADING -> {
                                        activity.loadingDialog.show()
                                    }
                                }
                            })
                }
            }
            else -> FiltrosAlgoliaFragment.onSortOrderClick(target as FiltrosAlgoliaFragment, v)
        }
    }
}
