/*
 * Handles each state of a zoning request for the second credit form, using that activity's loading
 * dialog, snack bar, binding and colonias list. It mirrors the first form's handler, with one
 * difference: on success the city is stored in the activity's formulario, not shown in an input.
 */
package app.credito.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.model.ColoniaItem
import api.ApiResult
import com.melvirel.sanborns.models.CpZoningResponse
import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito2Activity

class Credit2ZoningStateHandler(
    val activity: SolicitarCredito2Activity
) : (ApiResult<*>) -> Unit {

    override fun invoke(state: ApiResult<*>) {
        val ctx = activity
        when (state.status) {
            ApiResult.Status.LOADING -> ctx.loading.show()

            ApiResult.Status.ERROR -> {
                ctx.loading.dismiss()
                ctx.customSnack.showMessage("Intentalo más tarde", 0)
            }

            ApiResult.Status.SUCCESS -> {
                ctx.loading.dismiss()
                // A success with null data only dismisses the dialog and leaves the form
                // untouched.
                val data = state.data as CpZoningResponse? ?: return

                // Close keyboard
                val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // When no view has focus, the keyboard is left alone.
                ctx.currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }

                // Show containers
                val binding = ctx.binding
                binding.zoningContainer.visibility = View.VISIBLE

                // Set colonies
                val colonias = data.colonias.map { ColoniaItem(12, it, it, null) }
                ctx.colonias.run { clear(); addAll(colonias) }

                binding.coloniaInput.isEnabled = true
                binding.municipioInput.setText(data.municipio)
                binding.estadoInput.setText(data.estado)
                ctx.formulario.ciudad = data.ciudad
            }
        }
    }
}
