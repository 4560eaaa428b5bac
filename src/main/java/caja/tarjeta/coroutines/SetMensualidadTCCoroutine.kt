package caja.tarjeta.coroutines

import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import kotlin.coroutines.Continuation
import app.network.JsonParser
import org.json.JSONObject

suspend fun setMensualidadTCCoroutine(viewModel: CajaTarjetaCreditoViewModel, json: JSONObject): Any {
    val requestBody = JsonParser.toRequestBody(json)
    val cscKey = viewModel.storage.getString("csc-key")
    val autorizacion = viewModel.storage.getString("access_token")
    // POSTs to the same path that getMensualidadesTCCoroutine reads with GET; the values sent
    // travel in json.
    val response = viewModel.repository.postForm("caja/api/mensualidades", requestBody, cscKey, "Bearer $autorizacion")
    return response
}

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class SetMensualidadTCCoroutine(
    private val viewModel: CajaTarjetaCreditoViewModel,
    private val json: JSONObject,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = setMensualidadTCCoroutine(viewModel, json)
}
