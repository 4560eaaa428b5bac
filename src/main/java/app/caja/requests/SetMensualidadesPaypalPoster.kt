/*
 * Posts the given JSONObject to the monthly-payment path through cajaRepository.postForm. It
 * converts the object with toBody, imported here as toJsonRequestBody, and attaches the csc-key
 * area key and a bearer token.
 */
package app.caja.requests

import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel
import app.network.toBody as toJsonRequestBody
import org.json.JSONObject

class SetMensualidadesPaypalPoster(private val viewModel: CajaMainViewModel, private val body: JSONObject) {

    suspend operator fun invoke() = with(viewModel) {
        cajaRepository.postForm(
            urlPath = "caja/api/paypal/monthly-payment",
            body = body.toJsonRequestBody(),
            areaKey = analytics.getString("csc-key"),
            authenticationToken = "Bearer ${analytics.getString("access_token")}"
        )
    }
}
