package credito

import api.network.BatchSender
import app.model.EditCardModel
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel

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
