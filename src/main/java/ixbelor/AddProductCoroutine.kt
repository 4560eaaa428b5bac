package ixbelor

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel
import app.network.toBody as toJsonBody
import api.network.PatchCall
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Coroutine que agrega un producto a la mesa de regalos.
 */
class AddProductCoroutine(
    private val viewModel: MesasRegalosViewModel,
    private val listaMesaId: String,
    private val requestJson: JSONObject
) : suspend () -> Any? {
    /** As the screens build it, with a null last argument; the continuation is unused. */
    constructor(viewModel: MesasRegalosViewModel, listaMesaId: String, requestJson: JSONObject, continuation: Continuation<*>?) : this(viewModel, listaMesaId, requestJson)

    override suspend operator fun invoke(): Any? {
        // Same path as GetDataMesaCoroutine, without the is_guest query.
        val url = "gift-table/v1/gift-table/" + listaMesaId
        val bodyReq = requestJson.toJsonBody()
        // The PATCH carries a Bearer header from the stored access_token, read on every
        // invocation.
        val type = "Bearer ${viewModel.preferencesManager.getString("access_token")}"
        return viewModel.apiClient.executeRequest(
            PatchCall(
                viewModel.apiClient, url, bodyReq, type, null
            )
        )
    }
}
