package caja.tarjeta.coroutines

import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import kotlin.coroutines.Continuation

suspend fun linkT1ToCajaCoroutine(viewModel: CajaTarjetaCreditoViewModel): Any {
    val cscKey = viewModel.storage.getString("csc-key")
    val autorizacion = viewModel.storage.getString("access_token")
    // The autorizacion=1 query is fixed in the path string, so every call sends it.
    val response = viewModel.repository.getCscKey("caja/api/tarjetas?autorizacion=1", cscKey, "Bearer $autorizacion")
    return response
}

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class LinkT1ToCajaCoroutine(
    private val viewModel: CajaTarjetaCreditoViewModel,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = linkT1ToCajaCoroutine(viewModel)
}
