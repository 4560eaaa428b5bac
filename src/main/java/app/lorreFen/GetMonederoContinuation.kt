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
