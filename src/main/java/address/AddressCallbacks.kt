package address

import api.ApiResult
import com.melvirel.sanborns.ui.miCuenta.direcciones.DireccionesEntregaActivity

/*
 * The result handlers of the delivery-addresses screen's actions: each takes the states of its
 * request in turn. LOADING shows the loader; ERROR hides it and, on 401, closes the session, else
 * shows a retry message; SUCCESS hides it and goes on as the action asks.
 */

/** Handles the states of one request, then runs onSuccess. */
abstract class AddressCallback(
    protected val activity: DireccionesEntregaActivity
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val result = value as? ApiResult<*> ?: return
        when (result.status) {
            ApiResult.Status.LOADING -> activity.loadingDialog.show()
            ApiResult.Status.ERROR -> {
                activity.loadingDialog.dismiss()
                if (result.code == 401) activity.onSessionClosed() else activity.showRetryMessage()
            }
            ApiResult.Status.SUCCESS, null -> {
                activity.loadingDialog.dismiss()
                onSuccess()
            }
        }
    }

    protected abstract fun onSuccess()
}

/** The address chosen for the checkout's delivery: the checkout goes on (DireccionesEntregaActivity.onDeliveryAddressSet). */
class SetDeliveryAddressCallback(activity: DireccionesEntregaActivity) : AddressCallback(activity) {
    override fun onSuccess() = activity.onDeliveryAddressSet()
}

/** The account's default address changed: the list is read again. */
class SetDefaultAddressCallback(activity: DireccionesEntregaActivity) : AddressCallback(activity) {
    override fun onSuccess() = activity.reloadAddresses()
}

/** The checkout's default address changed: the list is read again. */
class SetDefaultAddressBoxCallback(activity: DireccionesEntregaActivity) : AddressCallback(activity) {
    override fun onSuccess() = activity.reloadAddresses()
}

/** An address of the account was deleted: the list is read again. */
class DeleteAddressCallback(activity: DireccionesEntregaActivity) : AddressCallback(activity) {
    override fun onSuccess() = activity.reloadAddresses()
}

/** An address of the checkout was deleted: the list is read again. */
class DeleteAddressBoxCallback(activity: DireccionesEntregaActivity) : AddressCallback(activity) {
    override fun onSuccess() = activity.reloadAddresses()
}
