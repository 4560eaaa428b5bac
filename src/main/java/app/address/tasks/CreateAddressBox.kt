/*
 * Posts an address to caja/api/direcciones through repository.postForm, sending the session's
 * csc-key along with the bearer token, and returns the repository's result unchanged.
 */
package app.address.tasks

import app.network.JsonParser
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import org.json.JSONObject

suspend fun DireccionesViewModel.createAddressBox(address: JSONObject):
Any? {

    val body = JsonParser.toRequestBody(address)

    return repository.postForm("caja/api/direcciones", body,
        session.getString("csc-key"), "Bearer ${session.getString("access_token")}")
}
