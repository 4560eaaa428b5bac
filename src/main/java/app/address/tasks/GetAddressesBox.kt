/*
 * Fetches the address list from caja/api/direcciones through getCscKey, with the session's csc-key
 * and bearer token.
 */
package app.address.tasks

import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel

suspend fun DireccionesViewModel.getAddressesBox():
Any? {

    return repository.getCscKey("caja/api/direcciones",
        session.getString("csc-key"), "Bearer ${session.getString("access_token")}")
}
