package credito

import api.network.CardAssociatePostCall
import app.model.CardInfoModel
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel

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
