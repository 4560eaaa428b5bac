/*
 * Lists a user's cards by building a GetCreditoListCardsContinuation on the view model's useCase,
 * with a full clients URL and the stored Bearer token, and running it there.
 */
package credito

import api.network.GetCreditoListCardsContinuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

class GetListCardsCoroutine(private val viewModel: CreditoViewModel, private val userId: String, continuation: Continuation<*>? = null) : suspend () -> Any {
    /** Runs the request; the LiveData builders call this. The continuation argument is unused. */
    override suspend fun invoke(): Any = execute()

    suspend fun execute(): Any {
        // Read once, so the same useCase object both builds and runs the call.
        val useCase = viewModel.useCase
        val call = GetCreditoListCardsContinuation(
            useCase,
            "https://api.shop.example/t1pagos/v2/clients/${userId}/cards",
            "Bearer ${viewModel.preferencesManager.getValue("access_token")}",
            null
        )
        return useCase.call(call)
    }
}
