package com.melvirel.sanborns.ui.buscador.anteater.viewModels

class CategoryTreeRequest(
    private val viewModel: BuscadorResultadosAnteaterViewModel,
    private val categoryId: String
) {
    /**
     * Every call sends a new request for the tree of the `categoryId` given at construction.
     */
    suspend operator fun invoke() = viewModel.configuration.simpleGet("categories/v1/category/$categoryId/tree")
}
