/*
 * Sends a PUT with a JSON body to the gift-table cart entry named by gifts, authorized by the
 * stored access token.
 */
package mesa.regalos.coroutines

import api.network.PutContinuation
import com.melvirel.sanborns.ui.mellaVio.home.viewModels.HomeMesasRegalosViewModel
import app.network.JsonParser
import org.json.JSONObject

suspend fun addMessageRegaloCoroutine(viewModel: HomeMesasRegalosViewModel, gifts: String, json: JSONObject): Any {
    // The gifts value is inserted unchanged as the last path segment.
    val path = "gift-table/v1/gift-table-cart/$gifts"
    val requestBody = JsonParser.toRequestBody(json)
    val token = viewModel.preferencesManager.getString("access_token")
    val response = viewModel.apiClient.call(PutContinuation(viewModel.apiClient, path, requestBody, token, null))
    return response
}
