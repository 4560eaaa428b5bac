/*
 * Posts a new address: the JSON object becomes a request body, which goes to app/v1/address with
 * the session's bearer token through repository.execute.
 */
package app.address.tasks

import app.network.JsonParser
import api.network.PostCall
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import org.json.JSONObject

suspend fun DireccionesViewModel.createAddress(address: JSONObject):
Any? {

    val body = JsonParser.toRequestBody(address)
    val token = "Bearer ${session.getString("access_token")}"

    return repository.execute(PostCall(
        repository, "app/v1/address", body,
        token, null
    ))
}
