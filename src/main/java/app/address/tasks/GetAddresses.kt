/*
 * Fetches the address list from app/v1/address using the session's bearer token.
 */
package app.address.tasks

import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel

suspend fun DireccionesViewModel.getAddresses():
Any? {

    return repository.get("app/v1/address",
        "Bearer ${session.getString("access_token")}")
}
