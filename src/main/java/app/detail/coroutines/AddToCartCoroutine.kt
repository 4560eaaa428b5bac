package app.detail.coroutines

import api.network.toRequestBody
import org.json.JSONObject

/**
 * The request path is the view model's sku, not a fixed route.
 */
suspend fun DetalleViewModel.addToCartCoroutine(obj: JSONObject): Any? =
    repository.putBody(sku, obj.toRequestBody())
