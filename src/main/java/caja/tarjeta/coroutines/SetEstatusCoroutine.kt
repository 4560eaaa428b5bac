/*
 * Posts a JSON status payload to the card status endpoint and returns the repository's response as
 * an untyped value.
 */
package caja.tarjeta.coroutines

import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import app.network.JsonParser
import org.json.JSONObject

suspend fun setEstatusCoroutine(viewModel: CajaTarjetaCreditoViewModel, json: JSONObject): Any {
    val requestBody = JsonParser.toRequestBody(json)
    val cscKey = viewModel.storage.getString("csc-key")
    val autorizacion = viewModel.storage.getString("access_token")
    // The stored access token is sent with a Bearer prefix, and the csc-key is passed unchanged.
    val response = viewModel.repository.postForm("caja/api/tarjetas/estatus", requestBody, cscKey, "Bearer $autorizacion")
    return response
}
