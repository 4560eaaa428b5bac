package ixbelor

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel
import api.network.GetProductsNewApiContinuation
import kotlin.coroutines.Continuation

/**
 * Coroutine que obtiene el detalle de un producto por SKU.
 */
class GetProductDetailBySkuCoroutine(
    private val viewModel: MesasRegalosViewModel,
    private val sku: String
) : suspend () -> Any? {
    /** As the screens build it, with a null last argument; the continuation is unused. */
    constructor(viewModel: MesasRegalosViewModel, sku: String, continuation: Continuation<*>?) : this(viewModel, sku)

    override suspend operator fun invoke(): Any? {
        // The seller filter is fixed, so only that seller's products match; sku "A1" appends
        // filter_by[sku]=A1 after it.
        val url =
            "products/v1/products?filter_by[seller_id]=2430&filter_by[sku]=" + sku
        return viewModel.apiClient.executeRequest(
            GetProductsNewApiContinuation(
                viewModel.apiClient, url, null
            )
        )
    }
}
