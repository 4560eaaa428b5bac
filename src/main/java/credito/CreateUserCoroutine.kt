/*
 * Creates a user by wrapping the UserRequest and a preferences-stored Bearer token in a
 * CreateT1UserCall and running it through the repository, either directly or as a suspend lambda.
 */
package credito

import api.network.CreateT1UserCall
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import app.model.UserRequest
import kotlin.coroutines.Continuation

class CreateUserCoroutine(private val viewModel: CreditoViewModel, private val userRequest: UserRequest, continuation: Continuation<*>? = null) : suspend () -> Any {
    /** Runs the request; the LiveData builders call this. The continuation argument is unused. */
    override suspend fun invoke(): Any = execute()

    suspend fun execute(): Any {
        val call = CreateT1UserCall(
            viewModel.repository,
            userRequest,
            "Bearer " + viewModel.preferencesManager.getValue("access_token"),
            null
        )
        // The result is typed only as Any, so callers must cast it.
        return viewModel.repository.call(call)
    }
}
