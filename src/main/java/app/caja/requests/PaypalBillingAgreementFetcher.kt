/*
 * Fetches the fixed billing-agreement path through cajaRepository.getCscKey, sending the csc-key
 * area key and a bearer token. As a suspend () -> Any?, it can be passed wherever such a function
 * is expected.
 */
package app.caja.requests

import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel

class PaypalBillingAgreementFetcher(private val viewModel: CajaMainViewModel, continuation: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(viewModel) {
        cajaRepository.getCscKey(
            urlPath = "caja/api/paypal/billing-agreement",
            areaKey = analytics.getString("csc-key"),
            authenticationToken = "Bearer ${analytics.getString("access_token")}"
        )
    }
}
