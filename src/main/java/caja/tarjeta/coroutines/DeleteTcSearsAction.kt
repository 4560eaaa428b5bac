/*
 * Runs a DeleteCscKeyContinuation on repository for caja/api/tarjetas/$id. It passes the stored
 * csc-key and the stored access_token, prefixed with "Bearer ", as the next two arguments.
 */
package caja.tarjeta.coroutines

import api.network.DeleteCscKeyContinuation
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel

suspend fun CajaFormasPagoGuardadasViewModel.deleteTcSearsAction(id: String) =
    repository.execute(
        DeleteCscKeyContinuation(
            repository,
            "caja/api/tarjetas/$id",
            storage.getString("csc-key"),
            "Bearer ".plus(storage.getString("access_token")),
            null
        )
    )
