package app.pedidos.injection

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosViewModel

suspend fun PedidosViewModel.getPedidos(maxDays: String): Any? {
    // The page value is read from the view model at call time.
    val url = "app/v1/orders?page=" + page + "&max_days=" + maxDays
    val token = "Bearer " + session.getString("access_token")
    return repository.get(url, token)
}

/**
 * The same request as a call object, built with a null last argument and handed to the LiveData
 * builders. The continuation argument is unused.
 */
class PedidosFetchContinuation(
    private val viewModel: PedidosViewModel,
    private val maxDays: String,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any? {
    // The request is written out here rather than through the getPedidos extension, which a
    // member of the same name in the view model would shadow.
    override suspend fun invoke(): Any? = viewModel.repository.get(
        "app/v1/orders?page=" + viewModel.page + "&max_days=" + maxDays,
        "Bearer " + viewModel.session.getString("access_token")
    )
}
