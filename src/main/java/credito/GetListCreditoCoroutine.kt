package credito

import app.config.Hosts
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

/**
 * access_token is read on every call, so a refreshed token is used by the next request.
 */
public suspend fun CreditoViewModel.getListCreditoCoroutine(): Any? =
        repository.get(
            Hosts.url("https://api.tienda.example/credito-tienda/v1/internet/card/list"),
            "Bearer " +
                preferencesManager.getString("access_token")
        )

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class GetListCreditoCoroutine(
    private val viewModel: CreditoViewModel,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.getListCreditoCoroutine()
}
