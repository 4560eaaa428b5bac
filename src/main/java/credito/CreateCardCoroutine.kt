package credito

import api.network.CreateCardT1Continuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import app.model.CardRequest
import kotlin.coroutines.Continuation

class CreateCardCoroutine(private val viewModel: CreditoViewModel, private val cardRequest: CardRequest, continuation: Continuation<*>? = null) : suspend () -> Any {
    /** Runs the request; the LiveData builders call this. The continuation argument is unused. */
    override suspend fun invoke(): Any = execute()

    suspend fun execute(): Any {
        // The same useCase both builds this call and runs it; no token is passed here.
        val call = CreateCardT1Continuation(viewModel.useCase, cardRequest, null)
        return viewModel.useCase.call(call)
    }
}
