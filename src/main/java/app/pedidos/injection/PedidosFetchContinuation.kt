package app.pedidos.injection

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosViewModel

suspend fun PedidosViewModel.getPedidos(maxDays: String): Any? {
    // The page value is read from the view model at call time.
    val url = "app/v1/orders?page=" + page + "&max_days=" + maxDays
    val token = "Bearer " + session.getString("access_token")
    return repository.get(url, token)
}
