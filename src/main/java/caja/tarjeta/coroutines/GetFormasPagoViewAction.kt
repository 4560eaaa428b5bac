/*
 * Fetches caja/api/formas-de-pago through repository.getCscKey, with the stored csc-key and the
 * "Bearer "-prefixed access_token.
 */
package caja.tarjeta.coroutines

import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoViewModel

suspend fun CajaFormasPagoViewModel.getFormasPagoViewAction() =
    repository.getCscKey("caja/api/formas-de-pago", storage.getString("csc-key"), "Bearer ".plus(storage.getString("access_token")))
