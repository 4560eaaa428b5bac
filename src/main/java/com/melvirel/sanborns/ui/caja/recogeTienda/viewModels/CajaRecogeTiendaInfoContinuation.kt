/*
 * Asks the repository for one store's csc key and returns the result unchanged.
 */
package com.melvirel.sanborns.ui.caja.recogeTienda.viewModels

class CajaRecogeTiendaInfoContinuation(
    private val viewModel: CajaRecogeTiendaViewModel,
    private val storeId: String
) {
    suspend fun invokeSuspend(): Any?  {
        // The csc-key and access_token values are read from analytics on each call, not when the
        // object is built.
        return viewModel.cajaRepository.getCscKey(
            "caja/api/sucursales/${storeId}",
            viewModel.analytics.getString("csc-key"),
            "Bearer ${viewModel.analytics.getString("access_token")}"
        )
    }
}
