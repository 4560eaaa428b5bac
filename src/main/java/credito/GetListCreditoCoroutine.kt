package credito

import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel

/**
 * access_token is read on every call, so a refreshed token is used by the next request.
 */
public suspend fun CreditoViewModel.getListCreditoCoroutine(): Any? =
        repository.get(
            "https://api.tienda.example/credito-tienda/v1/internet/card/list",
            "Bearer " +
                preferencesManager.getString("access_token")
        )
