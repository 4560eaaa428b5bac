package credito

import api.network.DeleteT1Continuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

class DeleteCardCoroutine(private val viewModel: CreditoViewModel, private val cardId: String, continuation: Continuation<*>? = null) : suspend () -> Any {
    /** Runs the request; the LiveData builders call this. The continuation argument is unused. */
    override suspend fun invoke(): Any = execute()

    /**
     * cardId becomes the last path segment, for example v1/tarjeta/42.
     */
    suspend fun execute(): Any = viewModel.useCase.call(
        DeleteT1Continuation(viewModel.useCase, "v1/tarjeta/${cardId}", null)
    )
}
