/*
 * Sends the JSON payload through postForm on the fixed caja/api/sucursales path with the stored
 * csc key and Bearer token, returning the result unchanged.
 */
package com.melvirel.sanborns.ui.caja.recogeTienda.viewModels

import org.json.JSONObject
import app.network.toBody

class CajaRecogeTiendaSelectTiendaContinuation(
    private val viewModel: CajaRecogeTiendaViewModel,
    private val payload: JSONObject
) {
    suspend fun invokeSuspend(): Any? {
        return viewModel.cajaRepository.postForm(
            "caja/api/sucursales",
            payload.toBody(),
            viewModel.analytics.getString("csc-key"),
            "Bearer ${viewModel.analytics.getString("access_token")}"
        )
    }
}
