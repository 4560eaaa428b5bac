package credito

import api.network.GetCreditoMovimientosContinuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

/**
 * cardId, noInternet and periodo go into the path and query exactly as given, with no escaping, so
 * encode them first if they may hold reserved characters.
 */
public suspend fun CreditoViewModel.getMovimientosCreditoCoroutine(
    cardId: String,
    noInternet: String,
    periodo: String
): Any? {
    return repository.execute(
            GetCreditoMovimientosContinuation(
                repository,
                "https://api.tienda.example/credito-tienda/v1/cards/" +
                        cardId +
                            "/movements?NoInternet=" +
                        noInternet +
                        "&Periodo=" + periodo,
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
class GetMovimientosCreditoCoroutine(
    private val viewModel: CreditoViewModel,
    private val cardId: String,
    private val noInternet: String,
    private val periodo: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.getMovimientosCreditoCoroutine(cardId, noInternet, periodo)
}
