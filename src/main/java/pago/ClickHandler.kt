package pago

import android.view.View
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity

/**
 * Click listener of the order-confirmation screen; kind 0 is the header's back icon, which goes
 * back as the system back does.
 */
class ClickHandler(private val kind: Int, private val activity: CajaConfirmarPagoActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) activity.onBackPressedDispatcher.onBackPressed()
    }
}
