/*
 * Builds a CheckT1ClientCall for the client path of one user id and runs it through the
 * repository. Because invoke delegates to execute, an instance can stand wherever a suspend () ->
 * Any is expected.
 */
package credito

import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import api.network.CheckT1ClientCall
import kotlin.coroutines.Continuation

class CheckT1UserCoroutine(private val viewModel: CreditoViewModel, private val userId: String, continuation: Continuation<*>? = null) : suspend () -> Any {
    /** Runs the request; the LiveData builders call this. The continuation argument is unused. */
    override suspend fun invoke(): Any = execute()

    suspend fun execute(): Any {
        val call = CheckT1ClientCall(
            viewModel.repository,
            "t1pagos/v2/clients/$userId",
            "Bearer ${viewModel.preferencesManager.getValue("access_token")}",
            null
        )
        return viewModel.repository.call(call)
    }
}
