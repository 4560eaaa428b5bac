package com.melvirel.sanborns.ui.caja.recogeTienda.viewModels

import org.json.JSONObject
import app.network.toBody

class CajaRecogeTiendaInitCajaContinuation (
    private val viewModel: CajaRecogeTiendaViewModel,
    private val payload: JSONObject
)  {

    /**
     * Passes the payload to putBody on the fixed caja/api/click-recoge path and returns its result
     * unchanged.
     */
    suspend fun invokeSuspend(): Any?  {
        return viewModel.cajaRepository.putBody(
            "caja/api/click-recoge",
            payload.toBody()
        )
    }
}
