package app.lorreFen

import com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel

/**
 * The all_orders flag is always false, and callers cannot change it.
 */
suspend fun getMesaOrdersContinuation(viewModel: MellaVioMisMesasViewModel, idMesa: String) =
    viewModel.apiRepository.get(
        url = "gift-table/v1/gift-table/" + "$idMesa/orders?all_orders=false",
    )
