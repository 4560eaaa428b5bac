/*
 * Requests an account statement for one card: a CscKeyAccountPostCall carries the CreditPeriod
 * body, the stored csc-key value and the Bearer token, and the repository runs it.
 */
package credito

import api.network.CscKeyAccountPostCall
import app.model.CreditPeriod
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

class GetEstadoDeCuentaCoroutine(private val viewModel: CreditoViewModel, private val cardId: String, private val noInternet: String, private val statementRequest: CreditPeriod, continuation: Continuation<*>? = null) : suspend () -> Any {
    /** Runs the request; the LiveData builders call this. The continuation argument is unused. */
    override suspend fun invoke(): Any = execute()

    suspend fun execute(): Any {
        // cardId fills the path and noInternet the NoInternet query value as given; both
        // preference values are read on each execute, so the latest stored ones are sent.
        val call = CscKeyAccountPostCall(
            viewModel.repository,
            "https://api.shop.example/credito-sears/v1/cards/${cardId}/download-statement?NoInternet=${noInternet}",
            statementRequest,
            viewModel.preferencesManager.getValue("csc-key"),
            "Bearer ${viewModel.preferencesManager.getValue("access_token")}",
            null
        )
        return viewModel.repository.call(call)
    }
}
