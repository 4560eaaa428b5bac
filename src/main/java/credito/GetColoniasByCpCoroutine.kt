package credito

import api.network.GetCpZoningContinuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel

class GetColoniasByCpCoroutine(private val viewModel: CreditoViewModel, private val postalCode: String) {
    /**
     * No token is passed; the postal code is the last path segment.
     */
    suspend fun execute(): Any = viewModel.repository
    .call(GetCpZoningContinuation(viewModel.repository, "shipping/v1/zoning/$postalCode", null))
}
