/*
 * Converts param with JsonParser.toRequestBody and posts it to caja/api/tarjetas/estatus through
 * repository.postForm. The stored csc-key and the "Bearer "-prefixed access_token go with it.
 */
package caja.tarjeta.coroutines

import app.network.JsonParser
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel
import org.json.JSONObject

suspend fun CajaFormasPagoGuardadasViewModel.setFormaDePagoCajaAction(param: JSONObject) =
    repository.postForm("caja/api/tarjetas/estatus", JsonParser.toRequestBody(param), storage.getString("csc-key"), "Bearer ".plus(storage.getString("access_token")))
