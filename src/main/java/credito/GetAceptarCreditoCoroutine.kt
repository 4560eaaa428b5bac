/*
 * Submits a credit form by wrapping the CreditoFormulario and the stored Bearer token in a
 * PutCreditoFormularioContinuation, then running it through the repository. invoke delegates to
 * execute, so both entry points send the same request.
 */
package credito

import api.network.PutCreditoFormularioContinuation
import app.model.CreditoFormulario
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

class GetAceptarCreditoCoroutine(private val viewModel: CreditoViewModel, private val acceptRequest: CreditoFormulario, continuation: Continuation<*>? = null) : suspend () -> Any {
    /** Runs the request; the LiveData builders call this. The continuation argument is unused. */
    override suspend fun invoke(): Any = execute()

    suspend fun execute(): Any {
        val call = PutCreditoFormularioContinuation(
            viewModel.repository,
            acceptRequest,
            "Bearer " + viewModel.preferencesManager.getValue("access_token"),
            null
        )
        // Returns the repository's result unchanged; no error handling happens here.
        return viewModel.repository.call(call)
    }
}
