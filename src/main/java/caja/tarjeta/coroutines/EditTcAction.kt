package caja.tarjeta.coroutines

import api.network.EditTcRequest
import app.network.JsonParser
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import org.json.JSONObject

/**
 * Same request as setPredeterminadaTcAction; param becomes the body through
 * JsonParser.toRequestBody.
 */
suspend fun CajaTarjetaCreditoViewModel.editTcAction(id: String, param: JSONObject) =
    preferences.execute(
        EditTcRequest(preferences, "v1/tarjeta/$id", JsonParser.toRequestBody(param), null)
    )
