package credito

import api.network.DeleteT1Continuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel

class DeleteCardCoroutine(private val viewModel: CreditoViewModel, private val cardId: String) {
    /**
     * cardId becomes the last path segment, for example v1/tarjeta/42.
     */
    suspend fun execute(): Any = viewModel.useCase.call(
        DeleteT1Continuation(viewModel.useCase, "v1/tarjeta/${cardId}", null)
    )
}
