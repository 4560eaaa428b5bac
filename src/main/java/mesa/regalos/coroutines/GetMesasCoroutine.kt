/*
 * Lists one customer's gift tables through a plain GET and returns the result untyped.
 */
package mesa.regalos.coroutines

import com.melvirel.sanborns.ui.mellaVio.home.viewModels.HomeMesasRegalosViewModel
import text.StringUtils

suspend fun getMesasCoroutine(viewModel: HomeMesasRegalosViewModel, customerId: String): Any {
    // The page is fixed at 1, so this function never requests later pages.
    val path = StringUtils.concat(
        StringBuilder("gift-table/v1/gift-table?customer_sears_id="),
        customerId,
        "&page=1",
    )
    return viewModel.apiClient.simpleGet(path)
}
