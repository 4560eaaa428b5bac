package ixbelor

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel
import api.network.GetProductsNewApiContinuation
import kotlin.coroutines.Continuation

/**
 * Coroutine que obtiene el detalle de un producto por id.
 */
class GetProductDetailCoroutine(
    private val viewModel: MesasRegalosViewModel,
    private val productId: String
) : suspend () -> Any? {
    /** As the screens build it, with a null last argument; the continuation is unused. */
    constructor(viewModel: MesasRegalosViewModel, productId: String, continuation: Continuation<*>?) : this(viewModel, productId)

    override suspend operator fun invoke(): Any? {
        // Queries the product listing with an id filter; productId "55" gives
        // products/v1/products?filter_by[id]=55.
        val url = "products/v1/products?filter_by[id]=" + productId
        return viewModel.apiClient.executeRequest(
            GetProductsNewApiContinuation(
                viewModel.apiClient, url, null
            )
        )
    }
}
