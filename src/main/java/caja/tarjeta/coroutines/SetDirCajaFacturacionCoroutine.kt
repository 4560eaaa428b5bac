package caja.tarjeta.coroutines

import api.network.SetDirCajaFacturacionContinuation
import app.model.Address
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import kotlin.coroutines.Continuation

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

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class SetDirCajaFacturacionCoroutine(
    private val viewModel: CajaTarjetaCreditoViewModel,
    private val facturacion: Address,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = setDirCajaFacturacionCoroutine(viewModel, facturacion)
}
