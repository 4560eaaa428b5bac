/*
 * Fetches the item count of the stored shopping cart and shows it on a menu badge.
 * refreshCartCounter starts the request and observes its LiveData. The inner CartCounterCallback
 * then reads "data.cart.total_items" from the response, saves that count under "cartCounter" and
 * passes it to AppUtils.setBadgeCount.
 */
package app.address.ui

import android.app.Activity
import android.graphics.drawable.LayerDrawable
import android.view.MenuItem
import api.ApiResult
import app.network.JsonParser
import api.network.ApiRepository
import app.address2.AppUtils
import app.di.ErrorReporter
import preferences.PreferencesManager
import okhttp3.ResponseBody

class CartCounter(
    val activity: Activity,
    val prefs: PreferencesManager,
    val api: ApiRepository,
    val badge: LayerDrawable?,
    val menuItem: MenuItem?
) {
    fun refreshCartCounter() {
        val shoppingCartId = prefs.getString("idCarrito")
        // An empty stored cart id sends no request, so both the saved count and the badge keep
        // their earlier values.
        if (shoppingCartId != "") {
            JsonParser.liveDataOf { api.simpleGet("app/v1/cart-counter/$shoppingCartId") }
                .observe(LifecycleOwnerHolder(), CartCounterCallback())
        }
    }
    inner class CartCounterCallback() : (ApiResult<*>) -> Unit {
        override fun invoke(it: ApiResult<*>) {
            if (it.status == ApiResult.Status.SUCCESS) {
                // Only a SUCCESS result gets here. The body is read as text, and the "data" object
                // is taken from it.
                val data = JsonParser.toJsonObject((it.data as ResponseBody?)?.string()).getJSONObject("data")
                if (data.has("cart")) {
                    try {
                        val cartJs = data.getJSONObject("cart")
                        val itemsCount = cartJs.getString("total_items")
                        // An empty cart leaves the stored count and the badge untouched
                        if (itemsCount != "0") {
                            prefs.putString("cartCounter", itemsCount)
                            AppUtils.setBadgeCount(
                                activity, badge, menuItem, itemsCount
                            )
                        }
                    } catch (e: Throwable) {
                        // A missing or mistyped "cart" field is reported here and is not rethrown,
                        // so the badge keeps its earlier value.
                        ErrorReporter.report(e, e)
                    }
                }
            }
        }
    }
}
