package credito

import api.network.CardQueryPostCall
import app.model.PagoExpressForm
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

/**
 * As with the association call, no address is built here; only the form and the Bearer header are
 * supplied.
 */
public suspend fun CreditoViewModel.postConsultarTarjetaPagoExCoroutine(
    body: PagoExpressForm
): Any? {
    return repository.execute(
            CardQueryPostCall(
                repository,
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
class PostConsultarTarjetaPagoExCoroutine(
    private val viewModel: CreditoViewModel,
    private val body: PagoExpressForm,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.postConsultarTarjetaPagoExCoroutine(body)
}
