/*
 * Fetches a single address from caja/api/direcciones/{id} through getCscKey, passing the session's
 * csc-key and bearer token.
 */
package app.address.tasks

import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel

suspend fun DireccionesViewModel.getAddressBox(idDireccion: String):
Any? {

    return repository.getCscKey(
        "caja/api/direcciones/$idDireccion",
        session.getString("csc-key"), "Bearer ${session.getString("access_token")}"
    )
}
