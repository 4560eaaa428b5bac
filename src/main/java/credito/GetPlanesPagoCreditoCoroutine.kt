package credito

import api.network.GetCreditoPlanesPagoContinuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel

/**
 * Same path as the movements call but ending in /statement; cardId and noInternet are concatenated
 * unescaped, so pass URL-safe values.
 */
public suspend fun CreditoViewModel.getPlanesPagoCreditoCoroutine(
    cardId: String,
    noInternet: String
): Any? {
    return repository.execute(
            GetCreditoPlanesPagoContinuation(
                repository,
                "https://api.tienda.example/credito-tienda/v1/cards/" +
                        cardId +
                            "/statement?NoInternet=" +
                        noInternet,
                "Bearer " +
                        preferencesManager
                            .getString("access_token"),
                null
            )
        )
}
