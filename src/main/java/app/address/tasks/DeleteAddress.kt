/*
 * Deletes one address by id: the id is appended to app/v1/address and a DeleteCall carrying the
 * bearer token runs through repository.execute.
 */
package app.address.tasks

import api.network.DeleteCall
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel

suspend fun DireccionesViewModel.deleteAddress(idDireccion: String):
Any? {

    val url = "app/v1/address/$idDireccion"
    val token = "Bearer ${session.getString("access_token")}"

    return repository.execute(DeleteCall(
        repository, url, token, null
    ))
}
