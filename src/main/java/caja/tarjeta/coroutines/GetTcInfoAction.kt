package caja.tarjeta.coroutines

import api.network.GetT1Continuation
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel

/**
 * Same path as deleteTcAction; only the continuation type differs.
 */
suspend fun CajaFormasPagoGuardadasViewModel.getTcInfoAction(id: String) =
    preferences.execute(
        GetT1Continuation(preferences, "v1/tarjeta/$id", null)
    )
