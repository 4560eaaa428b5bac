/*
 * Runs GetT1Continuation through sessionManager rather than cajaRepository, at path
 * v1/tarjeta/{tarjetaId}. Unlike the caja requests, it passes no area key or bearer token to the
 * continuation.
 */
package app.caja.requests

import api.network.GetT1Continuation
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel

class TarjetaT1Fetcher(private val viewModel: CajaMainViewModel, private val tarjetaId: String, continuation: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = with(viewModel) {
        sessionManager.execute(
            continuation = GetT1Continuation(
                repository = sessionManager,
                path = "v1/tarjeta/$tarjetaId",
            )
        )
    }
}
