/*
 * Asks for a credit request's status by folio, building a GetCreditStatusContinuation with the
 * stored Bearer token and running it through the repository, directly or as a suspend lambda.
 */
package credito

import api.network.GetCreditStatusContinuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

class GetCreditoEstatusCoroutine(private val viewModel: CreditoViewModel, private val folio: String, continuation: Continuation<*>? = null) : suspend () -> Any {
    /** Runs the request; the LiveData builders call this. The continuation argument is unused. */
    override suspend fun invoke(): Any = execute()

    suspend fun execute(): Any {
        // This call gets a full URL, not a relative path; folio becomes the Folio query value
        // exactly as passed.
        val call = GetCreditStatusContinuation(
            viewModel.repository,
            "https://api.shop.example/credito-sears/v1/requests/status?Folio=${folio}",
            "Bearer ${viewModel.preferencesManager.getValue("access_token")}",
            null
        )
        return viewModel.repository.call(call)
    }
}
