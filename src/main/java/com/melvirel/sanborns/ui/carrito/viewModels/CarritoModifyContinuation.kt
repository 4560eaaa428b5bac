package com.melvirel.sanborns.ui.carrito.viewModels

import api.network.PutCall
import org.json.JSONObject
import app.network.toBody

class CarritoModifyContinuation(
    private val viewModel: CarritoViewModel,
    private val product: JSONObject
) {
    /**
     * This follows the same flow as the delete call but builds a PutCall, sending the product JSON
     * to cartPath.
     */
    suspend fun invokeSuspend(): Any? {
        val repository = viewModel.cajaRepository
        // The modify request block is built without a completion and run through the repository
        return repository.safeApiCall(
            PutCall(product.toBody(), repository, viewModel.cartPath, null)
        )
    }
}
