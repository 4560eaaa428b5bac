/*
 * Runs a search for one term, as a suspend call, through the view model's repository.
 */
package com.melvirel.sanborns.ui.buscador.anteater.viewModels

import network.AnteaterSearchRequest

class BuscadorSearchRequest(private val viewModel: BuscadorViewModel, private val search: String) {
    suspend operator fun invoke() = viewModel.repository.request(AnteaterSearchRequest(viewModel.repository, search, null))
}
