package caja.tarjeta.coroutines

import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import kotlin.coroutines.Continuation

suspend fun getMensualidadesTCCoroutine(viewModel: CajaTarjetaCreditoViewModel): Any {
    val cscKey = viewModel.storage.getString("csc-key")
    val autorizacion = viewModel.storage.getString("access_token")
    // This GET and the POST in setMensualidadTCCoroutine share the caja/api/mensualidades path;
    // only the method differs.
    val response = viewModel.repository.getCscKey("caja/api/mensualidades", cscKey, "Bearer $autorizacion")
    return response
}

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class GetMensualidadesTCCoroutine(
    private val viewModel: CajaTarjetaCreditoViewModel,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = getMensualidadesTCCoroutine(viewModel)
}
