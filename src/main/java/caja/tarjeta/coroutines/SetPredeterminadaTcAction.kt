/*
 * Runs an EditTcRequest for v1/tarjeta/$id through preferences, with param converted to a request
 * body. These are the same arguments that editTcAction builds.
 */
package caja.tarjeta.coroutines

import api.network.EditTcRequest
import app.network.JsonParser
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel
import org.json.JSONObject

suspend fun CajaFormasPagoGuardadasViewModel.setPredeterminadaTcAction(id: String, param: JSONObject) =
    preferences.execute(
        EditTcRequest(preferences, "v1/tarjeta/$id", JsonParser.toRequestBody(param), null)
    )
