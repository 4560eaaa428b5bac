package core

import android.view.View
import com.melvirel.sanborns.ui.caja.promocionesSears.CajaPromocionesSearsActivity

/**
 * Click listener of the payment-plan screen; kind 0 is the header's back icon, which goes back as
 * the system back does.
 */
class ActivityClickListener(
    private val activity: CajaPromocionesSearsActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
