/*
 * Runs GetCajaDireccionContinuation through cajaRepository.execute for one direccion. It passes a
 * path built from direccionId along with the csc-key area key and a bearer token read from
 * analytics.
 */
package app.caja.requests

import api.network.GetCajaDireccionContinuation
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel

class DireccionFetcher(private val viewModel: CajaMainViewModel, private val direccionId: String, continuation: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(viewModel) {
        cajaRepository.execute(
            continuation = GetCajaDireccionContinuation(
                repository = cajaRepository,
                path = "caja/api/direcciones/$direccionId",
                areaKey = analytics.getString("csc-key"),
                authenticationToken = "Bearer ${analytics.getString("access_token")}"
            )
        )
    }
}
