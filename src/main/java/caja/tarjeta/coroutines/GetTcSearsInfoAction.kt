package caja.tarjeta.coroutines

import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel
import kotlin.coroutines.Continuation

/**
 * Same path as deleteTcSearsAction, fetched with getCscKey and the same two credentials.
 */
suspend fun CajaFormasPagoGuardadasViewModel.getTcSearsInfoAction(id: String) =
    repository.getCscKey("caja/api/tarjetas/$id", storage.getString("csc-key"), "Bearer ".plus(storage.getString("access_token")))

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class GetTcSearsInfoAction(
    private val viewModel: CajaFormasPagoGuardadasViewModel,
    private val id: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    /** The edit form reads a successful answer as a DecompositionDTOResponse (code, the cards' JSON text). */
    override suspend fun invoke(): Any? {
        val result = viewModel.getTcSearsInfoAction(id)
        if (result.status != api.ApiResult.Status.SUCCESS) return result
        val reply = com.google.gson.Gson().fromJson(result.data?.string(), com.melvirel.sanborns.data.DecompositionDTOResponse::class.java)
        return api.ApiResult(result.status, reply, result.code, result.error, result.headers)
    }
}
