package app.ixbelor

import com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareViewModel

/**
 * Fetches only page 1 of this customer's gift tables.
 */
suspend fun getMesas(
    viewModel: MellaVioMiddlewareViewModel,
    clienteSearsId: String
) = viewModel.repository.simpleGet(
    "gift-table/v1/gift-table?customer_sears_id=$clienteSearsId&page=1"
)
