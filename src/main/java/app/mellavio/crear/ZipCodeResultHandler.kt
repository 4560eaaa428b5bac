/*
 * Reacts to each state of a postal-code lookup by updating the address-creation activity: it shows
 * a spinner while loading, fills the form when the code is valid, and shows error feedback
 * otherwise. It writes straight into the activity's binding and fields, so it has to run on the
 * main thread once the activity's views exist.
 */
package app.mellavio.crear

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.melvirel.sanborns.models.CpZoningResponse
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrearDirActivity
import java.util.ArrayList
import api.ApiResult

/**
 * Manejador de respuesta para validación de código postal.
 * Actualiza UI con datos del servicio (ciudad, estado, colonias).
 */
class ZipCodeResultHandler(
    private val activity: MellaVioCrearDirActivity
) : (ApiResult<CpZoningResponse>) -> Unit {

    override fun invoke(result: ApiResult<CpZoningResponse>) {
        when (result.state) {
            // LOADING only opens the spinner; it closes only when a SUCCESS or ERROR result
            // arrives.
            ApiResult.Status.LOADING -> activity.loading.show()

            ApiResult.Status.SUCCESS -> {
                activity.loading.dismiss()
                // A null body closes the spinner and leaves the form unchanged.
                result.body?.let { response ->
                    if (response.isValid) {
                        activity.postalCodeError = false
                        with(activity.binding.panel) {
                            postalCodeLayout.apply {
                                isErrorEnabled = false
                                error = ""
                            }

                            // Ocultar teclado
                            val inputMethodManager =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)

                            addressLayout.visibility = View.VISIBLE

                            // The cast keeps the same list object, so the appended entry also goes
                            // into response.colonias, and "Agregar colonia" always ends up as the
                            // last option.
                            activity.selectedOptions = response.colonias as ArrayList<String>
                            activity.selectedOptions.add("Agregar colonia")

                            city.setText(response.ciudad)
                            state.setText(response.estado)
                            // neighborhood receives municipio, not a value from colonias.
                            neighborhood.setText(response.municipio)

                            continueButton.text = "Siguiente"
                        }
                    } else activity.showPostalCodeError(true)
                }
            }

            ApiResult.Status.ERROR -> {
                activity.loading.dismiss()
                // A 404 calls showPostalCodeError with false, while an invalid code calls it with
                // true; any other error code shows a retry snackbar instead.
                if (result.code == 404) activity.showPostalCodeError(false)
                else activity.customSnack.showMessage("Inténtalo más tarde", 0)
            }
        }
    }

}
