package credito

import api.network.CardQueryPostCall
import app.model.PagoExpressForm
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel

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
