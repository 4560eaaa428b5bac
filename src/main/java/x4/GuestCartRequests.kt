package x4

import app.network.toBody
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioCarritoViewModel
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioInvitadoViewModels
import kotlin.coroutines.Continuation
import org.json.JSONObject

/*
 * The requests of a guest's cart for a gift table (gift-table/v1/gift-table-cart), as call objects
 * that the screens build with a null last argument and hand to the LiveData builders; the
 * continuation argument is unused. Each goes through the view model's ApiRepository and, where
 * the guest is signed in, sends the stored access token.
 */

private const val GUEST_CART = "gift-table/v1/gift-table-cart"

/** Creates a guest cart for the gift table idMesa, holding the product that body describes. 201 gives data.cart_id. */
class CreateCartTask(
    private val viewModel: MellaVioInvitadoViewModels,
    private val idMesa: String,
    private val body: JSONObject,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The body is copied so the caller's payload stays as it built it.
        val request = JSONObject(body.toString()).put("gift_table_id", idMesa)
        return viewModel.repository.sendJson(
            url = GUEST_CART,
            body = request.toBody(),
            headers = "Bearer ${viewModel.preferencesManager.getString("access_token")}"
        )
    }
}

/** Adds the product that body describes to the guest cart idCarrito. */
class AddToCartTask(
    private val viewModel: MellaVioInvitadoViewModels,
    private val idCarrito: String,
    private val body: JSONObject,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.repository.sendJson(
            url = "$GUEST_CART/$idCarrito/products",
            body = body.toBody(),
            headers = "Bearer ${viewModel.preferencesManager.getString("access_token")}"
        )
}

/** The guest idUser's carts for the gift table idMesa: 200 {"data":[carts]}, 404 when there is none. */
class LoadCartTask(
    private val viewModel: MellaVioInvitadoViewModels,
    private val idUser: String,
    private val idMesa: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.repository.simpleGet("$GUEST_CART?gift_table_id=$idMesa&customer_id=$idUser")
}

/** The products of the gift-table cart idCarrito: 200 {"data":{"products":[...]}}, 404 when it is empty. */
class CartProductsRequest(
    private val viewModel: MellaVioCarritoViewModel,
    private val idCarrito: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.apiClient.simpleGet("$GUEST_CART/$idCarrito")
}
