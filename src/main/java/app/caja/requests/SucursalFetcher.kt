/*
 * Fetches one sucursal through cajaRepository.getCscKey, sending the csc-key area key and a bearer
 * token. For id "7" the path is caja/api/sucursales/7.
 */
package app.caja.requests

import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel

class SucursalFetcher(private val viewModel: CajaMainViewModel, private val sucursalId: String, continuation: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(viewModel) {
        cajaRepository.getCscKey(
            urlPath = "caja/api/sucursales/$sucursalId",
            areaKey = analytics.getString("csc-key"),
            authenticationToken = "Bearer ${analytics.getString("access_token")}"
        )
    }
}
