/*
 * Marks an address as default with a PUT: the id goes into the app/v1/default-address path, the
 * JSON object is sent as the body, and PutContinuation carries both with the bearer token.
 */
package app.address.tasks

import app.network.JsonParser
import api.network.PutContinuation
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import org.json.JSONObject

suspend fun DireccionesViewModel.setDefaultAddress(idDireccion: String, address: JSONObject):
Any? {

    val url = "app/v1/default-address/$idDireccion"
    val body = JsonParser.toRequestBody(address)
    val token = "Bearer ${session.getString("access_token")}"

    return repository.execute(PutContinuation(
        repository, url, body,
        token, null
    ))
}
