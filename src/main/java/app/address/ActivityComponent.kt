package app.address

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import api.ApiResult
import com.melvirel.sanborns.models.CpZoningResponse
import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity

/**
 * Handles the postal-code lookup of the delivery-address form (started by PostalCodeWatcher):
 * LOADING shows the loading dialog; a SUCCESS with a valid zone fills the colonia picker (the
 * zone's colonias, then "Agregar colonia"), the municipality, state and city, and shows the
 * colonia field; a zone marked not valid, or a 404, is a wrong postal code; any other error asks
 * to try again later.
 */
class ActivityComponent(private val activity: CrearDireccionActivity) : (ApiResult<*>) -> Unit {

    override fun invoke(result: ApiResult<*>) {
        when (result.status) {
            ApiResult.Status.LOADING -> activity.loading.show()

            ApiResult.Status.SUCCESS -> {
                activity.loading.dismiss()
                val zone = result.data as CpZoningResponse? ?: return
                if (!zone.isValid) {
                    activity.showPostalCodeError(true)
                    return
                }
                activity.hasPostalCodeError = false
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.binding.root.windowToken, 0)

                val colonias = ArrayList<String>()
                zone.colonias?.let { colonias.addAll(it) }
                colonias.add("Agregar colonia")
                activity.colonias = colonias

                activity.binding.municipio.setText(zone.municipio)
                activity.binding.estado.setText(zone.estado)
                activity.binding.ciudad.setText(zone.ciudad)
                activity.binding.coloniaInput.visibility = View.VISIBLE
            }

            ApiResult.Status.ERROR -> {
                if (result.code == 404) {
                    activity.loading.dismiss()
                    activity.showPostalCodeError(false)
                } else {
                    activity.showRetryError()
                }
            }
        }
    }
}
