package credito

import api.network.EdcChangePostCall
import app.model.EdcCardModel
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel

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
