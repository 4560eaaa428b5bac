/*
 * Fills the address form from a postal-code zoning lookup. LOADING shows the activity's loading
 * dialog. SUCCESS dismisses the dialog, hides the soft keyboard, writes the returned state,
 * municipality and city into the form fields, and replaces the activity's list of colonias. ERROR
 * dismisses the dialog and shows a snackbar with the error_find_address text.
 */
package app.caja.tarjeta

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.model.ColoniaItem
import api.ApiResult
import com.melvirel.sanborns.R
import com.melvirel.sanborns.models.CpZoningResponse
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity

class CpZoningHandler(private val activity: CajaTarjetaCreditoDireccionAddActivity) : (ApiResult<*>) -> Unit {
    operator override fun invoke(apiResult: ApiResult<*>) {
        val status = apiResult.status
        when (status.ordinal) {
            ApiResult.Status.LOADING.ordinal -> activity.loading.show()
            ApiResult.Status.SUCCESS.ordinal -> {
                activity.loading.dismiss()
                val data = apiResult.data
                if (data != null) {
                    val response = data as CpZoningResponse
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // getCurrentFocus is null when no view has focus, and in that case the
                    // keyboard is left as it is.
                    val view: View? = activity.getCurrentFocus()
                    if (view != null) {
                        inputMethodManager.hideSoftInputFromWindow(
                            view.getWindowToken(), 0
                        )
                    }
                    val b = activity.binding
                    // Each colonia name becomes a ColoniaItem whose second and third fields both
                    // hold that name, and the new list replaces the old one instead of adding to
                    // it; because of the non-null assertion, a response without a colonias list
                    // throws.
                    activity.addresses = response.colonias!!
                        .map { ColoniaItem(
                            12,
                            it,
                            it, null,
                        ) }.toCollection(ArrayList())

                    b.estado.setText(response.estado)
                    b.municipio.setText(response.municipio)
                    b.ciudad.setText(response.ciudad)
                }
            }

            ApiResult.Status.ERROR.ordinal -> {
                activity.loading.dismiss()
                activity.customSnack.showMessage(activity.getString(R.string.error_find_address), 0)
            }
        }
    }
}
