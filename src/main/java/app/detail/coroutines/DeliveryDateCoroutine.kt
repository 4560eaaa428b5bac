package app.detail.coroutines

import app.network.toBody as toRequestBody
import org.json.JSONObject

/**
 * Sends the parameters as the request body to the shipping delivery path.
 */
suspend fun ProductViewModel.deliveryDateCoroutine(parameters: JSONObject): Any? =
    repository.putBody("shipping/v1/delivery", parameters.toRequestBody())
