package app.lorreFen

import com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel

/**
 * The all_orders flag is always false, and callers cannot change it.
 */
suspend fun getMesaOrdersContinuation(viewModel: MellaVioMisMesasViewModel, idMesa: String) =
    viewModel.apiRepository.get(
        url = "gift-table/v1/gift-table/" + "$idMesa/orders?all_orders=false",
    )

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class GetMesaOrdersContinuation(
    private val viewModel: MellaVioMisMesasViewModel,
    private val idMesa: String,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = getMesaOrdersContinuation(viewModel, idMesa)
}
