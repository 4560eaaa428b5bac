package ixbelor

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel

/**
 * Coroutine que obtiene los datos de la mesa de regalos desde la API.
 */
class GetDataMesaCoroutine(
    private val viewModel: MesasRegalosViewModel,
    private val listaMesaId: String
) {
    suspend operator fun invoke(): Any? {
        // is_guest is always false here; listaMesaId "12" yields
        // gift-table/v1/gift-table/12?is_guest=false.
        val url = "gift-table/v1/gift-table/" + listaMesaId + "?is_guest=false"
        return viewModel.apiClient.simpleGet(url)
    }
}
