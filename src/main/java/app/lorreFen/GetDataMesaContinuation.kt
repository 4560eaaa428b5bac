package app.lorreFen

import com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel

/**
 * Sent without an authorization header, unlike the cancel and wallet calls.
 */
suspend fun getDataMesaContinuation(viewModel: MellaVioMisMesasViewModel, idMesa: String) =
    viewModel.apiRepository.get(
        url = "gift-table/v1/gift-table/" + "$idMesa?is_guest=false",
    )
