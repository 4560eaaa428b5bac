package app.lorreFen

import com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel

/**
 * Sent without an authorization header, unlike the cancel and wallet calls.
 */
suspend fun getDataMesaContinuation(viewModel: MellaVioMisMesasViewModel, idMesa: String) =
    viewModel.apiRepository.get(
        url = "gift-table/v1/gift-table/" + "$idMesa?is_guest=false",
    )

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class GetDataMesaContinuation(
    private val viewModel: MellaVioMisMesasViewModel,
    private val idMesa: String,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = getDataMesaContinuation(viewModel, idMesa)
}
