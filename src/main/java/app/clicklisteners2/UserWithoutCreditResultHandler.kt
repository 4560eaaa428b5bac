/*
 * Reacts to each ApiResult for the user-without-credit screen: LOADING shows the activity's
 * loading dialog, and ERROR or SUCCESS dismiss it and then route the user. The class is itself a
 * function from ApiResult to Unit, so it can be passed wherever such a callback is expected.
 */
package app.clicklisteners2

import android.content.Intent
import api.ApiResult
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import app.deeplink.Navigator
import app.address2.ErrorMessageUtils
import app.address2.PopupDialogs

class UserWithoutCreditResultHandler(private val activity: UserDontHaveCreditActivity) : (ApiResult<*>) -> Unit {
        override fun invoke(response: ApiResult<*>) {
            when (response.status) {
                ApiResult.Status.ERROR -> {
                    activity.loadingDialog.dismiss()
                    // A 400 with a codMen entry shows the formatted code in a dialog, a 400
                    // without one opens the general error screen, a 400 with no error body does
                    // nothing more, and other codes open the general error screen.
                    if (response.code == 400) {
                        val error = response.error
                        if (null != error) {
                            if ((error.has("codMen"))!!) {
                                val jsonError = error["codMen"] as String
                                PopupDialogs.showMessageDialog(activity,
                                    null,
                                    ErrorMessageUtils.formatError(jsonError),
                                    "Enterado",
                                    null,
                                    0,
                                    activity,
                                    null)
                            } else {
                                val intent = Intent(activity, GeneralErrorActivity::class.java).apply {
                                    putExtra("condition", true)
                                }
                                activity.startActivity(intent)
                            }
                        }
                    } else {
                        val intent = Intent(activity, GeneralErrorActivity::class.java).apply {
                            putExtra("condition", true)
                        }
                        activity.startActivity(intent)
                    }
                }

                ApiResult.Status.SUCCESS -> {
                    activity.loadingDialog.dismiss()
                    // Only code 200 opens the associated-card flow through Navigator; other
                    // success codes just dismiss the dialog.
                    if (response.code == 200) {
                        Navigator.openTarjetaAsociada(activity)
                    }
                }

                ApiResult.Status.LOADING -> {
                    activity.loadingDialog.show()
                }
            }
        }
}
