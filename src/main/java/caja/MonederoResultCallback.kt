package caja

import androidx.lifecycle.Observer
import api.ApiResult
import app.ui.caja.CajaMonederoResultHandler
import com.melvirel.sanborns.ui.caja.monedero.CajaMonederoActivity

/**
 * Observer of the wallet payment: LOADING shows the loader, a 200 opens the payment confirmation,
 * a 401 the session-close screen and any other error the error screen
 * (app.ui.caja.CajaMonederoResultHandler).
 */
class MonederoResultCallback(activity: CajaMonederoActivity) : Observer<ApiResult<Any?>> {
    private val handler = CajaMonederoResultHandler(activity)

    override fun onChanged(value: ApiResult<Any?>) {
        handler.invoke(value)
    }
}
