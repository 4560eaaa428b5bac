/*
 * Checks the folio field, then requests that folio's credit status and reacts to each result the
 * request emits: LOADING shows the loading dialog, while ERROR and SUCCESS dismiss it before
 * showing a message dialog or opening a screen. A successful 200 with a body opens
 * CreditoEstatusActivity carrying the returned status, and other outcomes lead to the general
 * error screen or to nothing further. The listener holds only the activity and reads its binding,
 * view model and loading dialog at each click.
 */
package app.clicklisteners2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import api.ApiResult
import app.network.buildLiveData as resultLiveData
import com.melvirel.sanborns.ui.credito.CreditoConsultarSolicitudActivity
import com.melvirel.sanborns.ui.credito.CreditoEstatusActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import credito.GetCreditoEstatusCoroutine
import app.model.CreditoStatusResponse
import app.address2.PopupDialogs

class CreditoSolicitudClickListener(private val activity: CreditoConsultarSolicitudActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val vw: View = activity.binding.root
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden before the check, so it also closes when the field is empty.
        imm.hideSoftInputFromWindow(vw.windowToken, 0)
        // Input of only spaces counts as empty and sets the required-field error instead of
        // sending a request.
        if (activity.binding.folioEditText.text.toString().trim() == "") {
            activity.binding.folioInputLayout.error = "Campo obligatorio"
        } else {
            // The folio is sent as typed, without trimming; the trim above is used only for the
            // emptiness check, so " 42 " passes and is sent with its spaces.
            val folio: String = activity.binding.folioEditText.text.toString()
            // A new LiveData and observer are created for each valid click, tied to the activity's
            // lifecycle.
            resultLiveData(GetCreditoEstatusCoroutine(activity.viewModel, folio, null))
                .observe(
                    activity,
                    Observer { creditoStatusResponseApiResult ->
                        when (creditoStatusResponseApiResult.status) {
                            ApiResult.Status.ERROR -> {
                                activity.loadingDialog.dismiss()
                                // A 400 with a codMen entry shows a dialog, a 400 without codMen
                                // opens the general error screen, a 400 with no error body stops
                                // after the dialog is dismissed, and any other code opens the
                                // general error screen.
                                if (creditoStatusResponseApiResult.code == 400) {
                                    val error = creditoStatusResponseApiResult.error
                                    if (null != error) {
                                        if ((error.has("codMen"))!!) {
                                            val jsonError = error["codMen"] as String
                                            // The raw code is shown with a prefix rather than
                                            // formatted, so codMen "E05" displays as "Código de
                                            // error: E05".
                                            PopupDialogs.showMessageDialog(
                                                activity,
                                                null,
                                                "Código de error: $jsonError",
                                                "Enterado",
                                                null,
                                                0,
                                                activity,
                                                null
                                            )
                                        } else {
                                            val intent = Intent(
                                                activity,
                                                GeneralErrorActivity::class.java
                                            ).apply {
                                                putExtra("condition", true)
                                            }
                                            activity.startActivity(intent)
                                        }
                                    }
                                } else {
                                    val intent = Intent(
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
                                // A SUCCESS status is checked again for code 200; any other code
                                // in a success result opens the general error screen.
                                if (creditoStatusResponseApiResult.code == 200) {
                                    val result =
                                        creditoStatusResponseApiResult.body as CreditoStatusResponse?
                                    if (null != result) {
                                        val estatus = result.estatus
                                        val intent = Intent(
                                            activity,
                                            CreditoEstatusActivity::class.java
                                        ).apply {
                                            // The estatus field of the response is passed on as
                                            // the estatus extra.
                                            putExtra("estatus", estatus)
                                        }
                                        activity.startActivity(intent)
                                    }
                                } else {
                                    val intent = Intent(
                                        activity,
                                        GeneralErrorActivity::class.java
                                    ).apply {
                                        putExtra("condition", true)
                                    }
                                    activity.startActivity(intent)
                                }
                            }

                            ApiResult.Status.LOADING -> {
                                activity.loadingDialog.show()
                            }
                        }
                    })
        }
    }
}
