/*
 * Deletes one address at caja/api/direcciones/{id}, using DeleteCscKeyContinuation so the
 * session's csc-key travels together with the bearer token.
 */
package app.address.tasks

import api.network.DeleteCscKeyContinuation
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel

suspend fun DireccionesViewModel.deleteAddressBox(idDireccion: String):
Any? {

    return repository.execute(DeleteCscKeyContinuation(
        repository, "caja/api/direcciones/$idDireccion", session.getString("csc-key"),
        "Bearer ${session.getString("access_token")}", null
    ))
}
