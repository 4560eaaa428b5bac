package credito

import api.network.GetCreditoResumenContinuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

/**
 * This is the bare card URL, identical to the one postApagarTarjetaCoroutine posts to; only the
 * call type differs.
 */
public suspend fun CreditoViewModel.getResumenCreditoCoroutine(
    cardId: String,
    noInternet: String
): Any? {
    return repository.execute(
            GetCreditoResumenContinuation(
                repository,
                "https://api.tienda.example/credito-tienda/v1/cards/" + cardId +
                        "?NoInternet=" + noInternet,
                "Bearer " +
                        preferencesManager
                            .getString("access_token"),
                null
            )
        )
}

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class GetResumenCreditoCoroutine(
    private val viewModel: CreditoViewModel,
    private val cardId: String,
    private val noInternet: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.getResumenCreditoCoroutine(cardId, noInternet)
}
