package credito

import api.network.GetCreditoResumenContinuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel

/**
 * This is the bare card URL, identical to the one postApagarTarjetaCoroutine posts to; only the
 * call type differs.
 */
public suspend fun CreditoViewModel.getResumenCreditoCoroutine(
    cardId: String,
    noInternet: String
): Any? {
    return repository.execute(
            GetCreditoResumenContinuation(
                repository,
                "https://api.tienda.example/credito-tienda/v1/cards/" + cardId +
                        "?NoInternet=" + noInternet,
                "Bearer " +
                        preferencesManager
                            .getString("access_token"),
                null
            )
        )
}
