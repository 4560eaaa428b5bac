/*
 * Calls repository.getCscKey on caja/api/tarjetas, passing the stored csc-key and the access_token
 * prefixed with "Bearer ".
 */
package caja.tarjeta.coroutines

import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel

suspend fun CajaFormasPagoGuardadasViewModel.getFormasPagoAction() =
    repository.getCscKey("caja/api/tarjetas", storage.getString("csc-key"), "Bearer ".plus(storage.getString("access_token")))
