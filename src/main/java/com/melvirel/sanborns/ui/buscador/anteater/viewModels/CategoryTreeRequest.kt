package com.melvirel.sanborns.ui.buscador.anteater.viewModels

class CategoryTreeRequest(
    private val viewModel: BuscadorResultadosAnteaterViewModel,
    private val categoryId: String
) : suspend () -> Any? {

    /** As the view model builds it from Java, with a last (unused) continuation argument. */
    constructor(viewModel: BuscadorResultadosAnteaterViewModel, categoryId: String, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, categoryId)

    /**
     * Every call sends a new request for the tree of the `categoryId` given at construction.
     */
    override suspend fun invoke(): Any? = viewModel.configuration.simpleGet("categories/v1/category/$categoryId/tree")
}
