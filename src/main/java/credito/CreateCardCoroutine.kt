package credito

import api.network.CreateCardT1Continuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import app.model.CardRequest

class CreateCardCoroutine(private val viewModel: CreditoViewModel, private val cardRequest: CardRequest) {
    suspend fun execute(): Any {
        // The same useCase both builds this call and runs it; no token is passed here.
        val call = CreateCardT1Continuation(viewModel.useCase, cardRequest, null)
        return viewModel.useCase.call(call)
    }
}
