package core

import androidx.lifecycle.Observer
import api.ApiResult
import com.melvirel.sanborns.ui.caja.promocionesSears.CajaPromocionesSearsActivity

/**
 * Observer of the order summary on the payment-plan screen. `reload` is true when the summary is
 * read again after a plan was saved: the loader then stays up until the new list is shown.
 */
class LoadingObserver(
    private val activity: CajaPromocionesSearsActivity,
    private val reload: Boolean
) : Observer<ApiResult<Any?>> {
    override fun onChanged(value: ApiResult<Any?>) {
        activity.onPurchaseDetail(value, reload)
    }
}
