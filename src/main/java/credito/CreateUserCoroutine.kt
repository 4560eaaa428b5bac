package credito

import api.network.CreateT1UserCall
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import app.model.UserRequest

class CreateUserCoroutine(private val viewModel: CreditoViewModel, private val userRequest: UserRequest) {
    suspend fun execute(): Any {
        // Concatenation gives the same "Bearer <token>" header that the string templates build in
        // the other calls.
        val call = CreateT1UserCall(
            viewModel.repository,
            userRequest,
            "Bearer " + viewModel.preferencesManager.getValue("access_token"),
            null
        )
        return viewModel.repository.call(call)
    }
}
