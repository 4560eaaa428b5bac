/*
 * Fetches the details of one product, by its id, through the view model's API client as a
 * suspending call.
 */
package app.galdelio.product

import api.network.GetDetalleContinuation
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.viewModels.MellaVioAddProductSizeViewModel

class SizeLoadingBlock(
    private val viewModel: MellaVioAddProductSizeViewModel,
    private val productId: String,
) {
    /**
     * Builds the request path from productId and returns whatever execute yields, typed only as
     * Any?.
     */
    suspend fun load(): Any? {
        val apiClient = viewModel.apiClient
        return apiClient.execute(
            GetDetalleContinuation(
                apiClient,
                "app/v1/product/$productId",
                ),
        )
    }
}
