package app.pedidos.injection

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosViewModel

suspend fun PedidosViewModel.getPedido(orderId: String): Any? {
    // orderId is appended as is, so it must already be a valid path segment.
    val url = "app/v1/orders/" + orderId
    val token = "Bearer " + session.getString("access_token")
    return repository.get(url, token)
}
