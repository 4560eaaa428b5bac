/*
 * Fetches a single address from app/v1/address/{id} with the bearer token and returns the
 * repository's result as is.
 */
package app.address.tasks

import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel

suspend fun DireccionesViewModel.getAddress(idDireccion: String):
Any? {

    return repository.get("app/v1/address/$idDireccion",
        "Bearer ${session.getString("access_token")}")
}
