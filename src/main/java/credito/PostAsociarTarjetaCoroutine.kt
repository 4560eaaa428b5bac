package credito

import api.network.CardAssociatePostCall
import app.model.CardInfoModel
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

/**
 * No URL or card id is built here; CardAssociatePostCall receives only the body and the Bearer
 * header.
 */
public suspend fun CreditoViewModel.postAsociarTarjetaCoroutine(
    body: CardInfoModel
): Any? {
    return repository.execute(
            CardAssociatePostCall(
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
class PostAsociarTarjetaCoroutine(
    private val viewModel: CreditoViewModel,
    private val body: CardInfoModel,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.postAsociarTarjetaCoroutine(body)
}
