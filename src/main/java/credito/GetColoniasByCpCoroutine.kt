package credito

import api.network.GetCpZoningContinuation
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import kotlin.coroutines.Continuation

class GetColoniasByCpCoroutine(private val viewModel: CreditoViewModel, private val postalCode: String, continuation: Continuation<*>? = null) : suspend () -> Any {
    /** Runs the request; the LiveData builders call this. The continuation argument is unused. */
    override suspend fun invoke(): Any = execute()

    /**
     * No token is passed; the postal code is the last path segment.
     */
    suspend fun execute(): Any = viewModel.repository
    .call(GetCpZoningContinuation(viewModel.repository, "shipping/v1/zoning/$postalCode", null))
}
