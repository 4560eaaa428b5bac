package app.ixbelor

import com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareViewModel

/**
 * Fetches only page 1 of this customer's gift tables.
 */
suspend fun getMesas(
    viewModel: MellaVioMiddlewareViewModel,
    clienteSearsId: String
) = viewModel.repository.simpleGet(
    "gift-table/v1/gift-table?customer_sears_id=$clienteSearsId&page=1"
)

/**
 * The same request as a call object, as the middleware screen builds it (with a null last
 * argument) and hands it to the LiveData builders. The continuation argument is unused.
 */
class MellaVioGetMesas(
    private val viewModel: MellaVioMiddlewareViewModel,
    private val clienteSearsId: String,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = getMesas(viewModel, clienteSearsId)
}
