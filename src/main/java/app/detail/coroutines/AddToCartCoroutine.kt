package app.detail.coroutines

import app.network.toBody as toRequestBody
import org.json.JSONObject

/**
 * The request path is the view model's cartUrl, which the product screen sets before the request.
 */
suspend fun ProductViewModel.addToCartCoroutine(obj: JSONObject): Any? =
    repository.putBody(cartUrl, obj.toRequestBody())

/** The add-to-cart request, as a call object (see ProductDetailCoroutine). */
class AddToCartCoroutine(
    private val viewModel: ProductViewModel,
    private val body: JSONObject,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.addToCartCoroutine(body)
}
