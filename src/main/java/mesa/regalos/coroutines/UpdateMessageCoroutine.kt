/*
 * Sends a PATCH with a JSON body to one gift table, identified by mesaId, and returns the untyped
 * response.
 */
package mesa.regalos.coroutines

import api.network.PatchCall
import com.melvirel.sanborns.ui.mellaVio.home.viewModels.HomeMesasRegalosViewModel
import app.network.JsonParser
import org.json.JSONObject

suspend fun updateMessageCoroutine(viewModel: HomeMesasRegalosViewModel, mesaId: String, json: JSONObject): Any {
    val path = "gift-table/v1/gift-table/$mesaId"
    val requestBody = JsonParser.toRequestBody(json)
    val token = viewModel.preferencesManager.getString("access_token")
    // The stored token gets a Bearer prefix before it is handed to PatchCall.
    return viewModel.apiClient.call(PatchCall(viewModel.apiClient, path, requestBody, "Bearer $token", null))
}
