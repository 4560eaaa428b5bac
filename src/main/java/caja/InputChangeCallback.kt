package caja

import app.ui.caja.ActivityCallback
import com.melvirel.sanborns.ui.caja.monedero.CajaMonederoActivity

/**
 * Text callback of the wallet number field: shows the typed digits in groups of four in the hint
 * (app.ui.caja.ActivityCallback, kind 0).
 */
class InputChangeCallback(activity: CajaMonederoActivity) : (String) -> Unit {
    private val callback = ActivityCallback(activity, 0)

    override fun invoke(text: String) {
        callback.invoke(text)
    }
}
