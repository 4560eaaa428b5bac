package credito

import api.network.PostCreditoPaymentT1Continuation
import app.model.CreditPayment
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

/**
 * Goes through useCase, not repository; csc-key is passed before the Bearer header, so the
 * argument order must match the continuation.
 */
public suspend fun CreditoViewModel.postCreditoPaymentT1Coroutine(
    body: CreditPayment
): Any? {
    return useCase.execute(
            PostCreditoPaymentT1Continuation(
                useCase,
                body,
                preferencesManager
                        .getString("csc-key"),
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
class PostCreditoPaymentT1Coroutine(
    private val viewModel: CreditoViewModel,
    private val body: CreditPayment,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.postCreditoPaymentT1Coroutine(body)
}
