package caja.tarjeta.coroutines

import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel

/**
 * Same path as deleteTcSearsAction, fetched with getCscKey and the same two credentials.
 */
suspend fun CajaFormasPagoGuardadasViewModel.getTcSearsInfoAction(id: String) =
    repository.getCscKey("caja/api/tarjetas/$id", storage.getString("csc-key"), "Bearer ".plus(storage.getString("access_token")))
