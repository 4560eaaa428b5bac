package com.melvirel.sanborns.ui.carrito.viewModels

import api.network.SimpleDeleteContinuation
import org.json.JSONObject
import app.network.toBody

class CarritoDeleteContinuation(
    private val viewModel: CarritoViewModel,
    private val product: JSONObject
)  {

    /**
     * The request targets viewModel.cartPath with the product JSON as its body. Whatever
     * safeApiCall yields is returned unchanged.
     */
    suspend fun invokeSuspend(): Any? {
        val repository = viewModel.cajaRepository
        // The delete request block is built without a completion and run through the repository
        return repository.safeApiCall(
            SimpleDeleteContinuation(product.toBody(), repository, viewModel.cartPath, null)
        )
    }
}
