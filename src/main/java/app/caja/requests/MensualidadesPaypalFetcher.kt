/*
 * Calls cajaRepository.getCscKey with the monthly-payment path for mensualidadId, the csc-key area
 * key and a bearer token built from the stored access_token. Callers run it as a function through
 * the operator invoke.
 */
package app.caja.requests

import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel

class MensualidadesPaypalFetcher(
    private val viewModel: CajaMainViewModel,
    private val mensualidadId: String
) {
    suspend operator fun invoke() = with(viewModel) {
        cajaRepository.getCscKey(
            urlPath = "caja/api/paypal/monthly-payment/$mensualidadId",
            areaKey = analytics.getString("csc-key"),
            authenticationToken = "Bearer ${analytics.getString("access_token")}"
        )
    }
}
