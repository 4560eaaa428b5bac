package caja.tarjeta.coroutines

import api.network.CreateCardT1Continuation
import app.model.CardRequest
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import kotlin.coroutines.Continuation

/**
 * Unlike the caja actions, no csc-key or bearer header is passed here.
 */
suspend fun CajaTarjetaCreditoViewModel.createCardT1Action(tarjeta: CardRequest) =
    preferences.execute(
        CreateCardT1Continuation(preferences, tarjeta, null)
    )

/**
 * The same request as a call object, as the screens build it (with a null last argument) and hand
 * it to the LiveData builders. The continuation argument is unused.
 */
class CreateCardT1Action(
    private val viewModel: CajaTarjetaCreditoViewModel,
    private val tarjeta: CardRequest,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.createCardT1Action(tarjeta)
}
