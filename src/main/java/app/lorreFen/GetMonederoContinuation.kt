package app.lorreFen

import com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel

/**
 * The current viewModel.filterText, read at call time, becomes the last path segment.
 */
suspend fun getMonederoContinuation(viewModel: MellaVioMisMesasViewModel) =
    viewModel.apiRepository.getAuthorized(
        url = "gift-table/v1/electronic-wallet/" + viewModel.filterText,
        headers = "Bearer ${viewModel.preferencesManager.getString("access_token")}"
    )

/**
 * The same request as a call object, built with a null last argument and handed to the LiveData
 * builders. The continuation argument is unused.
 */
class GetMonederoContinuation(
    private val viewModel: MellaVioMisMesasViewModel,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = getMonederoContinuation(viewModel)
}
