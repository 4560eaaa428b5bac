/*
 * Sends a JSON body as a form POST to caja/api/formas-de-pago, with the stored csc-key and a
 * Bearer token built from the stored access_token.
 */
package com.melvirel.sanborns.ui.caja.formasPago.viewModels

import app.network.toBody as toPostRequest
import org.json.JSONObject

suspend fun CajaFormasPagoViewModel.fetchFormasPago(body: JSONObject): Any? {
    val ok = body.toPostRequest()
    val csc = storage.getString("csc-key")
    val auth = "Bearer " + storage.getString("access_token")

    return repository.postForm(
        url = "caja/api/formas-de-pago",
        data = ok,
        csc = csc,
        auth = auth
    )
}
