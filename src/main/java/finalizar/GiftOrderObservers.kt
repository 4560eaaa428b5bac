package finalizar

import api.ApiResult
import app.model.ProductSearchResponse
import app.network.JsonParser
import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar2Activity
import okhttp3.ResponseBody

/*
 * The result handlers of the gift confirmation screen: each takes the states of its request in
 * turn (LOADING shows the loader, ERROR hides it and shows a retry message, SUCCESS hides it and
 * goes on).
 */

/** The guest's cart: its lines go to the screen, which then asks for their products. */
class CartObserver(private val activity: MellaVioFinalizar2Activity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val result = value as? ApiResult<*> ?: return
        when (result.status) {
            ApiResult.Status.LOADING -> activity.showLoading()
            ApiResult.Status.ERROR -> {
                activity.hideLoading()
                activity.showRetryMessage()
            }
            ApiResult.Status.SUCCESS, null -> {
                val body = result.data as? ResponseBody
                val json = JsonParser.parse(body)
                val data = json.optJSONObject("data") ?: json.optJSONArray("data")?.optJSONObject(0)
                val products = data?.optJSONArray("products")
                if (products == null) {
                    activity.hideLoading()
                    activity.showRetryMessage()
                } else {
                    // The loader stays up until the products of the lines arrive.
                    activity.loadCartItems(products)
                }
            }
        }
    }
}

/** The products of the cart lines: their title, image and price complete the lines shown. */
class CartItemsObserver(private val activity: MellaVioFinalizar2Activity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val result = value as? ApiResult<*> ?: return
        when (result.status) {
            ApiResult.Status.LOADING -> activity.showLoading()
            ApiResult.Status.ERROR -> {
                activity.hideLoading()
                activity.showRetryMessage()
            }
            ApiResult.Status.SUCCESS, null -> {
                activity.hideLoading()
                val response = result.data as? ProductSearchResponse
                activity.showCartProducts(response?.products.orEmpty())
            }
        }
    }
}

/** The order of the gifts: once placed, the guest is thanked and taken back to the gift tables. */
class OrderObserver(private val activity: MellaVioFinalizar2Activity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val result = value as? ApiResult<*> ?: return
        when (result.status) {
            ApiResult.Status.LOADING -> activity.showLoading()
            ApiResult.Status.ERROR -> {
                activity.hideLoading()
                // A 409 means a gift ran out meanwhile.
                if (result.code == 409) activity.showMessage("Uno de los productos se agotó") else activity.showRetryMessage()
            }
            ApiResult.Status.SUCCESS, null -> {
                activity.hideLoading()
                activity.onOrderSaved()
            }
        }
    }
}
