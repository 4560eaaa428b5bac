/*
 * Puts a JSON payload to shipping/v1/delivery and returns the result unchanged.
 */
package com.melvirel.sanborns.ui.carrito.viewModels

import org.json.JSONObject
import app.network.toBody

class CarritoDeliveryContinuation(
    private val viewModel: CarritoViewModel,
    private val payload: JSONObject
)  {
    suspend fun invokeSuspend(): Any?  {
        // No csc key or Bearer token is passed to this call.
        return viewModel.cajaRepository.putBody(
            "shipping/v1/delivery",
            payload.toBody()
        )
    }
}
