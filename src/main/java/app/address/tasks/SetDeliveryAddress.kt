/*
 * Posts the JSON address to caja/api/direccion/envio through postForm, along with the session's
 * csc-key and bearer token.
 */
package app.address.tasks

import app.network.JsonParser
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import org.json.JSONObject

suspend fun DireccionesViewModel.setDeliveryAddress(address: JSONObject):
Any? {

    val body = JsonParser.toRequestBody(address)

    return repository.postForm("caja/api/direccion/envio",
        body, session.getString("csc-key"), "Bearer ${session.getString("access_token")}")
}
