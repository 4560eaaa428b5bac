/*
 * Updates an address with a PUT to app/v1/address/{id}, the same URL that getAddress and
 * deleteAddress use; only the call type and the JSON body differ.
 */
package app.address.tasks

import app.network.JsonParser
import api.network.PutContinuation
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import org.json.JSONObject

suspend fun DireccionesViewModel.updateAddress(idDireccion: String, address: JSONObject):
Any? {

    val url = "app/v1/address/$idDireccion"
    val body = JsonParser.toRequestBody(address)
    val token = "Bearer ${session.getString("access_token")}"

    return repository.execute(PutContinuation(
        repository, url, body, token, null
    ))
}
