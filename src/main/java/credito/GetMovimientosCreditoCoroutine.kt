package credito

import api.network.GetCreditoMovimientosContinuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel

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
