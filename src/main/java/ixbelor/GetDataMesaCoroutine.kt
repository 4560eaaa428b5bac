package ixbelor

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel
import kotlin.coroutines.Continuation

/**
 * Coroutine que obtiene los datos de la mesa de regalos desde la API.
 */
class GetDataMesaCoroutine(
    private val viewModel: MesasRegalosViewModel,
    private val listaMesaId: String
) : suspend () -> Any? {
    /** As the screens build it, with a null last argument; the continuation is unused. */
    constructor(viewModel: MesasRegalosViewModel, listaMesaId: String, continuation: Continuation<*>?) : this(viewModel, listaMesaId)

    override suspend operator fun invoke(): Any? {
        // is_guest is always false here; listaMesaId "12" yields
        // gift-table/v1/gift-table/12?is_guest=false.
        val url = "gift-table/v1/gift-table/" + listaMesaId + "?is_guest=false"
        return viewModel.apiClient.simpleGet(url)
    }
}
