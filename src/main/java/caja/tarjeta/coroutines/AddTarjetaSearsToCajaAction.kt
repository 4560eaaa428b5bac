package caja.tarjeta.coroutines

import app.network.JsonParser
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Posts param to caja/api/tarjetas, the same URL that getFormasPagoAction reads.
 */
suspend fun CajaTarjetaCreditoViewModel.addTarjetaSearsToCajaAction(param: JSONObject) =
    repository.postForm("caja/api/tarjetas", JsonParser.toRequestBody(param), storage.getString("csc-key"), "Bearer ".plus(storage.getString("access_token")))

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class AddTarjetaSearsToCajaAction(
    private val viewModel: CajaTarjetaCreditoViewModel,
    private val param: JSONObject,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    /** The screen reads a successful answer as a DecompositionDTOResponse (code, message). */
    override suspend fun invoke(): Any? {
        val result = viewModel.addTarjetaSearsToCajaAction(param)
        if (result.status != api.ApiResult.Status.SUCCESS) return result
        val reply = com.google.gson.Gson().fromJson(result.data?.string(), com.melvirel.sanborns.data.DecompositionDTOResponse::class.java)
        return api.ApiResult(result.status, reply, result.code, result.error, result.headers)
    }
}
