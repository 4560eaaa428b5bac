package app.detail.coroutines

import app.network.toBody as toRequestBody
import org.json.JSONObject

/**
 * The request path is the view model's sku, not a fixed route.
 */
suspend fun ProductViewModel.addToCartCoroutine(obj: JSONObject): Any? =
    repository.putBody(sku, obj.toRequestBody())
