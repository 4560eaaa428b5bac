package credito

import api.network.GetCreditoPlanesPagoContinuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

/**
 * Same path as the movements call but ending in /statement; cardId and noInternet are concatenated
 * unescaped, so pass URL-safe values.
 */
public suspend fun CreditoViewModel.getPlanesPagoCreditoCoroutine(
    cardId: String,
    noInternet: String
): Any? {
    return repository.execute(
            GetCreditoPlanesPagoContinuation(
                repository,
                "https://api.tienda.example/credito-tienda/v1/cards/" +
                        cardId +
                            "/statement?NoInternet=" +
                        noInternet,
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
class GetPlanesPagoCreditoCoroutine(
    private val viewModel: CreditoViewModel,
    private val cardId: String,
    private val noInternet: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.getPlanesPagoCreditoCoroutine(cardId, noInternet)
}
