package credito

import api.network.BatchSender
import app.model.EditCardModel
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

/**
 * Relative path via useCase; no access_token is passed here, and tarjetaId is appended as given.
 */
public suspend fun CreditoViewModel.putCreditoEditCardT1Coroutine(
    tarjetaId: String,
    body: EditCardModel
): Any? {
    return useCase.execute(
            BatchSender(
                useCase,
                    "v1/tarjeta/" +
                        tarjetaId,
                body,
                null
            )
        )
}

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class PutCreditoEditCardT1Coroutine(
    private val viewModel: CreditoViewModel,
    private val tarjetaId: String,
    private val body: EditCardModel,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.putCreditoEditCardT1Coroutine(tarjetaId, body)
}
