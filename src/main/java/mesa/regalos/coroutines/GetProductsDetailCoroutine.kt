/*
 * Looks up product details by id through the products API.
 */
package mesa.regalos.coroutines

import api.network.GetProductsNewApiContinuation
import com.melvirel.sanborns.ui.mellaVio.home.viewModels.HomeMesasRegalosViewModel

suspend fun getProductsDetailCoroutine(viewModel: HomeMesasRegalosViewModel, productId: String): Any {
    // The productId goes into the filter_by[id] query parameter, so an id of 123 gives
    // filter_by[id]=123.
    val url = "products/v1/products?filter_by[id]=$productId"
    return viewModel.apiClient.call(GetProductsNewApiContinuation(viewModel.apiClient, url, null))
}
