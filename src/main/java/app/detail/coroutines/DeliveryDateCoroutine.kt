/*
 * Sends a delivery-date request: DeliveryDateCoroutine.invoke passes its stored JSON parameters to
 * the extension, which turns them into a request body and hands it to repository.putBody on a
 * fixed shipping path.
 */
package app.detail.coroutines

import app.network.toBody as toRequestBody
import org.json.JSONObject

suspend fun ProductViewModel.deliveryDateCoroutine(parameters: JSONObject): Any? =
    repository.putBody("shipping/v1/delivery", parameters.toRequestBody())

/** The delivery-date request, as a call object (see ProductDetailCoroutine). */
class DeliveryDateCoroutine(
    private val viewModel: ProductViewModel,
    private val parameters: JSONObject,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.deliveryDateCoroutine(parameters)
}
