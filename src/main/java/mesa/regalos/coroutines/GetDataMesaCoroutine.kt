/*
 * Fetches one gift table by id through a plain GET, with is_guest set to false.
 */
package mesa.regalos.coroutines

import com.melvirel.sanborns.ui.mellaVio.home.viewModels.HomeMesasRegalosViewModel
import text.StringUtils

suspend fun getDataMesaCoroutine(viewModel: HomeMesasRegalosViewModel, mesaId: String): Any {
    // For a mesaId of 42 the path becomes gift-table/v1/gift-table/42?is_guest=false.
    val path = StringUtils.concat(
        StringBuilder("gift-table/v1/gift-table/"),
        mesaId,
        "?is_guest=false",
    )
    return viewModel.apiClient.simpleGet(path)
}
