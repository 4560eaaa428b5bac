package cart

import com.melvirel.sanborns.ui.carrito.viewModels.CarritoViewModel

/**
 * Starts the checkout of the user's cart (the "initCaja" step after adding a product): a request
 * to app/v1/cart/{idCarrito}/checkout through the cart view model's repository. A 200 answer
 * carries the checkout key in its "csc-key" header, which AddToCartResultHandler stores before
 * opening the delivery addresses; 409 means a product ran out.
 */
class CartLiveDataBlock(private val viewModel: CarritoViewModel) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val cartId = viewModel.cartRepository.getString("idCarrito")
        return viewModel.cajaRepository.simpleGet("app/v1/cart/$cartId/checkout")
    }
}
