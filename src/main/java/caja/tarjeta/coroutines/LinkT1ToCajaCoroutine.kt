package caja.tarjeta.coroutines

import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel

suspend fun linkT1ToCajaCoroutine(viewModel: CajaTarjetaCreditoViewModel): Any {
    val cscKey = viewModel.storage.getString("csc-key")
    val autorizacion = viewModel.storage.getString("access_token")
    // The autorizacion=1 query is fixed in the path string, so every call sends it.
    val response = viewModel.repository.getCscKey("caja/api/tarjetas?autorizacion=1", cscKey, "Bearer $autorizacion")
    return response
}
