package ixbelor

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel
import api.network.DeleteRequest
import kotlin.coroutines.Continuation

/**
 * Coroutine que elimina un regalo de la mesa.
 */
class DeleteRegaloCoroutine(
    private val viewModel: MesasRegalosViewModel,
    private val listaMesaId: String,
    val productId: String
) : suspend () -> Any? {
    /** As the screens build it, with a null last argument; the continuation is unused. */
    constructor(viewModel: MesasRegalosViewModel, listaMesaId: String, productId: String, continuation: Continuation<*>?) : this(viewModel, listaMesaId, productId)

    override suspend operator fun invoke(): Any? {
        // Removes one product through the product_id query; listaMesaId "7" and productId "9" give
        // gift-table/v1/gift-table/7/products?product_id=9.
        val url =
            "gift-table/v1/gift-table/" + listaMesaId + "/products?product_id=" + productId
        return viewModel.apiClient.executeRequest(
            DeleteRequest(
                viewModel.apiClient, url, null
            )
        )
    }
}
