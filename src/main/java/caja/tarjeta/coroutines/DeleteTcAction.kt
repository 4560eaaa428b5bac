/*
 * Builds a DeleteT1Continuation for the path v1/tarjeta/$id and runs it through
 * preferences.execute, returning that result.
 */
package caja.tarjeta.coroutines

import api.network.DeleteT1Continuation
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel

suspend fun CajaFormasPagoGuardadasViewModel.deleteTcAction(id: String) =
    preferences.execute(
        DeleteT1Continuation(preferences, "v1/tarjeta/$id", null)
    )
