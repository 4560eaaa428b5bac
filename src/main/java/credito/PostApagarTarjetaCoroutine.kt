package credito

import api.network.CardOffPostCall
import app.model.CardOffModel
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

/**
 * Posts body to the same card URL that getResumenCreditoCoroutine reads; cardId and noInternet are
 * inserted unescaped.
 */
public suspend fun CreditoViewModel.postApagarTarjetaCoroutine(
    cardId: String,
    noInternet: String,
    body: CardOffModel
): Any? {
    return repository.execute(
            CardOffPostCall(
                repository,
                "https://api.tienda.example/credito-tienda/v1/cards/" + cardId +
                        "?NoInternet=" + noInternet,
                body,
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
class PostApagarTarjetaCoroutine(
    private val viewModel: CreditoViewModel,
    private val cardId: String,
    private val noInternet: String,
    private val body: CardOffModel,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.postApagarTarjetaCoroutine(cardId, noInternet, body)
}
