package credito

import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import api.network.CheckT1ClientCall

class CheckT1UserCoroutine(private val viewModel: CreditoViewModel, private val userId: String) {
    suspend fun execute(): Any {
        // The token comes from preferencesManager here, not from a session object as in the
        // wish-list calls.
        val call = CheckT1ClientCall(
            viewModel.repository,
            "t1pagos/v2/clients/$userId",
            "Bearer ${viewModel.preferencesManager.getValue("access_token")}",
            null
        )
        return viewModel.repository.call(call)
    }
}
