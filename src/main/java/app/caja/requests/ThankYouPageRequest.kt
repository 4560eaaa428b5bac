package app.caja.requests

import com.melvirel.sanborns.ui.caja.viewModels.CajaThankYouPageViewModel
import kotlin.coroutines.Continuation

/**
 * The order detail that the thank-you page shows after a payment: a GET of the payment's own
 * path, `{folio}/{deviceFingerprint}`, sent with the stored csc-key and the Bearer access token,
 * as the payment itself is sent. The body comes back as it is; the thank-you handler reads it.
 * The screens build it with a null last argument (the continuation argument is unused).
 */
class ThankYouPageRequest(
    private val viewModel: CajaThankYouPageViewModel,
    private val url: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(viewModel) {
        cajaRepository.getCscKey(
            url,
            analytics.getString("csc-key"),
            "Bearer ${analytics.getString("access_token")}"
        )
    }
}
