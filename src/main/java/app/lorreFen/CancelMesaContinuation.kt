package app.lorreFen

import app.network.toBody as toJsonRequestBody
import com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel
import org.json.JSONObject

/**
 * The bearer token is read from preferences on every call, so whatever token is currently stored
 * is sent.
 */
suspend fun cancelMesaContinuation(viewModel: MellaVioMisMesasViewModel, idMesa: String, jsonObject: JSONObject) =
    viewModel.apiRepository.sendJson(
        url = "gift-table/v1/gift-table/" + "$idMesa/cancel",
        body = jsonObject.toJsonRequestBody(),
        headers = "Bearer ${viewModel.preferencesManager.getString("access_token")}"
    )

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class CancelMesaContinuation(
    private val viewModel: MellaVioMisMesasViewModel,
    private val idMesa: String,
    private val jsonObject: JSONObject,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = cancelMesaContinuation(viewModel, idMesa, jsonObject)
}
