package com.melvirel.sanborns.ui.caja.recogeTienda.viewModels

import org.json.JSONObject
import app.network.toBody

class CajaRecogeTiendaInitCajaContinuation (
    private val viewModel: CajaRecogeTiendaViewModel,
    private val payload: JSONObject
)  {

    /**
     * Puts the payload, with the Bearer token, on the fixed caja/api/click-recoge path and returns its result
     * unchanged.
     */
    suspend fun invokeSuspend(): Any?  {
        return viewModel.cajaRepository.execute {
            viewModel.cajaRepository.connectionModel.put("caja/api/click-recoge", payload.toBody(), "Bearer ${viewModel.analytics.getString("access_token")}")
        }
    }
}
