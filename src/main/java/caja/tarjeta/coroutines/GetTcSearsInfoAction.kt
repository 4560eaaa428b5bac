package caja.tarjeta.coroutines

import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel
import kotlin.coroutines.Continuation

/**
 * Same path as deleteTcSearsAction, fetched with getCscKey and the same two credentials.
 */
suspend fun CajaFormasPagoGuardadasViewModel.getTcSearsInfoAction(id: String) =
    repository.getCscKey("caja/api/tarjetas/$id", storage.getString("csc-key"), "Bearer ".plus(storage.getString("access_token")))

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class GetTcSearsInfoAction(
    private val viewModel: CajaFormasPagoGuardadasViewModel,
    private val id: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.getTcSearsInfoAction(id)
}
