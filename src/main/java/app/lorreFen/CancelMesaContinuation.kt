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
