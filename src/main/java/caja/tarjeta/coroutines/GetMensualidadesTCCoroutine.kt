package caja.tarjeta.coroutines

import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel

suspend fun getMensualidadesTCCoroutine(viewModel: CajaTarjetaCreditoViewModel): Any {
    val cscKey = viewModel.storage.getString("csc-key")
    val autorizacion = viewModel.storage.getString("access_token")
    // This GET and the POST in setMensualidadTCCoroutine share the caja/api/mensualidades path;
    // only the method differs.
    val response = viewModel.repository.getCscKey("caja/api/mensualidades", cscKey, "Bearer $autorizacion")
    return response
}
