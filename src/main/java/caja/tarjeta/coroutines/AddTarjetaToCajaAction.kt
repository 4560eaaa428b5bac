package caja.tarjeta.coroutines

import api.network.AddTarjetaToCajaRequest
import app.model.Card
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import kotlin.coroutines.Continuation

/**
 * The csc-key and token are read from storage on each call and passed along with the card.
 */
suspend fun CajaTarjetaCreditoViewModel.addTarjetaToCajaAction(tarjeta: Card) =
    repository.execute(AddTarjetaToCajaRequest(repository, tarjeta.toCreditCardModel(), storage.getString("csc-key"), "Bearer ".plus(storage.getString("access_token")), null))

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class AddTarjetaToCajaAction(
    private val viewModel: CajaTarjetaCreditoViewModel,
    private val tarjeta: Card,
    continuation: Continuation<*>? = null
) : suspend () -> Any {
    /** The repository always gives an ApiResult, so the result is never null. */
    override suspend fun invoke(): Any = viewModel.addTarjetaToCajaAction(tarjeta) as Any
}
