/*
 * Runs GetCajaDetalleCompraContinuation through cajaRepository.execute. The continuation gets the
 * repository, the csc-key area key and a bearer token. Both values are read from analytics on each
 * invoke, so a token stored after construction is still used.
 */
package app.caja.requests

import api.network.GetCajaDetalleCompraContinuation
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel

class DetalleCompraFetcher(private val viewModel: CajaMainViewModel, continuation: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(viewModel) {
        cajaRepository.execute(
            continuation = GetCajaDetalleCompraContinuation(
                repository = cajaRepository,
                areaKey = analytics.getString("csc-key"),
                authenticationToken = "Bearer ${analytics.getString("access_token")}"
            )
        )
    }
}
