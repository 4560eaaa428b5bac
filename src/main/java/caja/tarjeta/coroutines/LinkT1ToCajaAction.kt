/*
 * Calls getCscKey on caja/api/tarjetas with the query autorizacion=1 fixed in the path. It also
 * passes the stored csc-key and the "Bearer "-prefixed access_token.
 */
package caja.tarjeta.coroutines

import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel

suspend fun CajaFormasPagoGuardadasViewModel.linkT1ToCajaAction() =
    repository.getCscKey(
        "caja/api/tarjetas?autorizacion=1",
        storage.getString("csc-key"),
        "Bearer ".plus(storage.getString("access_token"))
    )
