package credito

import api.network.CardOffPostCall
import app.model.CardOffModel
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel

/**
 * Posts body to the same card URL that getResumenCreditoCoroutine reads; cardId and noInternet are
 * inserted unescaped.
 */
public suspend fun CreditoViewModel.postApagarTarjetaCoroutine(
    cardId: String,
    noInternet: String,
    body: CardOffModel
): Any? {
    return repository.execute(
            CardOffPostCall(
                repository,
                "https://api.tienda.example/credito-tienda/v1/cards/" + cardId +
                        "?NoInternet=" + noInternet,
                body,
                "Bearer " +
                        preferencesManager
                            .getString("access_token"),
                null
            )
        )
}
