package caja.tarjeta.coroutines

import api.network.SetDirCajaFacturacionContinuation
import app.model.Address
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel

suspend fun setDirCajaFacturacionCoroutine(viewModel: CajaTarjetaCreditoViewModel, facturacion: Address): Any {
    val cscKey = viewModel.storage.getString("csc-key")
    val autorizacion = viewModel.storage.getString("access_token")
    // Goes through repository.call with a continuation instead of postForm; the address, csc-key
    // and Bearer header travel inside that continuation.
    val response = viewModel.repository.call(
        SetDirCajaFacturacionContinuation(
            viewModel.repository,
            facturacion,
            cscKey,
            "Bearer $autorizacion",
            null
        )
    )
    return response
}
