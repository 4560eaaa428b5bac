/*
 * Runs a plain GET on the given url and returns the repository's result.
 */
package com.melvirel.sanborns.ui.carrito.viewModels

class CarritoResponseContinuation(
    private val viewModel: CarritoViewModel,
    private val url: String
) {
    suspend fun invokeSuspend(): Any? {
        return viewModel.cajaRepository.simpleGet(url)
    }
}
