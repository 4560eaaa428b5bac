package caja.tarjeta.coroutines

import app.network.JsonParser
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import org.json.JSONObject

/**
 * Posts param to caja/api/tarjetas, the same URL that getFormasPagoAction reads.
 */
suspend fun CajaTarjetaCreditoViewModel.addTarjetaSearsToCajaAction(param: JSONObject) =
    repository.postForm("caja/api/tarjetas", JsonParser.toRequestBody(param), storage.getString("csc-key"), "Bearer ".plus(storage.getString("access_token")))
