package caja.tarjeta.coroutines

import api.network.GetT1Continuation
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel
import kotlin.coroutines.Continuation

/**
 * Same path as deleteTcAction; only the continuation type differs.
 */
suspend fun CajaFormasPagoGuardadasViewModel.getTcInfoAction(id: String) =
    preferences.execute(
        GetT1Continuation(preferences, "v1/tarjeta/$id", null)
    )

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class GetTcInfoAction(
    private val viewModel: CajaFormasPagoGuardadasViewModel,
    private val id: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.getTcInfoAction(id)
}
