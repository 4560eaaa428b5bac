package credito

import api.network.EdcChangePostCall
import app.model.EdcCardModel
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

/**
 * Only the body and the Bearer access_token are passed; the target address is not built here.
 */
public suspend fun CreditoViewModel.postCreditoChangeEDCCoroutine(
    body: EdcCardModel
): Any? {
    return repository.execute(
            EdcChangePostCall(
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
class PostCreditoChangeEDCCoroutine(
    private val viewModel: CreditoViewModel,
    private val body: EdcCardModel,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.postCreditoChangeEDCCoroutine(body)
}
