package caja.tarjeta.coroutines

import api.network.AddTarjetaToCajaRequest
import app.model.CreditCardModel
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel

/**
 * The csc-key and token are read from storage on each call and passed along with the card.
 */
suspend fun CajaTarjetaCreditoViewModel.addTarjetaToCajaAction(tarjeta: CreditCardModel) =
    repository.execute(AddTarjetaToCajaRequest(repository, tarjeta, storage.getString("csc-key"), "Bearer ".plus(storage.getString("access_token")), null))
