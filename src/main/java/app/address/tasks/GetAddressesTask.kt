package app.address.tasks

import api.ApiResult
import com.google.gson.Gson
import com.melvirel.sanborns.models.CpZoningResponse
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import kotlin.coroutines.Continuation
import okhttp3.ResponseBody

/**
 * Looks up a postal code's zone (city, state and neighbourhoods) through the repository's zoning
 * call, as a call object that the address form builds with a null last argument (the
 * continuation argument is unused). A success carries the body read as a CpZoningResponse; an
 * error (404 for a code the zoning does not know) is handed on as it came.
 */
class GetAddressesTask(
    private val viewModel: DireccionesViewModel,
    private val cp: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val result = viewModel.repository.getCpZoning(cp)
        if (result.status != ApiResult.Status.SUCCESS) return result
        val text = (result.data as ResponseBody?)?.string()
        val zone = if (text.isNullOrBlank()) null else Gson().fromJson(text, CpZoningResponse::class.java)
        return ApiResult(result.status, zone, result.code, result.error, result.headers)
    }
}
