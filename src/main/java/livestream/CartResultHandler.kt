package livestream

import android.content.Intent
import androidx.lifecycle.Observer
import api.ApiResult
import com.melvirel.sanborns.ui.carrito.CarritoActivity
import com.melvirel.sanborns.ui.liveStream.LiveStreamMidlewareActivity
import reporting.Analytics

/**
 * Result of the cart update that the live-stream link sends (PUT app/v1/cart/{id}): while it runs
 * the loading dialog stays up; once the products are in the cart the cart screen opens and this
 * one closes; when the update fails the screen closes without opening the cart.
 */
class CartResultHandler(private val activity: LiveStreamMidlewareActivity) : Observer<ApiResult<Any?>> {

    override fun onChanged(value: ApiResult<Any?>) {
        when (value.status) {
            ApiResult.Status.SUCCESS -> {
                activity.loadingDialog.dismiss()
                activity.startActivity(Intent(activity, CarritoActivity::class.java))
                // The cart screen is already started, so a failure in finish is reported, not thrown.
                try {
                    activity.finish()
                } catch (e: Throwable) {
                    Analytics.getInstance().recordException(e)
                }
            }
            ApiResult.Status.ERROR -> {
                activity.loadingDialog.dismiss()
                activity.finish()
            }
            ApiResult.Status.LOADING, null -> Unit
        }
    }
}
