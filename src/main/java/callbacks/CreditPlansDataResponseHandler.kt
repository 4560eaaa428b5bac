package callbacks

import api.ApiResult
import app.credit.callbacks.PayCardResponseHandler
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity

/**
 * The payment-plans result of the amount-to-pay screen, as its observer hands it over (any
 * value): each state of the request goes to PayCardResponseHandler (LOADING shows the loader; a
 * 200 keeps the plans and shows their count; a 400 with codMen shows it; other results open the
 * error screen). Anything that is not a request result is ignored.
 */
class CreditPlansDataResponseHandler(val activity: CreditoPagarTarjetaActivity) : (Any?) -> Any {

    private val handler = PayCardResponseHandler(activity)

    override fun invoke(result: Any?): Any {
        if (result is ApiResult<*>) {
            handler(result)
        }
        return Unit
    }
}
