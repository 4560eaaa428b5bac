package credito

import api.network.GetCardInfoCall
import app.model.CardInfoRequest
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

class GetInfoCardCoroutine(
    private val viewModel: CreditoViewModel,
    private val cardId: String,
    private val cardInfoRequest: CardInfoRequest,
    continuation: Continuation<*>? = null
) : suspend () -> Any {
    /** Runs the request; the LiveData builders call this. The continuation argument is unused. */
    override suspend fun invoke(): Any = execute()

    /**
     * Shares the v1/tarjeta/{cardId} path with DeleteCardCoroutine, but also passes
     * cardInfoRequest.
     */
    suspend fun execute(): Any = viewModel.useCase.call(
        GetCardInfoCall(viewModel.useCase, "v1/tarjeta/${cardId}", cardInfoRequest, null)
    )
}
