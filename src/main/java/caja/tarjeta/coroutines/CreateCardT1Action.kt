package caja.tarjeta.coroutines

import api.network.CreateCardT1Continuation
import app.model.CardRequest
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel

/**
 * Unlike the caja actions, no csc-key or bearer header is passed here.
 */
suspend fun CajaTarjetaCreditoViewModel.createCardT1Action(tarjeta: CardRequest) =
    preferences.execute(
        CreateCardT1Continuation(preferences, tarjeta, null)
    )
