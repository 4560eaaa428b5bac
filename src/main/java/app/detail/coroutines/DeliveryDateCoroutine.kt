package app.detail.coroutines

import api.network.toRequestBody
import org.json.JSONObject

/**
 * Sends the parameters as the request body to the shipping delivery path.
 */
suspend fun DetalleViewModel.deliveryDateCoroutine(parameters: JSONObject): Any? =
    repository.putBody("shipping/v1/delivery", parameters.toRequestBody())
