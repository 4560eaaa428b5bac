package app.pedidos.injection

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosViewModel

suspend fun PedidosViewModel.getPedido(orderId: String): Any? {
    // orderId is appended as is, so it must already be a valid path segment.
    val url = "app/v1/orders/" + orderId
    val token = "Bearer " + session.getString("access_token")
    return repository.get(url, token)
}

/**
 * The same request as a call object, as the order-detail screen builds it (with a null last
 * argument) and hands it to the LiveData builders. The continuation argument is unused.
 */
class PedidoFetchContinuation(
    private val viewModel: PedidosViewModel,
    private val orderId: String,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.getPedido(orderId)
}
