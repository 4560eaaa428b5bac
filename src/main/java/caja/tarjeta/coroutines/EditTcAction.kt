package caja.tarjeta.coroutines

import api.network.EditTcRequest
import app.network.JsonParser
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Same request as setPredeterminadaTcAction; param becomes the body through
 * JsonParser.toRequestBody.
 */
suspend fun CajaTarjetaCreditoViewModel.editTcAction(id: String, param: JSONObject) =
    preferences.execute(
        EditTcRequest(preferences, "v1/tarjeta/$id", JsonParser.toRequestBody(param), null)
    )

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class EditTcAction(
    private val viewModel: CajaTarjetaCreditoViewModel,
    private val id: String,
    private val param: JSONObject,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.editTcAction(id, param)
}
