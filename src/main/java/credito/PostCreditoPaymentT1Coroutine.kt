package credito

import api.network.PostCreditoPaymentT1Continuation
import app.model.CreditPayment
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel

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
