package carrito

import app.network.toBody
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioCarritoViewModel
import kotlin.coroutines.Continuation
import loaders.productsByIds
import org.json.JSONObject

/*
 * The requests of the last step of a gift (confirming the guest's order), as call objects that the
 * screen builds with a null last argument and hands to the LiveData builders (the continuation
 * argument is unused). Each goes through the view model's ApiRepository.
 */

/** The guest's gift cart idCarrito: gift-table/v1/gift-table-cart/{id} ({"data":{cart_id, products:[...]}}). */
class GetCartCoroutine(
    private val viewModel: MellaVioCarritoViewModel,
    private val idCarrito: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.apiClient.simpleGet("gift-table/v1/gift-table-cart/$idCarrito")
}

/** The products of the cart lines (ids comma separated), read as a ProductSearchResponse. */
class GetCartItemsCoroutine(
    private val viewModel: MellaVioCarritoViewModel,
    private val productIds: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = productsByIds(viewModel.apiClient, productIds)
}

/** Places the guest's order of the cart's gifts on the table: POST gift-table/v1/orders (201 {"data":{order_id, ...}}). */
class SaveGiftOrderCoroutine(
    private val viewModel: MellaVioCarritoViewModel,
    private val body: JSONObject,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.apiClient.sendJson(
            url = "gift-table/v1/orders",
            body = body.toBody(),
            headers = "Bearer ${viewModel.preferencesManager.getString("access_token")}"
        )
}
