/*
 * Runs GetCajaDatosTarjetaContinuation through cajaRepository.execute for one tarjeta. It builds
 * the path from tarjetaId and passes the csc-key area key and a bearer token read from analytics.
 */
package app.caja.requests

import api.network.GetCajaDatosTarjetaContinuation
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel

class TarjetaSearsFetcher(private val viewModel: CajaMainViewModel, private val tarjetaId: String, continuation: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = with(viewModel) {
        cajaRepository.execute(
            continuation = GetCajaDatosTarjetaContinuation(
                repository = cajaRepository,
                path = "caja/api/tarjetas/$tarjetaId",
                areaKey = analytics.getString("csc-key"),
                authenticationToken = "Bearer ${analytics.getString("access_token")}"
            )
        )
    }
}
