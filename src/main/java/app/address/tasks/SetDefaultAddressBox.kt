/*
 * Sets the default address through postForm to caja/api/direccion/predeterminada; no id goes in
 * the path, so only the JSON body, the csc-key and the bearer token are sent.
 */
package app.address.tasks

import app.network.JsonParser
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import org.json.JSONObject

suspend fun DireccionesViewModel.setDefaultAddressBox(address: JSONObject):
Any? {

    val body = JsonParser.toRequestBody(address)

    return repository.postForm("caja/api/direccion/predeterminada",
        body, session.getString("csc-key"), "Bearer ${session.getString("access_token")}")
}
